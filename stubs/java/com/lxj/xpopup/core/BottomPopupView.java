// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// a popup at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A full-width popup at the bottom of the window; subclasses add their content to
 * bottomPopupContainer.
 */
public abstract class BottomPopupView extends BasePopupView {

    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context, Gravity.BOTTOM);
        bottomPopupContainer = getPopupContainer();
    }
}

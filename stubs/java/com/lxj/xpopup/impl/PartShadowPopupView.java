// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// a drop-down popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A full-width drop-down popup. The app gives it no anchor view, so it hangs from the top of the
 * window; subclasses add their content to attachPopupContainer.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context, Gravity.TOP);
        attachPopupContainer = getPopupContainer();
    }
}

// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// a popup in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup centred in the window. By default its content is getImplLayoutId() inflated into
 * centerPopupContainer; subclasses may add their own content there instead.
 */
public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;
    protected View contentView;

    public CenterPopupView(@NonNull Context context) {
        super(context, Gravity.CENTER);
        centerPopupContainer = getPopupContainer();
    }

    @Override
    protected void addInnerContent() {
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(contentView);
    }
}

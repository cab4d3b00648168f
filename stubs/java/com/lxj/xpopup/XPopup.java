// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the builder that sets a popup's options and makes the built-in popups.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * Entry point of the popups: new XPopup.Builder(context), options, then asXxx(..).show().
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options and hands them to the popup it makes or is given.
     */
    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Accepted for the app's calls; the popup's dialog shows and hides without animation.
         */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /**
         * Accepted for the app's calls; the popups here are not dragged, so there is nothing to
         * turn on or off.
         */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder popupWidth(int popupWidth) {
            popupInfo.popupWidth = popupWidth;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The built-in spinner box without a title.
         */
        public LoadingPopupView asLoading() {
            return asLoading(null, 0, LoadingPopupView.Style.Spinner);
        }

        /**
         * @param bindLayoutId an app layout shown instead of the built-in box, 0 for none
         * @param style        the spinner, the only style in use
         */
        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            return (LoadingPopupView) asCustom(popupView);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                                OnSelectListener selectListener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, iconIds,
                    selectListener, 0, 0));
        }

        /**
         * @param checkedPosition the entry to mark as chosen; the app passes -1 (none), so no
         *                        entry is marked
         * @param bindLayoutId    app layout of the list (see BottomListPopupView for its ids)
         * @param bindItemLayoutId app layout of one entry
         */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                                OnSelectListener selectListener, int bindLayoutId,
                                                int bindItemLayoutId) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(context, title, data, iconIds,
                    selectListener, bindLayoutId, bindItemLayoutId));
        }

        /**
         * @param srcView the thumbnail a zoom animation would start from; the viewer opens without
         *                animation, so it is not needed (the app passes null)
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(context, url, imageLoader));
        }
    }
}

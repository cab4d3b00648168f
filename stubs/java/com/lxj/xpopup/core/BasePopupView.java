// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the base of every popup, shown inside an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A full-window FrameLayout with a dimmed background that holds the popup's content container
 * (placed by the popup kind's gravity), shown as the content of a translucent Dialog.
 * The content is added and onCreate() runs once, before the first show. A tap on the dimmed
 * part closes the popup if dismissOnTouchOutside, back closes it if dismissOnBackPressed, and
 * every close runs onDismiss().
 * As a LifecycleOwner (the app binds requests to it) it is CREATED from onCreate(), RESUMED while
 * shown and DESTROYED when its host activity is destroyed, or on dismiss if isDestroyOnDismiss;
 * a destroyed popup is not shown again.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final FrameLayout popupContainer;
    private final int gravity;
    private Dialog dialog;

    /**
     * @param gravity where the content container sits in the window
     */
    protected BasePopupView(@NonNull Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        popupContainer = new FrameLayout(context);
        // Taps on the content must not reach the dimmed background.
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                    moveTo(Lifecycle.State.DESTROYED);
                }
            });
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Moves the lifecycle to state; a destroyed (or never created) popup stays as it is.
     */
    private void moveTo(Lifecycle.State state) {
        Lifecycle.State current = lifecycle.getCurrentState();
        if (current != Lifecycle.State.DESTROYED && current != Lifecycle.State.INITIALIZED) {
            lifecycle.setCurrentState(state);
        }
    }

    /**
     * The container the popup kind adds its content to.
     */
    protected FrameLayout getPopupContainer() {
        return popupContainer;
    }

    /**
     * Adds the popup's content to its container. Runs once, before onCreate().
     */
    protected abstract void addInnerContent();

    /**
     * The layout that addInnerContent() inflates by default.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * The view under root with this id name of the app's resources (app layouts given to a
     * built-in popup), or null.
     */
    protected <T extends View> T findByName(View root, String idName) {
        return root.findViewById(getResources().getIdentifier(idName, "id", getContext().getPackageName()));
    }

    /**
     * Runs once, after the content is added and before the first show.
     */
    protected void onCreate() {
    }

    /**
     * Runs after each close.
     */
    protected void onDismiss() {
    }

    /**
     * Content width in px (or a LayoutParams constant); 0 lets the popup kind decide.
     */
    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    /**
     * Content height in px (or a LayoutParams constant); 0 wraps the content.
     */
    protected int getPopupHeight() {
        return 0;
    }

    public BasePopupView show() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            addInnerContent();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        int width = getPopupWidth();
        int height = getPopupHeight();
        popupContainer.setLayoutParams(new LayoutParams(
                width != 0 ? width : (gravity == Gravity.CENTER ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT),
                height != 0 ? height : LayoutParams.WRAP_CONTENT, gravity));
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> {
                moveTo(popupInfo.isDestroyOnDismiss ? Lifecycle.State.DESTROYED : Lifecycle.State.CREATED);
                onDismiss();
            });
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        if (!dialog.isShowing()) {
            dialog.show();
            moveTo(Lifecycle.State.RESUMED);
        }
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the popup after delay ms.
     */
    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}

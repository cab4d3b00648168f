/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the subclass's binding, calls
 * initView and then initBar, and returns the root for the framework to attach. The class acts as
 * HTTP listener in the same way: a lazily built loading popup appears on request start and is
 * dismissed on request end, and failures are toasted. Before the popups are built or shown, and
 * before start launches an activity, the helpers check that the host activity exists and is
 * neither finishing nor destroyed. If that check fails, the call does nothing.
 */
package com.zallalor.dsjsapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastParams;
import com.hjq.toast.Toaster;
import com.hjq.toast.style.CustomToastStyle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.utils.HandlerAction;

/**
 * fragment 基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements OnHttpListener<Object>, HandlerAction {

    /**
     * Reassigned every time onCreateView runs, so after the view is recreated it refers to the new
     * views.
     */
    protected VB binding;
    protected LoadingPopupView loadingPopupView;
    protected LoadingPopupView loadingPopupView2;
    public boolean needShowLoading = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = this.initViewBinding(inflater, container);
        // initView runs before the root is returned, so the view is not yet attached to the
        // activity at this point.
        initView();
        initBar();
        return binding.getRoot();
    }

    /**
     * 初始化沉浸式
     * Init immersive bar.
     */
    protected void initBar() {
        // Passing the fragment rather than its activity ties the bar setup to this fragment.
        ImmersionBar.with(this).statusBarDarkFont(darkFontBar()).init();
    }

    /**
     * 初始化控件
     * init views
     */
    protected abstract void initView();

    /**
     * 初始化颜色任务栏内置字体
     */
    protected boolean darkFontBar(){
        return true;
    }

    /**
     * @return 获取根布局View的ViewBinding
     */
    protected abstract VB initViewBinding(LayoutInflater inflater, ViewGroup container);

    public void toastWarn(int resource) {
        toastWarn(getString(resource));
    }

    public void toastWarn(String info) {
        ToastParams toastParams = new ToastParams();
        toastParams.text = info;
        toastParams.style = new CustomToastStyle(R.layout.toast_warn, Gravity.TOP);
        Toaster.show(toastParams);
    }

    public void toastError(int resource) {
        toastError(getString(resource));
    }

    public void toastError(String info) {
        ToastParams toastParams = new ToastParams();
        toastParams.text = info;
        toastParams.style = new CustomToastStyle(R.layout.toast_error, Gravity.TOP);
        Toaster.show(toastParams);
    }

    private void showLoading() {
        // The popup needs a live activity as its context. When the fragment is detached or the
        // host is closing, the request still runs but no loading popup appears.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Created once, with the host activity as context, and reused on later requests.
        if (loadingPopupView == null) {
            loadingPopupView = new XPopup
                    .Builder(activity)
                    .dismissOnBackPressed(false)
                    .asLoading();
        }
        if (!loadingPopupView.isShow() && needShowLoading) {
            loadingPopupView.show();
        }
    }

    private void hideLoading() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
        }
    }

    /**
     * Uses the same activity guard but ignores needShowLoading, and builds XPopup's standard
     * loading view rather than a custom layout.
     */
    public void showLoading2() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (loadingPopupView2 == null) {
            loadingPopupView2 = new XPopup
                    .Builder(activity)
                    .dismissOnBackPressed(false)
                    .asLoading();
        }
        if (!loadingPopupView2.isShow()) {
            loadingPopupView2.show();
        }
    }

    /**
     * Needs no activity check because it only acts on a popup that was already built and is
     * showing.
     */
    public void hideLoading2() {
        if (loadingPopupView2 != null && loadingPopupView2.isShow()) {
            loadingPopupView2.dismiss();
        }
    }

    /**
     * The popup is skipped if needShowLoading is false or the host activity is gone.
     */
    @Override
    public void onHttpStart(IRequestApi api) {
        showLoading();
    }

    @Override
    public void onHttpSuccess(Object result) {

    }

    @Override
    public void onHttpFail(Throwable throwable) {
        // The toast shows the throwable's raw message, with no extra wording.
        Toaster.show(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs HandlerAction's removeCallbacks after the fragment's own teardown.
        removeCallbacks();
    }

    public void start(Class clazz) {
        // Launches through the host activity; a detached fragment ignores the call.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity, clazz));
    }
}

/*
 * Provides subclassed activities with a shared lifecycle. onCreate inflates the subclass's view
 * binding, makes its root the content view, styles the status bar and only then calls init, so
 * binding is usable inside init. The class also acts as the HTTP listener for requests:
 * onHttpStart shows a loading popup that is built on first use, onHttpEnd hides it, and failures
 * are toasted with the exception's message. Toast helpers, navigation shortcuts and a second,
 * separately styled loading popup complete the shared toolkit, and onDestroy calls HandlerAction's
 * removeCallbacks.
 */
package com.zallalor.dsjsapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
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
 * activity 基类
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements OnHttpListener<Object>, HandlerAction {

    /**
     * Assigned in onCreate before init runs, so it is null only before onCreate.
     */
    protected VB binding;
    protected LoadingPopupView loadingPopupView;
    protected LoadingPopupView loadingPopupView2;
    /**
     * When false, onHttpStart leaves the first loading popup hidden; showLoading2 never reads this
     * flag.
     */
    public boolean needShowLoading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist first because setContentView uses its root view.
        binding = this.initViewBinding(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initBar();
        // init comes last so subclasses see the inflated views and the already styled bar.
        init();
    }

    /**
     * 初始化沉浸式
     * Init immersive bar.
     */
    protected void initBar() {
        // darkFontBar returns true unless a subclass overrides it, giving dark status-bar text by
        // default.
        ImmersionBar.with(this).statusBarDarkFont(darkFontBar()).init();
    }

    public void toastWarn(int resource) {
        toastWarn(getString(resource));
    }

    /**
     * Warnings and errors are pinned to the top of the screen; toastInfo passes no gravity to its
     * style.
     */
    public void toastWarn(String info) {
        ToastParams toastParams = new ToastParams();
        toastParams.text = info;
        toastParams.style = new CustomToastStyle(R.layout.toast_warn, Gravity.TOP);
        Toaster.show(toastParams);
    }

    public void toastInfo(int resource) {
        toastInfo(getString(resource));
    }

    public void toastInfo(String info) {
        ToastParams toastParams = new ToastParams();
        toastParams.text = info;
        toastParams.style = new CustomToastStyle(R.layout.toast_success);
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

    /**
     * Clicking the given view runs the normal back handling, which finishes the activity unless
     * something else takes the back press.
     */
    protected void addBack(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setTitle(TextView tv, int resource) {
        setTitle(tv, getString(resource));
    }

    protected void setTitle(TextView tv, String info) {
        tv.setText(info);
    }

    /**
     * 初始化控件
     * init views
     */
    protected abstract void init();

    /**
     * 初始化颜色任务栏内置字体
     */
    protected boolean darkFontBar(){
        return true;
    }

    /**
     * @return 获取根布局View的ViewBinding
     */
    protected abstract VB initViewBinding(LayoutInflater inflater);

    /**
     * The popup is created once and then reused, and the isShow check keeps an already visible
     * popup from being shown again.
     */
    private void showLoading() {
        if (loadingPopupView == null) {
            // Back presses cannot close it, so it stays until hideLoading dismisses it.
            loadingPopupView = new XPopup.Builder(this).dismissOnBackPressed(false).asLoading();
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
     * Callers must pair this with hideLoading2. It uses the my_loading layout at 180 dp wide, and
     * neither back presses nor outside touches close it.
     */
    public void showLoading2() {
        if (loadingPopupView2 == null) {
            loadingPopupView2 = new XPopup
                    .Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .popupWidth(SizeUtils.dp2px(180))
                    .asLoading(null, R.layout.my_loading, LoadingPopupView.Style.Spinner);
        }
        if (!loadingPopupView2.isShow()) {
            loadingPopupView2.show();
        }
    }

    public void hideLoading2() {
        if (loadingPopupView2 != null && loadingPopupView2.isShow()) {
            loadingPopupView2.dismiss();
        }
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        showLoading();
    }

    /**
     * Does nothing here; subclasses override it to use the result.
     */
    @Override
    public void onHttpSuccess(Object result) {

    }

    @Override
    public void onHttpFail(Throwable throwable) {
        Toaster.show(throwable.getMessage());
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        hideLoading();
    }

    /**
     * Starts the target with a bare Intent and no extras, and keeps this activity on the back
     * stack.
     */
    public void start(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * Finishing right after starting removes this activity, so going back from the new screen
     * skips it.
     */
    protected void startAndFinish(Class clazz) {
        startActivity(new Intent(this, clazz));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // HandlerAction's removeCallbacks runs on every destroy, after the framework's own
        // teardown.
        removeCallbacks();
    }

    @Override
    public void finish() {
        // The keyboard is hidden here, so it is covered on every exit path, including addBack and
        // startAndFinish.
        super.finish();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // launched the activity.
        setIntent(intent);
    }
}

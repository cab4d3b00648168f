/*
 * Shows a centred popup with a search icon that spins while a location search runs, plus a text
 * line that setTip updates. Tapping confirm calls the listener's onStop. That tap then cancels the
 * spin and dismisses the popup, and onDismiss cancels the spin again for any other way of closing.
 */
package com.zallalor.dsjsapp.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopLocationCenterBinding;

public class LocationSearchCenterPop extends MyCenterPopupView<PopLocationCenterBinding> implements View.OnClickListener {

    private ObjectAnimator rotationAnimator;
    /**
     * The latest text is stored here, but it is written to tvTotal only when setTip is called
     * while the popup is showing.
     */
    private String tip;
    private OnLocationConfirmClickListener listener;

    public LocationSearchCenterPop(Context context, OnLocationConfirmClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected PopLocationCenterBinding initViewBinding() {
        return PopLocationCenterBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, false);
    }

    public void setTip(String s) {
        tip = s;
        if (isShow()) {
            // This write is skipped before the popup is shown.
            binding.tvTotal.setText(tip);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        binding.tvConfirm.setOnClickListener(this);
        showAnimation();
    }

    /**
     * One full turn every 2 s, repeating until onClick or onDismiss cancels it.
     */
    private void showAnimation() {
        // 创建一个ObjectAnimator，目标是一个View，属性是"rotation"，从0到360度旋转
        rotationAnimator = ObjectAnimator.ofFloat(binding.ivSearch, "rotation", 0f, 360f);
        rotationAnimator.setDuration(2000); // 动画持续时间为2000毫秒（2秒）
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 设置无限重复动画
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART); // 设置重复模式为重新开始
        rotationAnimator.start();
    }

    @Override
    protected int getPopupWidth() {
        // Uses the full screen width and leaves 78dp on each side.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(156);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onStop();
            }
        }
        // Cancelling an animator that has already stopped has no effect, so the second cancel in
        // onDismiss is harmless.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
    }

    /**
     * Callback that onClick invokes before it dismisses the popup.
     */
    public interface OnLocationConfirmClickListener {
        void onStop();
    }
}

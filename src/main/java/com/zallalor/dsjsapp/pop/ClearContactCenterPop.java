/*
 * Shows a centred popup that reports, as a whole-number percentage, how far contact clearing has
 * got, or a success message once it is done. The caller calls setTotal once and setProgress
 * repeatedly, and each call reformats the text through changeProgress. Text is written only while
 * the popup is showing. The close icon works only after setCanClose(true).
 */
package com.zallalor.dsjsapp.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopClearContactBinding;

import java.text.DecimalFormat;

public class ClearContactCenterPop extends MyCenterPopupView<PopClearContactBinding> implements View.OnClickListener {

    private Activity activity;
    /**
     * Both start at 0, so no percentage is built until a positive total arrives.
     */
    private Integer progress=0,total=0;
    private boolean canClose;
    /**
     * The pattern "0" prints no decimals and rounds half-even by default. For example, 1 of 3
     * gives 33.33, which shows as "33".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0");

    public ClearContactCenterPop(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    protected PopClearContactBinding initViewBinding() {
        return PopClearContactBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.ivClose.setOnClickListener(this);
        initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close && canClose) {
            dismiss();
        }
    }


    public void setTotal(Integer total){
        // The first positive total is kept for good, and later calls leave it unchanged.
        if (this.total>0){
            return;
        }
        this.total=total;
        changeProgress();
    }

    public void setProgress(Integer progress){
        this.progress=progress;
        changeProgress();
    }

    public void changeProgress(){
        changeProgress(false);
    }

    public void changeProgress(boolean isSuccess){
        // Updates made while the popup is hidden are dropped, and they are not replayed when it is
        // shown.
        if (isShow()){
            String tip=null,str;
            if (total>0){
                // For example, progress 7 with total 8 gives 87.5, which formats as "88".
                float rate=progress *100f/total;
                tip=String.format(activity.getString(R.string.clear_progress),decimalFormat.format(rate));
            }
            // When not successful and the total is still 0, tip stays null, so the count text is
            // cleared.
            str=isSuccess?activity.getString(R.string.clear_contact_success):tip;
            binding.tvCount.setText(str);
        }
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    @Override
    protected int getPopupWidth() {
        // Leaves 84dp of margin on each side of the screen.
        return ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(168);
    }
}

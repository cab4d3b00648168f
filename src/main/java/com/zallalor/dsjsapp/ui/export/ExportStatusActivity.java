/*
 * Shows the export status screen after an export has been requested. The static start method puts
 * an email string and an integer export type into the launching intent, and init reads them back.
 * Before that, init moves the top bar below the status bar and wires both back controls.
 */
package com.zallalor.dsjsapp.ui.export;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.BarUtils;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityExportStatusBinding;

/**
 * 导出状态
 */
public class ExportStatusActivity extends BaseActivity<ActivityExportStatusBinding> {

    @Override
    protected ActivityExportStatusBinding initViewBinding(LayoutInflater inflater) {
        return ActivityExportStatusBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();

        String email = "";
        int exportType = 0;
        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra("email");
            exportType = intent.getIntExtra("exportType", 0);
        }
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        addBack(binding.tvBack);
    }

    /**
     * The extra keys here must match the ones read in init; if exportType is missing, it reads
     * back as 0.
     */
    public static void start(Activity activity, String email, int exportType) {
        Intent intent = new Intent(activity, ExportStatusActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("exportType", exportType);
        activity.startActivity(intent);
    }
}

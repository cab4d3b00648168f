/*
 * Moves initView from view creation to the first onResume after each view is built. The hasInit
 * flag records whether that has happened, and onDestroyView clears it, so a recreated view is set
 * up again on its next resume.
 */
package com.zallalor.dsjsapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class MainBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    private boolean hasInit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment's onCreateView is not called, so initView does not run here; only the
        // binding and the bar are set up.
        binding = this.initViewBinding(inflater, container);
        initBar();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见时才初始化控件
        if (!hasInit) {
            initView();
        }
        // Set after every resume, so later resumes of the same view skip initView.
        hasInit = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is initialised again on its first resume.
        hasInit = false;
    }

}

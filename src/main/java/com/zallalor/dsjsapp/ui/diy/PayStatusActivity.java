/*
 * Confirms a finished payment by showing the email the result goes to and a back label that
 * differs for shop orders. Both values are read from extras that start puts in. The two-argument
 * start passes shop as false, and both the back icon and the back label close the screen.
 */
package com.zallalor.dsjsapp.ui.diy;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.BarUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityPayStatusBinding;

public class PayStatusActivity extends BaseActivity<ActivityPayStatusBinding> {

    @Override
    protected ActivityPayStatusBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPayStatusBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        String email = null;
        boolean shop = false;
        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra("email");
            shop = intent.getBooleanExtra("shop", false);
        }
        // A missing email shows as an empty string in the message.
        binding.tvEmail.setText(String.format(getString(R.string.pay_success_export_tip), email == null ? "" : email));
        // Any caller that omits the shop extra gets the export label.
        binding.tvBack.setText(getString(shop ? R.string.shop_back : R.string.export_back));
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        addBack(binding.tvBack);
    }

    public static void start(Activity activity, String email) {
        PayStatusActivity.start(activity, email, false);
    }

    public static void start(Activity activity, String email, boolean shop) {
        Intent intent = new Intent(activity, PayStatusActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("shop", shop);
        activity.startActivity(intent);
    }
}

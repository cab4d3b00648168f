/*
 * Runs a search form that reads a mode and a hint from the launching intent, then styles every
 * label, image and the status bar for mode 1 or any other mode. The user fills in three inputs: an
 * area chosen in a reused bottom city popup, a category index chosen from a two-item list, and
 * free text in the key field. Each of these inputs ends in enableNext, which enables the search
 * button only when all three are set. A click on search checks the VIP power first, then passes
 * the text, mode, index and the three area nodes to ResultActivity.
 */
package com.zallalor.dsjsapp.ui.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivitySearchPreBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.pop.OriginCityBottomPop;
import com.zallalor.dsjsapp.pop.VipCenterPop;

public class SearchPreActivity extends BaseActivity<ActivitySearchPreBinding> implements View.OnClickListener, OriginCityBottomPop.OnOriginCityListener, TextWatcher {

    /**
     * Created on the first area click and then reused, so the popup keeps its state between
     * openings.
     */
    private OriginCityBottomPop originCityBottomPop;
    /**
     * Set only by onOriginCityListener; any of the three may be null, and all three are forwarded
     * as-is to ResultActivity.
     */
    private NodeBean nodeBean1Area, nodeBean2Area, nodeBean3Area;
    /**
     * 1 selects the first set of resources; any other value selects the second set.
     */
    private int type;
    private String tip;
    /**
     * -1 means no category has been picked yet, and enableNext treats it as missing.
     */
    private int typePosition = -1;

    @Override
    protected ActivitySearchPreBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySearchPreBinding.inflate(inflater);
    }

    /**
     * Left empty; the status bar is styled in initView once type is known.
     */
    @Override
    protected void initBar() {

    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Returning here skips initView and initListener, so no view is styled or wired.
        if (intent == null) {
            finish();
            return;
        }
        // Defaults to 1 when the extra is absent.
        type = intent.getIntExtra("type", 1);
        tip = intent.getStringExtra("tip");
        initView();
        initListener();
    }

    private void initListener() {
        binding.llCity.setOnClickListener(this);
        binding.llType.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);

        binding.etKey.setHint(tip);
        binding.ivBg.setImageResource(type == 1 ? R.drawable.ic_search_vip_bg : R.drawable.ic_search_sex_bg);
        binding.ivType.setImageResource(type == 1 ? R.drawable.ic_search_type : R.drawable.ic_search_sex);
        binding.ivBack.setImageResource(type == 1 ? R.drawable.menu_top_back_white : R.drawable.menu_top_back);
        binding.tvCenterTitle.setText(type == 1 ? R.string.app_vip_data : R.string.app_sex_data);
        binding.tvCenterTitle.setTextColor(ColorUtils.getColor(type == 1 ? R.color.white : R.color.color_1a));
        binding.tvTypeTitle.setText(type == 1 ? R.string.app_type_vip_title : R.string.app_type_sex_title);
        binding.tvType.setHint(type == 1 ? R.string.app_type_vip_tip : R.string.app_type_sex_tip);
        // Dark status-bar text is turned on only when type is exactly 2, while the other choices
        // test type == 1, so a value such as 3 gets the second resource set with light status-bar
        // text.
        ImmersionBar.with(this).statusBarDarkFont(type == 2).init();
        binding.etKey.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs for every click, before the branch on the view id.
        KeyboardUtils.hideSoftInput(binding.etKey);
        if (v.getId() == R.id.ll_city) {
            // The builder binds the popup once, so later clicks only call show on the same
            // instance.
            if (originCityBottomPop == null) {
                originCityBottomPop = new OriginCityBottomPop(this, this);
                new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(originCityBottomPop);
            }
            originCityBottomPop.show();
        } else if (v.getId() == R.id.ll_type) {
            showType();
        } else if (v.getId() == R.id.tv_search) {
            // Without VIP power the VIP popup is shown and the search does not start, even when
            // the button is enabled.
            if (!UserManager.getInstance().vipPower()) {
                new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new VipCenterPop(this))
                        .show();
                return;
            }
            ResultActivity.start(this, binding.etKey.getText().toString(), type, typePosition, nodeBean1Area, nodeBean2Area, nodeBean3Area);
        }
    }

    /**
     * The item order defines the index stored in typePosition. Index 0 is high or male and index 1 is
     * normal or female, and that index is sent to ResultActivity.
     */
    private void showType() {
        String[] items;
        if (type == 1) {
            items = new String[]{getString(R.string.type_high), getString(R.string.type_normal)};
        } else {
            items = new String[]{getString(R.string.sex_sort_male), getString(R.string.sex_sort_female)};
        }
        new XPopup.Builder(this).asBottomList(null, items, null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // position is 0 or 1, matching the order of items.
                typePosition = position;
                binding.tvType.setText(text);
                enableNext();
            }
        }).show();
    }

    @Override
    public void onOriginCityListener(NodeBean nodeBean1Area, NodeBean nodeBean2Area, NodeBean nodeBean3Area) {
        this.nodeBean1Area = nodeBean1Area;
        this.nodeBean2Area = nodeBean2Area;
        this.nodeBean3Area = nodeBean3Area;
        // Shows the name of the deepest non-null node. For example, if the first and second nodes
        // are set and the third is null, the second node's name is shown; if all three are null,
        // the label is cleared.
        if (this.nodeBean3Area != null) {
            binding.tvArea.setText(this.nodeBean3Area.getName());
        } else {
            if (this.nodeBean2Area != null) {
                binding.tvArea.setText(this.nodeBean2Area.getName());
            } else {
                if (this.nodeBean1Area != null) {
                    binding.tvArea.setText(this.nodeBean1Area.getName());
                } else {
                    binding.tvArea.setText("");
                }
            }
        }
        enableNext();
    }

    private void enableNext() {
        // The area counts as chosen as soon as the first node is non-null. For example, area set,
        // typePosition 0 and key "a" enables the button, but clearing the key disables it again.
        boolean enable = nodeBean1Area != null && typePosition > -1 && !TextUtils.isEmpty(binding.etKey.getText().toString());
        binding.tvSearch.setEnabled(enable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Re-checks the button after each edit of the key field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        enableNext();
    }

    /**
     * The extra keys "type" and "tip" must match the ones read in init.
     */
    public static void start(BaseActivity baseActivity, int type, String tip) {
        Intent intent = new Intent(baseActivity, SearchPreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tip", tip);
        baseActivity.startActivity(intent);
    }

}

/*
 * Searches for businesses by keyword and collects their phone numbers, either around the device's
 * position within a chosen radius or inside administrative areas picked from a region tree. The
 * launch extra "fromType" decides the mode. Nearby mode gets a location through
 * checkLocationPermission and onLocationSuccess. Area mode fills adcodes through
 * onOriginCityListener. performSearch checks its inputs and resets paging, then getLocationData
 * starts one of two paging loops: locationData chains callback requests one second apart, and
 * addressData walks every area code on an io thread. Every page passes through initList, which
 * keeps allData, mobileData and landlineData for the tabs, and the search ends in emptyViewShow.
 * The collected rows can be written to contacts or to an .xls file shared to WeChat, and VIP
 * status limits what is shown and allowed.
 */
package com.zallalor.dsjsapp.ui.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.model.ResponseClass;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.LocationAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityMapTakeBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.MapAddressApi;
import com.zallalor.dsjsapp.net.api.LocationAddressApi;
import com.zallalor.dsjsapp.net.api.LocationListApi;
import com.zallalor.dsjsapp.net.api.MapListApi;
import com.zallalor.dsjsapp.net.bean.AddressDataBean;
import com.zallalor.dsjsapp.net.bean.ExcelBean;
import com.zallalor.dsjsapp.net.bean.ExportStatusBean;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;
import com.zallalor.dsjsapp.net.response.LocationResponse;
import com.zallalor.dsjsapp.net.response.ResultResponse;
import com.zallalor.dsjsapp.pop.LocationCenterPop;
import com.zallalor.dsjsapp.pop.LocationSearchCenterPop;
import com.zallalor.dsjsapp.pop.MapCityBottomPop;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.ui.vip.VipActivity;
import com.zallalor.dsjsapp.utils.ChannelUtil;
import com.zallalor.dsjsapp.utils.ContactHelper;
import com.zallalor.dsjsapp.utils.CoordinateUtils;
import com.zallalor.dsjsapp.utils.LocationUtils;
import com.zallalor.dsjsapp.utils.WeChatUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 附近取号 / 地图区域取号
 */
public class MapTakeActivity extends BaseActivity<ActivityMapTakeBinding> implements LocationUtils.onLocationListener, View.OnClickListener, TextWatcher,
    BaseQuickAdapter.OnItemChildClickListener<ResultBean>, LocationSearchCenterPop.OnLocationConfirmClickListener, MapCityBottomPop.OnOriginCityListener {

    /**
     * Set once by initData from the launch extra. With no extra it is 0, so any value other than 1
     * takes the area path in init, performSearch and getLocationData.
     */
    private int fromType; // 1 附近取号，其他 地图区域取号

    /**
     * Radius in km sent with each nearby request. Only showDistance changes it after the start
     * value of 3, always to one of 1, 3, 5, 10, 15 or 20.
     */
    private int distance = 3;
    /**
     * Index of the selected tab. changeTab sets it, and onClick, changeData and showData read it
     * to pick the matching list.
     */
    private int type = 0; // 0 全部号码 1 手机号 2 座机号
    private LocationAdapter adapter;
    private List<String> mTitleDataList;
    private double longitude, latitude; // 经纬度
    /**
     * Set by onStop and cleared by performSearch. Both paging loops check it to stop asking for
     * more pages, and while it is set emptyViewShow skips its toast and keeps the progress popup
     * open.
     */
    private boolean stop;
    /**
     * Page counter for the nearby path only; addressData keeps its own pageIndex for each area
     * code. When it is 1, getLocationData resets the lists and the batch value.
     */
    private int page;
    /**
     * Made once at the start of each search and sent with every page request of that search, so
     * all pages of one search carry the same value.
     */
    private String batch_string;
    /**
     * Progress popup of the current search, created in performSearch. showProgress writes the
     * running allData count into it, and emptyViewShow dismisses it.
     */
    private LocationSearchCenterPop pop;
    private BasePopupView popupView;
    /**
     * initList creates these on first use and clears them again for each new search. changeData
     * does nothing until all three exist.
     */
    private List<ResultBean> allData, mobileData, landlineData;
    /**
     * Region tree fetched by showMapCityPop and cached here, so later taps open the picker without
     * another request.
     */
    private List<NodeBean> mapCity;
    /**
     * Null until an area with usable codes is picked. performSearch refuses an area search while
     * it is empty.
     */
    private List<String> adcodes; // 地区选择
    private MapCityBottomPop mapCityBottomPop;
    private final DecimalFormat coordinateFormat = new DecimalFormat("#.######"); // 经纬度保留6位小数
    /**
     * Handle of the running area search. It is disposed when that search completes or fails and in
     * onDestroy.
     */
    private Disposable subscribe;

    @Override
    protected ActivityMapTakeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityMapTakeBinding.inflate(inflater);
    }

    @Override
    public void initBar() {
        // 初始化沉浸式
        ImmersionBar.with(this).statusBarColor(R.color.color_3c78fa)
            .statusBarDarkFont(darkFontBar()).init();
    }

    /**
     * initData has to run before the fromType branch below. initView creates the adapter before
     * anything can fire the vipChange event that calls refreshData.
     */
    @Override
    protected void init() {
        initData();
        initView();
        initListener();
        if (fromType == 1) {
            binding.llLocationArea.setVisibility(View.VISIBLE);
            binding.llAreaDistance.setVisibility(View.VISIBLE);
            binding.top.tvCenterTitle.setText(R.string.app_menu_area);
            binding.tvInitTip.setText(R.string.location_init_tip);
            // For the distribution channels named here, an explanation dialog comes before the
            // system permission request. Every other channel goes to the request directly.
            if (ChannelUtil.isHonor() || ChannelUtil.isVivo() || ChannelUtil.isHuawei()) {
                showShopTip(); // 商店提示定位
            } else {
                checkLocationPermission();
            }
        } else {
            binding.top.tvCenterTitle.setText(R.string.app_menu_map);
            binding.tvInitTip.setText(R.string.map_init_tip);
            binding.llMapCity.setVisibility(View.VISIBLE);
        }
        // vip权益变化监听
        LiveEventBus.get("vipChange", String.class).observe(this, s -> refreshData());
    }

    private void showShopTip() {
        // When both location permissions are already granted, the dialog is skipped and locating
        // starts at once.
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // 已有权限
            checkLocationPermission();
        } else {
            // The dialog can't be closed with back or an outside tap. Agreeing requests the
            // permissions, and refusing closes this activity.
            popupView = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getString(R.string.common_tip2), getString(R.string.location_permission_tip_content), "拒绝", "同意",
                    this::checkLocationPermission, () -> {
                        // The dialog is dismissed before finish so it doesn't outlive the
                        // activity.
                        if (popupView != null && popupView.isShow()) {
                            popupView.dismiss();
                        }
                        finish();
                    }, false)
                .show();
        }
    }

    private void initData() {
        // A missing extra or a missing intent leaves fromType at 0, which is area mode.
        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getIntExtra("fromType", 0);
        }
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top.top);
        addBack(binding.top.top);
        binding.top.ivBack.setImageResource(R.drawable.menu_top_back_white);
        binding.top.tvCenterTitle.setTextColor(Color.WHITE);
        binding.top.top.setBackgroundResource(R.color.color_3c78fa);
        // Writes the default 3km label before the user opens the radius list.
        changeDistance();
        initMagicIndicator();
        // The adapter exists from here on; changeData, showData and emptyViewShow all use it
        // without a null check.
        initRecyclerView();
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        // Shows a zero count before any search has run.
        changeTotal("0");
        changeVipTip();
    }

    /**
     * Builds prefix + count + suffix and colours only the count. Example: a 3-character prefix
     * with count "42" gives a span over characters 3 to 5. A null count makes the span empty,
     * ending where it starts.
     */
    private void changeTotal(String count) {
        String p = getString(R.string.search_total_pre); // 共找到
        String e = getString(R.string.export_record_total_end); // 条数据
        int numberColor = ColorUtils.getColor(R.color.color_ff3939);
        int start = p.length();
        int end = start + (count != null ? count.length() : 0);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(p);
        builder.append(count);
        builder.append(e);
        builder.setSpan(new ForegroundColorSpan(numberColor), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTotal.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Runs on the "vipChange" event. For a VIP the open tab is redrawn in full, which lifts the
     * five-row cap that showData puts on non-VIP users. The VIP tip image is updated in every
     * case.
     */
    private void refreshData() {
        if (UserManager.getInstance().vipPower()) {
            if (adapter != null) {
                changeData();
            }
        }
        changeVipTip();
    }

    private void changeVipTip() {
        // The no-VIP image stays visible while vipPower is false; tapping it opens VipActivity.
        if (UserManager.getInstance().vipPower()) {
            binding.ivNoVip.setVisibility(View.GONE);
        } else {
            binding.ivNoVip.setVisibility(View.VISIBLE);
        }
    }

    private void changeDistance() {
        // For example, distance 10 gives the label "10km".
        binding.tvDistance.setText(String.format("%dkm", distance));
    }

    private void initListener() {
        binding.ivRefresh.setOnClickListener(this);
        binding.tvRefresh.setOnClickListener(this);
        binding.clDistance.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivNoVip.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
        binding.tvContacts.setOnClickListener(this);
        binding.clCity.setOnClickListener(this);
        binding.etKey.addTextChangedListener(this);
        // The keyboard's search action goes through the same performSearch as the search button.
        // Returning false for other actions leaves them to the default handling.
        binding.etKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both refresh controls ask for permission again and then locate again.
        if (v.getId() == R.id.iv_refresh || v.getId() == R.id.tv_refresh) {
            checkLocationPermission();
        } else if (v.getId() == R.id.cl_distance) {
            showDistance();
        } else if (v.getId() == R.id.iv_clear) {
            binding.etKey.setText("");
        } else if (v.getId() == R.id.tv_search) {
            performSearch();
        } else if (v.getId() == R.id.iv_no_vip) {
            start(VipActivity.class);
        } else if (v.getId() == R.id.tv_export || v.getId() == R.id.tv_contacts) {
            if (showVipPop()) {
                return;
            }
            // 当前导出和导出通讯录的数据
            List<ResultBean> currentData = null;
            if (type == 0) {
                currentData = allData; // 全部
            } else if (type == 1) {
                currentData = mobileData; // 手机
            } else if (type == 2) {
                currentData = landlineData; // 座机
            }
            // Nothing happens when the chosen list is null or empty.
            if (CollectionUtils.isEmpty(currentData)) {
                return;
            }
            if (v.getId() == R.id.tv_contacts) {
                checkContactsPermission(currentData);
            } else {
                handlerShare(currentData);
            }
        } else if (v.getId() == R.id.cl_city) {
            // 选择地区
            showMapCityPop();
        }
    }

    /**
     * Returns true after it opens the upgrade popup, and callers then return early. Returns false
     * for a VIP.
     */
    private boolean showVipPop() {
        // 检测VIP会员：充值弹窗
        if (!UserManager.getInstance().vipPower()) {
            new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new VipCenterPop(this))
                .show();
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon shows only when the text has some non-whitespace content.
        binding.ivClear.setVisibility(StringUtils.isTrimEmpty(s.toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 搜索处理
     */
    private void performSearch() {
        // Steps in order: hide the keyboard, check the inputs, switch to the data view, clear
        // stop, open the progress popup, set page 1, fetch.
        KeyboardUtils.hideSoftInput(binding.etKey);
        String key = binding.etKey.getText().toString();
        if (StringUtils.isTrimEmpty(key)) {
            Toaster.showShort(R.string.diy_key_tip2); // 请输入关键字
            return;
        }
        if (fromType == 1) {
            // 附近取号
            if (latitude <= 0 || longitude <= 0) {
                Toaster.showShort(R.string.location_no_tip2); // 未获取到位置信息，请先获取位置信息
                return;
            }
            if (distance <= 0) {
                Toaster.showShort(R.string.location_area_tip); // 请选择查询距离
                return;
            }
        } else {
            if (CollectionUtils.isEmpty(adcodes)) {
                Toaster.showShort(R.string.location_map_tip); // 请选择地区
                return;
            }
        }
        binding.llInit.setVisibility(View.GONE);
        binding.llData.setVisibility(View.VISIBLE);
        // Cleared here so that an earlier onStop doesn't end the new search at its first page.
        stop = false;
        // The popup gets this activity as its confirm listener, and the builder options below keep
        // the user from closing it by back, outside tap or drag.
        pop = new LocationSearchCenterPop(this, this);
        new XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(pop).show();
        // With page at 1, getLocationData empties the lists and makes a fresh batch value before
        // the first request.
        page = 1;
        getLocationData(key);
    }

    private void initRecyclerView() {
        adapter = new LocationAdapter();
        // Child clicks on the logo view are sent to onItemClick.
        adapter.addOnItemChildClickListener(R.id.iv_logo, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<ResultBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (showVipPop()) {
            return;
        }
        List<ResultBean> data = adapter.getItems();
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        if (data.size() <= position) {
            return;
        }
        ResultBean bean = data.get(position);
        if (bean == null) {
            return;
        }
        if (view.getId() == R.id.iv_logo) {
            // 查看图片
            if (TextUtils.isEmpty(bean.getPic_url())) {
                return;
            }
            new XPopup.Builder(this).asImageViewer(null, bean.getPic_url(),
                new SmartGlideImageLoader()).show();

        } else { // 电话号码操作
            String phone = bean.getPhone();
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            if (phone.contains(";")) {
                showPhoneList(phone.split(";"), view);
            } else {
                optPhone(view, phone);
            }
        }
    }

    private void showPhoneList(String[] data, View view) {
        new XPopup.Builder(this)
            .asBottomList(null, data, null,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen number goes on with the same clicked view, so optPhone still
                        // knows which action was asked for.
                        optPhone(view, text);
                    }
                })
            .show();
    }

    @SuppressLint("NonConstantResourceId")
    private void optPhone(View view, String phone) {
        // Dialling works for any number. SMS and WeChat only go ahead when the number passes the
        // simple mobile check, so a landline is ignored for those two.
        if (view.getId() == R.id.iv_call_phone) {
            PhoneUtils.dial(phone);
        } else if (view.getId() == R.id.iv_send_msg) {
            if (RegexUtils.isMobileSimple(phone)) {
                PhoneUtils.sendSms(phone, null);
            }
        } else if (view.getId() == R.id.iv_add_wechat) {
            if (RegexUtils.isMobileSimple(phone)) {
                // The number is copied before WeChat is opened, so it can be pasted there. If
                // WeChat isn't installed, only the copy and the toast happen.
                ClipboardUtils.copyText(phone);
                Toaster.showShort(R.string.app_copy_success);
                if (WeChatUtils.isWeChatInstalled(this)) {
                    WeChatUtils.startWechat(this);
                }
            }
        }
    }

    private void initMagicIndicator() {
        // The three titles stand for type 0, 1 and 2, in this order.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("全部号码");
        mTitleDataList.add("手机号");
        mTitleDataList.add("座机号");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1a));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_3c78fa));
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The all-numbers tab is open to everyone. The mobile and landline tabs
                        // call for VIP.
                        if (index > 0) {
                            // 检测VIP会员：充值弹窗
                            if (showVipPop()) {
                                return;
                            }
                        }
                        // changeTab stores the index and moves the indicator, and changeData then
                        // swaps in that tab's list.
                        changeTab(index);
                        changeData();
                        commonNavigator.onPageScrolled(index, 0, 0);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ColorUtils.getColor(R.color.color_3c78fa));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * No pager is attached, so the indicator is moved by calling onPageSelected and onPageScrolled
     * by hand with a zero offset.
     */
    private void changeTab(int current) {
        type = current;
        binding.magicIndicator.onPageSelected(current);
        binding.magicIndicator.onPageScrolled(current, 0, 0);
    }

    private void changeData() {
        if (allData == null || mobileData == null || landlineData == null) {
            return;
        }
        if (type == 0) {
            // A copy is submitted because the backing lists keep growing as pages arrive.
            adapter.submitList(new ArrayList<>(allData));
            // The total shows the size of the chosen list. Example: 12 rows with 5 mobile show 5
            // on the mobile tab.
            changeTotal(String.valueOf(allData.size()));
        } else if (type == 1) {
            adapter.submitList(new ArrayList<>(mobileData));
            changeTotal(String.valueOf(mobileData.size()));
        } else if (type == 2) {
            adapter.submitList(new ArrayList<>(landlineData));
            changeTotal(String.valueOf(landlineData.size()));
        }
        // After a tab switch the list goes back to its first row.
        binding.recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A running loop stops after the request it is waiting on. emptyViewShow then leaves the
        // progress popup open.
        stop = true;
    }

    private void getLocationData(String key) {
        // Cleared before the requests start. On page 1 the call initList(true, null) empties all
        // three lists and, through showData, resets to tab 0 with an empty adapter.
        needShowLoading = false;
        if (page == 1) {
            initList(true, null);
            // nanoTime makes a new batch string for each search.
            batch_string = String.valueOf(System.nanoTime());
        }
        if (fromType == 1) {
            locationData(key);
        } else {
            addressData(key);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any running area search, including its one-second wait between pages.
        disposeTask();
    }

    private void disposeTask() {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    private void addressData(String key) {
        // A single Observable on the io thread goes through adcodes in order. For each code it
        // fetches pages 1, 2, … one at a time until a null response, an empty page, an error or
        // stop. Each non-empty page is emitted, and the main thread adds it with initList and
        // updates the progress.
        subscribe = Observable.create(new ObservableOnSubscribe<AddressDataBean>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<AddressDataBean> emitter) throws Exception {
                    // 只有整次搜索的第一批数据标记为首批
                    boolean hasData = false;
                    // 地区选择会有多个
                    for (int i = 0; i < adcodes.size(); i++) {
                        String adcode = adcodes.get(i);
                        int pageIndex = 1;
                        // A break only ends paging for this area code; the for loop then goes on
                        // to the next code.
                        while (!stop) {
                            try {
                                // execute blocks this io thread until the response arrives, so the
                                // pages of one code are fetched one after another.
                                ResultResponse data = EasyHttp.get(MapTakeActivity.this).api(new MapListApi()
                                    .setBatch(batch_string)
                                    .setPage(pageIndex).setMap(adcode).setKeyword(key)).execute(new ResponseClass<HttpData<ResultResponse>>() {
                                }).getData();
                                if (data == null) {
                                    break;
                                }
                                List<ResultBean> list = data.getData();
                                if (CollectionUtils.isNotEmpty(list)) {
                                    AddressDataBean bean = new AddressDataBean();
                                    // Only the first page of the whole search, across all codes,
                                    // has firstData set. That makes initList reset the lists once
                                    // and not at every new code.
                                    if (!hasData) {
                                        bean.firstData = true;
                                    }
                                    hasData = true;
                                    bean.data.addAll(list);
                                    emitter.onNext(bean);
                                } else {
                                    break;
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                                // A failed request ends only this code's pages. Later codes are
                                // still searched.
                                break;
                            }
                            pageIndex++;
                            // Waits one second between page requests. This runs on the io thread,
                            // so the UI stays responsive. onDestroy's dispose interrupts the wait.
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }
                    // Reached after every code has been walked or stop has been seen. The
                    // completion handler then ends the search view.
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(addressDataBean -> {
                // Runs on the main thread. A firstData page replaces the adapter contents, and
                // later pages add to them.
                initList(addressDataBean.firstData, addressDataBean.data);
                showProgress();
            }, e -> {
                e.printStackTrace();
                disposeTask();
                emptyViewShow();
            }, () -> {
                // The handle is disposed before the end state is shown, in both the completion and
                // the error path.
                disposeTask();
                emptyViewShow();
            });
    }

    private void locationData(String key) {
        // Sends one request per call. A non-empty page is added, page goes up by one, and
        // getLocationData runs again one second later. The chain ends on a null response, an empty
        // page, a failure or stop.
        EasyHttp.get(this).api(new LocationListApi()
                .setBatch(batch_string)
                .setPage(page).setRadius(distance)
                .setLocation(longitude, latitude)
                .setKeyword(key))
            .request(new HttpCallbackProxy<HttpData<ResultResponse>>(this) {
                @Override
                public void onHttpSuccess(HttpData<ResultResponse> data) {
                    ResultResponse response = data.getData();
                    if (response == null) {
                        emptyViewShow();
                        return;
                    }
                    List<ResultBean> list = response.getData();
                    if (CollectionUtils.isEmpty(list)) {
                        emptyViewShow();
                        return;
                    }
                    // The first page of the search is recognised by page still being 1 at this
                    // point.
                    initList(page == 1, list);
                    page++;
                    showProgress();
                    // stop is checked only after the page is added, so the page that was in flight
                    // still shows.
                    if (stop) {
                        emptyViewShow();
                        return;
                    }
                    // The next page is asked for one second later on the main thread, with the
                    // same key.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLocationData(key);
                        }
                    }, 1000);
                }

                @Override
                public void onHttpEnd(IRequestApi api) {
                    super.onHttpEnd(api);
                }

                @Override
                public void onHttpFail(Throwable throwable) {
                    super.onHttpFail(throwable);
                    // A failed request ends the chain and shows the end state.
                    emptyViewShow();
                }
            });
    }

    private void showProgress() {
        // The popup shows the allData count, which includes rows that are hidden from a non-VIP
        // user.
        if (pop != null && pop.isShow()) {
            if (allData != null) {
                pop.setTip(String.valueOf(allData.size()));
            }
        }
    }

    private void showData(boolean first, List<ResultBean> list) {
        // First page: resets to tab 0 and scrolls to the top. A VIP sees this page's rows, and
        // anyone else sees at most five.
        if (first) {
            changeTab(0);
            binding.recyclerView.smoothScrollToPosition(0);
            // 不是会员，限制展示数量
            if (UserManager.getInstance().vipPower()) {
                adapter.submitList(list);
            } else {
                List<ResultBean> data = new ArrayList<>();
                // With more than four kept rows, the first five of allData are shown. After the
                // reset on a first page those are the first five kept rows of this page. Example:
                // 20 kept rows show 5.
                if (list != null && list.size() > 4) {
                    data.add(allData.get(0));
                    data.add(allData.get(1));
                    data.add(allData.get(2));
                    data.add(allData.get(3));
                    data.add(allData.get(4));
                } else {
                    // With four or fewer kept rows, all of them are shown.
                    data = list;
                }
                adapter.submitList(data);
            }
        } else {
            // 不是会员，添加数据时不处理
            if (UserManager.getInstance().vipPower()) {
                // The rows of the open tab's list that the adapter doesn't show yet.
                List<ResultBean> shown = type == 1 ? mobileData : type == 2 ? landlineData : allData;
                // Example: on the mobile tab with 8 rows shown and mobileData now at 13, rows 8 to
                // 12 are added.
                adapter.addAll(shown.subList(adapter.getItems().size(), shown.size()));
            }
        }
    }

    /**
     * Adds one page to allData and also to either mobileData or landlineData. When first is true, all
     * three lists are cleared beforehand. Beans that are null or have an empty phone are dropped.
     */
    private void initList(boolean first, List<ResultBean> list) {
        // 用于搜索
        if (first) {
            // The total goes back to 0 while the new search builds up.
            changeTotal("0");
            if (allData != null) {
                allData.clear();
            } else {
                allData = new ArrayList<>();
            }
            if (mobileData != null) {
                mobileData.clear();
            } else {
                mobileData = new ArrayList<>();
            }
            if (landlineData != null) {
                landlineData.clear();
            } else {
                landlineData = new ArrayList<>();
            }
        }
        // These checks cover a call with first false before any first call has created the lists.
        if (allData == null) {
            allData = new ArrayList<>();
        }
        if (mobileData == null) {
            mobileData = new ArrayList<>();
        }
        if (landlineData == null) {
            landlineData = new ArrayList<>();
        }

        // temp holds only the beans kept from this page. It is what showData hands to the adapter
        // on a first page, while allData keeps growing across pages.
        List<ResultBean> temp = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(list)) {
            for (ResultBean bean : list) {
                if (bean == null) {
                    continue;
                }
                String phone = bean.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                temp.add(bean);
                allData.add(bean);
                // The split is saved on the bean, and handlerShare later reads it to fill the
                // phone columns.
                String[] phoneArray = phone.split(";");
                bean.setPhoneArray(phoneArray);
                // A bean goes into at most one sub-list. The first number in its array that
                // matches a mobile pattern puts it in mobileData, and the first that matches a
                // landline pattern puts it in landlineData. For "0101234567;13800000000", the landline
                // match comes first, so the bean lands in landlineData only. A bean where no number
                // matches stays in allData alone.
                for (String s : phoneArray) {
                    if (RegexUtils.isMobileSimple(s)) {
                        // 手机号
                        mobileData.add(bean);
                        break;
                    } else if (RegexUtils.isTel(s)) {
                        // 座机号
                        landlineData.add(bean);
                        break;
                    }
                }
            }
        }
        // showData gets only the rows kept from this page, never the whole of allData.
        showData(first, temp);
    }

    private void emptyViewShow() {
        // While not stopped, the user is told the search ended and the progress popup is closed.
        if (!stop) {
            Toaster.showShort(R.string.location_search_end);
            if (pop != null && pop.isShow()) {
                pop.dismiss();
            }
        }
        // A VIP sees the number of rows the adapter holds for the open tab. Anyone else sees the
        // fixed text "100+".
        if (UserManager.getInstance().vipPower()) {
            changeTotal(String.valueOf(adapter.getItems().size()));
        } else {
            changeTotal("100+");
        }
        // The empty view shows only when the adapter holds no rows.
        binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void showDistance() {
        new XPopup.Builder(this)
            .asBottomList(null, new String[]{"1", "3", "5", "10", "15", "20"}, null,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions 0 to 5 match the labels shown. Example: position 3 sets 10,
                        // and the label becomes "10km". Only the next search uses the new radius.
                        if (position == 0) {
                            distance = 1;
                        } else if (position == 1) {
                            distance = 3;
                        } else if (position == 2) {
                            distance = 5;
                        } else if (position == 3) {
                            distance = 10;
                        } else if (position == 4) {
                            distance = 15;
                        } else if (position == 5) {
                            distance = 20;
                        }
                        changeDistance();
                    }
                })
            .show();
    }

    /**
     * 定位
     */
    private void checkLocationPermission() {
        // The listener is set before the request, so onLocationSuccess gets the fix that follows a
        // grant.
        LocationUtils.getInstance().setOnLocationListener(this);
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant is handled like a denial: the location popup opens and no
                    // fix is asked for.
                    if (all) {
                        LocationUtils.getInstance().getLocation();
                    } else {
                        showLocationPop();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    showLocationPop();
                }
            });
    }

    /**
     * 打开位置权限提醒
     */
    private void showLocationPop() {
        new XPopup.Builder(this).asCustom(new LocationCenterPop(this)).show();
    }

    private void getLocationAddress(double longitude, double latitude) {
        // The location is sent as "longitude,latitude", for example "116.407396,39.904211". The
        // returned address fills tvAddress, which realExportExcel also uses in the file name.
        EasyHttp.get(this).api(new LocationAddressApi().setLocation(longitude + "," + latitude))
            .request(new HttpCallbackProxy<HttpData<LocationResponse>>(this) {
                @Override
                public void onHttpSuccess(HttpData<LocationResponse> data) {
                    LocationResponse response = data.getData();
                    if (response != null) {
                        binding.tvAddress.setText(response.getAddress());
                    }
                }

                @Override
                public void onHttpFail(Throwable throwable) {
                    super.onHttpFail(throwable);
                }
            });
    }

    @Override
    public void onLocationSuccess(double longitude, double latitude) {
        // 接口需要的是 84 转 02 系坐标
        try {
            double[] values = CoordinateUtils.wgs84ToGcj02(longitude, latitude);
            longitude = values[0];
            latitude = values[1];
            // 保留6位小数
            longitude = Double.parseDouble(coordinateFormat.format(longitude));
            latitude = Double.parseDouble(coordinateFormat.format(latitude));
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.longitude = longitude;
        this.latitude = latitude;
        getLocationAddress(longitude, latitude);
    }

    private void checkContactsPermission(List<ResultBean> dataList) {
        // Both read and write access are asked for. A partial grant gets the same denied toast as
        // a refusal.
        XXPermissions.with(this)
            .permission(Manifest.permission.READ_CONTACTS)
            .permission(Manifest.permission.WRITE_CONTACTS)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        exportToContacts(dataList);
                    } else {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                }
            });
    }

    /**
     * 保存通讯录
     */
    private void exportToContacts(List<ResultBean> dataList) {
        saveContacts(dataList);
    }

    private void saveContacts(List<ResultBean> dataList) {
        // A loading popup shows "0 of count" first. On the io thread ContactHelper writes the rows
        // and reports progress. Each report updates the title on the main thread. A final bean
        // with success set hides the loading, shows a toast and closes this activity, and an error
        // shows the failure toast.
        showLoading2();
        int count = dataList.size();
        loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress), 0, String.valueOf(count)));
        Flowable.create(new FlowableOnSubscribe<ExportStatusBean>() {
                @Override
                public void subscribe(FlowableEmitter<ExportStatusBean> emitter) {
                    try {
                        ExportStatusBean bean = new ExportStatusBean();
                        ContactHelper.addContacts(MapTakeActivity.this, dataList, new ContactHelper.OnSaveListener() {
                            @Override
                            public void onSave(int handlerCount) {
                                bean.handlerCount = handlerCount;
                                // Each report uses a new bean because BUFFER can hold items for
                                // later delivery, and one shared object would let later counts
                                // overwrite earlier ones.
                                ExportStatusBean progress = new ExportStatusBean();
                                progress.handlerCount = handlerCount;
                                emitter.onNext(progress);
                            }
                        });
                        // The success bean is emitted after addContacts returns and keeps the last
                        // count it reported.
                        bean.success = true;
                        emitter.onNext(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                }
            }, BackpressureStrategy.BUFFER)
            .compose(RxSchedulers.io_main())
            .subscribe(bean -> {
                loadingPopupView2.setTitle(String.format(getString(R.string.export_contact_progress), bean.handlerCount, String.valueOf(count)));
                if (bean.success) {
                    hideLoading2();
                    Toaster.showShort(R.string.export_contacts_success);
                    finish();
                }
            }, throwable -> {
                hideLoading2();
                Toaster.showShort(R.string.export_contacts_failed);
            });
    }

    private void handlerShare(List<ResultBean> dataList) {
        // Without WeChat installed nothing is exported.
        if (!WeChatUtils.isWeChatInstalled(this)) {
            Toaster.showShort(R.string.wechat_not_install); // 微信未安装
            return;
        }
        List<ExcelBean> excelData = new ArrayList<>();
        for (ResultBean bean : dataList) {
            if (bean == null) {
                continue;
            }
            StringBuffer buffer = new StringBuffer();
            String mobile = bean.getPhone();
            String[] phoneArray = bean.getPhoneArray();
            // With several numbers, the first goes in the phone column and the rest go in one
            // cell, each followed by ";". Example: [a, b, c] gives phone a and more "b;c;". A
            // single number keeps the raw phone and an empty more column.
            if (phoneArray != null && phoneArray.length > 1) {
                mobile = phoneArray[0];
                for (int i = 0; i < phoneArray.length; i++) {
                    if (i != 0) { // 第1个放在电话列，其余放在更多电话列
                        buffer.append(phoneArray[i]);
                        buffer.append(";");
                    }
                }
            }
            // 更多电话在同一个单元格
            excelData.add(new ExcelBean(bean.getCompany_name(), bean.getAddress(), mobile,
                buffer.toString()));
        }
        exportExcel(excelData);
    }

    /**
     * excel
     */
    private void exportExcel(List<ExcelBean> dataList) {
        // The file is written on the io thread, then shared on the main thread. Any failure hides
        // the loading and shows a toast.
        showLoading2();
        Flowable.create(new FlowableOnSubscribe<String>() {
                @Override
                public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                    emitter.onNext(realExportExcel(dataList));
                }
            }, BackpressureStrategy.BUFFER)
            .compose(RxSchedulers.io_main())
            .subscribe(path -> {
                hideLoading2();
                // 分享到微信
                shareExcelToWeChat(path);
            }, e -> {
                hideLoading2();
                e.printStackTrace();
                Toaster.showShort(R.string.export_data_failed);
            });
    }

    private String realExportExcel(List<ExcelBean> dataList) throws IOException, WriteException {
        // The file goes under the app's external files folder in "excel", named "（app
        // name）address.xls". Two exports for the same address use the same file name.
        String path = PathUtils.getExternalAppFilesPath() + "/excel";
        String filePath = path + "/" + new StringBuffer("（").append(AppUtils.getAppName())
            .append("）")
            .append(binding.tvAddress.getText())
            .append(".xls")
            .toString();
        LogUtils.d("path:" + filePath);
        File dir = new File(path);
        File file = new File(filePath);
        // The folder is created when it is missing, before the file is made in it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file.createNewFile();
        exportExcel(filePath, dataList);
        return filePath;
    }

    private void exportExcel(String path, List<ExcelBean> dataList) throws IOException, WriteException {
        String[] titles = {"名称", "地址", "电话", "更多电话"};
        File file = new File(path);
        // Row 0 is a bold, centred header. Data row i goes to sheet row i + 1. The widths for the
        // four columns are 40, 40, 20 and 40.
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet sheet = book.createSheet("Sheet1", 0);
        sheet.setColumnView(0, 40);
        sheet.setColumnView(1, 40);
        sheet.setColumnView(2, 20);
        sheet.setColumnView(3, 40);
        for (int i = 0; i < titles.length; i++) {
            // A new font and format are built for each header cell.
            WritableFont font = new WritableFont(WritableFont.createFont("宋体"), 12, WritableFont.BOLD);
            WritableCellFormat cellFormat = new WritableCellFormat(font);
            cellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            cellFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setWrap(true);
            String text = titles[i];
            Label label = new Label(i, 0, text, cellFormat);
            sheet.addCell(label);
        }
        WritableCellFormat format = new WritableCellFormat();
        format.setWrap(true);
        for (int i = 0; i < dataList.size(); i++) {
            ExcelBean bean = dataList.get(i);
            // 数据
            String[] data = {bean.getName(), bean.getAddress(), bean.getMobile(), bean.getMore()};
            for (int j = 0; j < titles.length; j++) {
                String text = data[j];
                Label label = new Label(j, i + 1, text, format);
                sheet.addCell(label);
            }
        }
        // Nothing reaches the file until write is called, and close then releases the workbook.
        book.write();
        book.close();
    }

    public void shareExcelToWeChat(String excelFilePath) {
        File file = new File(excelFilePath);
        // 使用 FileProvider 生成文件的 URI
        Uri fileUri = FileProvider.getUriForFile(
            this,
            getPackageName() + ".fileProvider",
            file
        );
        // 创建 Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The intent names the WeChat share screen directly, and the read grant lets WeChat open
        // the URI.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // 授予临时权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 指定微信分享界面
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        // 检查是否有可用应用
        PackageManager packageManager = getPackageManager();
        // When that screen can't be resolved, the share ends without a message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        }
    }

    private void showMapCityPop() {
        // A cached non-empty tree is reused. An empty or failed fetch leaves nothing cached, so
        // the next tap fetches again.
        if (CollectionUtils.isNotEmpty(mapCity)) {
            realShowPop();
            return;
        }
        // 加载地区
        EasyHttp.get(this).api(new MapAddressApi())
            .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                @Override
                public void onHttpSuccess(HttpData<List<NodeBean>> data) {
                    mapCity = data.getData();
                    if (CollectionUtils.isEmpty(mapCity)) {
                        Toaster.showShort(R.string.map_location_city_failed);
                        return;
                    }
                    realShowPop();
                }

                @Override
                public void onHttpFail(Throwable throwable) {
                    super.onHttpFail(throwable);
                }
            });
    }

    private void realShowPop() {
        // The popup is built once and the same instance is shown on every later tap.
        if (mapCityBottomPop == null) {
            mapCityBottomPop = new MapCityBottomPop(this, mapCity, this);
            new XPopup.Builder(this).popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(mapCityBottomPop);
        }
        mapCityBottomPop.show();
    }

    @Override
    public void onOriginCityListener(NodeBean province, NodeBean city, NodeBean district) {
        // A district gives its single code. A city without a district gives the codes of all its
        // children: a city with 3 districts gives 3 codes, and addressData pages through each in
        // turn. A province alone, or a city with no children, leaves adcodes null, which blocks
        // the search.
        adcodes = null;
        String name = null;
        if (district != null) {
            adcodes = new ArrayList<>();
            adcodes.add(district.getAdcode());
            name = district.getName();
        } else if (city != null) {
            List<NodeBean> children = city.getChildren();
            if (CollectionUtils.isNotEmpty(children)) {
                adcodes = new ArrayList<>();
                for (NodeBean node : children) {
                    adcodes.add(node.getAdcode());
                }
            }
            name = city.getName();
        }
        binding.tvCity.setText(name);
        // When no city was picked the label still takes the district's name or goes null, and a
        // toast asks for a finer choice.
        if (city == null) {
            Toaster.showShort(R.string.address_select_filter_tip);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Launches this screen. The fromType passed here is read back by initData.
     */
    public static void start(BaseActivity baseActivity, int fromType) {
        Intent intent = new Intent(baseActivity, MapTakeActivity.class);
        intent.putExtra("fromType", fromType);
        baseActivity.startActivity(intent);
    }
}

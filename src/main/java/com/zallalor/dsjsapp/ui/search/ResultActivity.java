/*
 * Shows a paged company search result list, opened for a company-name search, a VIP-data search or
 * a sex-data search, together with the filter panels that narrow it. init runs initView, which
 * reads the launch extras, builds the header text and creates the seven area and industry column
 * adapters. It then runs initListener, which wires every tab and option, and initRecyclerView,
 * which sets up the result list and asks for page 1. Column taps only stage choices; confirm,
 * reset and option taps change the applied fields, reset page to 1 and call requestData again. Row
 * buttons then unlock, dial, text, copy, open WeChat or a map app, or save a contact.
 */
package com.zallalor.dsjsapp.ui.search;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.adapter.ResultAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityResultBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.AreaApi;
import com.zallalor.dsjsapp.net.api.IndustryApi;
import com.zallalor.dsjsapp.net.api.OpenPhoneApi;
import com.zallalor.dsjsapp.net.api.SearchApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;
import com.zallalor.dsjsapp.net.response.ResultResponse;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.ui.export.ExportDataActivity;
import com.zallalor.dsjsapp.utils.ContactHelper;
import com.zallalor.dsjsapp.utils.WeChatUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果页面
 * <p>
 * Search result list with a filter bar: area (3 levels), industry (4 levels), sex, type and a
 * "more" panel. Area and industry choices are staged in the *Staged fields while a panel is open.
 * They are copied into the applied fields, which feed SearchApi, only when the confirm button
 * is pressed.
 */
public class ResultActivity extends BaseActivity<ActivityResultBinding> implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener<NodeBean>,
        BaseQuickAdapter.OnItemChildClickListener<ResultBean>,
        BaseQuickAdapter.OnItemChildLongClickListener<ResultBean> {
    /**
     * Sent as company_name on every search and export, used as the title for plain searches and
     * always appended last to the header text.
     */
    private String condition;//搜索条件
    /**
     * Read from the launch extras with 0 as default; requests send conditionType > 0 ? 1 :
     * conditionType as search type, so 0 stays 0 while both 1 and 2 become 1.
     */
    private int conditionType;//搜索类型  0=通用公司名称搜索  1=vip数据  2=性别数据

    /**
     * Column adapters for the area panel (three levels) and the industry panel (four levels), all
     * built in initCondition; onClick(adapter, view, position) tells them apart by reference, so
     * each must stay a distinct instance.
     */
    private NodeAdapter adapter1Area;
    private NodeAdapter adapter2Area;
    private NodeAdapter adapter3Area;
    private NodeAdapter adapter1Industry;
    private NodeAdapter adapter2Industry;
    private NodeAdapter adapter3Industry;
    private NodeAdapter adapter4Industry;

    /**
     * Kept so a column can be scrolled back to its first row with smoothScrollToPosition(0)
     * whenever new content is submitted to it.
     */
    private RecyclerView recyclerView1Area;
    private RecyclerView recyclerView2Area;
    private RecyclerView recyclerView3Area;
    private RecyclerView recyclerView1Industry;
    private RecyclerView recyclerView2Industry;
    private RecyclerView recyclerView3Industry;
    private RecyclerView recyclerView4Industry;

    /**
     * Adapter for the result rows; its items are replaced when page 1 arrives and appended to for
     * later pages.
     */
    private ResultAdapter adapter;
    /**
     * Next page to request: set to 1 before every fresh load and raised only in onHttpSuccess, so
     * a load-more always asks for the page after the last one received.
     */
    private int page = 1;
    /**
     * Set by checkSex and, when conditionType is 2, from the launch extras; any value above 0
     * keeps the sex tab highlighted in changeTitleSelectStatus.
     */
    private int sexType = 0; //0全部 1男性 2女性
    /**
     * Set by checkType and, when conditionType is 1, from the launch extras; any value above 0
     * keeps the type tab highlighted.
     */
    private int typeType = 0; //0 全部 1高级 2普通

    //区域选择结果集合
    private NodeBean nodeBean1Area;
    private NodeBean nodeBean2Area;
    private NodeBean nodeBean3Area;
    /**
     * A higher-level tap nulls every lower staged level, so the staged chain always runs from
     * level 1 down with no gaps and never mixes children of different parents.
     */
    private NodeBean nodeBean1AreaStaged;
    private NodeBean nodeBean2AreaStaged;
    private NodeBean nodeBean3AreaStaged;

    //行业选择结果集
    private NodeBean nodeBean1IndustryStaged;
    private NodeBean nodeBean2IndustryStaged;
    private NodeBean nodeBean3IndustryStaged;
    private NodeBean nodeBean4IndustryStaged;
    /**
     * Applied industry levels read by requestData and export; they are replaced wholesale by the
     * staged ones on the industry confirm button.
     */
    private NodeBean nodeBean1Industry;
    private NodeBean nodeBean2Industry;
    private NodeBean nodeBean3Industry;
    private NodeBean nodeBean4Industry;

    //更多：公司状态  手机号状态:1有 2无  用户范围:1高级 2普通  性别用户范围:1男性 2女性  (null为全部)
    private Integer type, gender, isMobile, nCompanyStatus;

    /**
     * Id given to the entry that handlerAll puts first in every area column; when a level staged
     * with this id is confirmed, that level's applied field becomes null.
     */
    public static final long CONDITION_ALL = -9527;

    @Override
    protected ActivityResultBinding initViewBinding(LayoutInflater inflater) {
        // Every view reference in this class goes through the binding returned here.
        return ActivityResultBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initView runs first because it reads conditionType, condition and the launch areas, and
        // creates the column adapters that the first requestData from initRecyclerView depends on.
        initView();
        initListener();
        initRecyclerView();

        vipStatus();
        // The observer is tied to this activity's lifecycle and re-evaluates the VIP badges
        // whenever a vipChange event is posted, for example after a purchase in VipCenterPop.
        LiveEventBus.get("vipChange", String.class).observe(this, key -> {
            vipStatus();
        });
    }

    private void vipStatus() {
        // Badges on the sex and type tabs show only for users without VIP power, the same
        // condition under which checkVip blocks those tabs.
        boolean vipPower = UserManager.getInstance().vipPower();
        binding.ivSexVip.setVisibility(vipPower ? View.GONE : View.VISIBLE);
        binding.ivTypeVip.setVisibility(vipPower ? View.GONE : View.VISIBLE);
    }

    private void initRecyclerView() {
        // Registers this activity for eight child views of each row and for long presses on the
        // phone text; all of them end in onItemClick or onItemLongClick.
        adapter = new ResultAdapter();
        adapter.addOnItemChildClickListener(R.id.iv_open_phone, this);
        adapter.addOnItemChildClickListener(R.id.ll_add_wechat, this);
        adapter.addOnItemChildClickListener(R.id.ll_call_phone, this);
        adapter.addOnItemChildClickListener(R.id.ll_send_msg, this);
        adapter.addOnItemChildClickListener(R.id.ll_add_contact, this);
        adapter.addOnItemChildClickListener(R.id.ll_copy_phone, this);
        adapter.addOnItemChildClickListener(R.id.iv_go, this);
        adapter.addOnItemChildClickListener(R.id.tv_go, this);
        adapter.addOnItemChildLongClickListener(R.id.tv_phone, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1, while onLoadMore keeps page as is
                // because it already points past the last loaded page.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        // First load shows the loading state; later pull and load-more requests go through
        // requestData() without it.
        requestData(true);
    }


    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {

            // The three area extras are only put by the seven-argument start; with the
            // three-argument one all three stay null and no area filter applies.
            nodeBean1Area = (NodeBean) intent.getSerializableExtra("nodeBean1");
            nodeBean2Area = (NodeBean) intent.getSerializableExtra("nodeBean2");
            nodeBean3Area = (NodeBean) intent.getSerializableExtra("nodeBean3");

            // Every part is appended as "-" + text; the leading dash is removed at the end. For
            // example, areas A and B with condition C on a plain search give "-A-B-C", then
            // "A-B-C".
            StringBuffer sb = new StringBuffer();
            if (nodeBean1Area != null) {
                sb.append("-").append(nodeBean1Area.getName());
            }
            if (nodeBean2Area != null) {
                sb.append("-").append(nodeBean2Area.getName());
            }
            if (nodeBean3Area != null) {
                sb.append("-").append(nodeBean3Area.getName());
            }

            condition = intent.getStringExtra("condition");
            conditionType = intent.getIntExtra("conditionType", 0);
            // A plain company-name search shows the filter bar; VIP and sex searches show only the
            // text summary instead.
            if (conditionType == 0) {
                binding.tvConditionShow.setVisibility(View.GONE);
                binding.llConditionShow.setVisibility(View.VISIBLE);
            } else if (conditionType == 1) {
                binding.tvConditionShow.setVisibility(View.VISIBLE);
                binding.llConditionShow.setVisibility(View.GONE);
                // typeParams 0 means high and 1 normal, so adding 1 gives the tab's coding;
                // typeParams 1 gives typeType 2 and appends the type_normal text. changeUserStatus
                // then also sets the More panel's type, but only for a VIP user.
                typeType = intent.getIntExtra("typeParams", 0) + 1;
                sb.append("-").append(StringUtils.getString(typeType == 1 ? R.string.type_high : R.string.type_normal));
                changeUserStatus(typeType);
            } else if (conditionType == 2) {
                binding.tvConditionShow.setVisibility(View.VISIBLE);
                binding.llConditionShow.setVisibility(View.GONE);
                // Same mapping for sex: typeParams 0 gives sexType 1 (male) and 1 gives sexType 2
                // (female), also mirrored into gender through the VIP-gated changeSexStatus.
                sexType = intent.getIntExtra("typeParams", 0) + 1;
                sb.append("-").append(StringUtils.getString(sexType == 1 ? R.string.sex_sort_male : R.string.sex_sort_female));
                changeSexStatus(sexType);
            }
            sb.append("-").append(condition);
            // The buffer is never empty here, since the condition segment was just appended.
            sb.deleteCharAt(0);
            binding.tvConditionShow.setText(sb.toString());
        }
        addBack(binding.ivBack);
        // Pushes the top bar down by the status bar height so it sits under the status bar that
        // initBar makes white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        binding.top.setBackgroundResource(R.color.white);
        // Plain searches show the search text as title; the other two show the VIP-data or
        // sex-data label.
        setTitle(binding.tvCenterTitle, conditionType == 0 ? condition : getString(conditionType == 1 ? R.string.app_vip_data : R.string.app_sex_data));

        // Must follow the typeType and sexType assignments above, since initCondition marks the
        // matching sex and type options from them.
        initCondition();
    }

    @Override
    protected void initBar() {
        // Dark status bar icons on a white bar, matching the white top background set in initView.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    private void initListener() {
        // Every tab, panel button and option is routed to onClick(View); ids it does not match
        // fall through to moreOnclick.
        binding.llArea.setOnClickListener(this);
        binding.llIndustry.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.clSex.setOnClickListener(this);
        binding.clType.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvResetIndustry.setOnClickListener(this);
        binding.tvSureIndustry.setOnClickListener(this);
        binding.clCondition.setOnClickListener(this);
        binding.error.tvRefresh.setOnClickListener(this);
        binding.llSexNormal.setOnClickListener(this);
        binding.llSexFemale.setOnClickListener(this);
        binding.llSexMale.setOnClickListener(this);
        binding.llTypeNormal.setOnClickListener(this);
        binding.llTypeHigh.setOnClickListener(this);
        binding.llTypeLow.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
        binding.tvContacts.setOnClickListener(this);

        // The More panel's buttons are wired separately but reach moreOnclick through the same
        // onClick(View).
        initMoreListener();
    }

    @Override
    public void onClick(View view) {
        // Tapping the backdrop hides every panel at once without animation and recomputes tab
        // highlights from the applied filters only; staged choices stay in the columns.
        if (view.getId() == R.id.cl_condition) {
            binding.clCondition.setVisibility(View.GONE);
            changeTitleSelectStatus(null);
        } else if (view.getId() == R.id.ll_sex_normal) {
            checkSex(0);
        } else if (view.getId() == R.id.ll_sex_male) {
            checkSex(1);
        } else if (view.getId() == R.id.ll_sex_female) {
            checkSex(2);
        } else if (view.getId() == R.id.ll_type_normal) {
            checkType(0);
        } else if (view.getId() == R.id.ll_type_high) {
            checkType(1);
        } else if (view.getId() == R.id.ll_type_low) {
            checkType(2);
        } else if (view.getId() == R.id.tv_refresh) {
            // Retry from the error view restarts at page 1 with the loading state.
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.ll_area) {//地区
            // First opening fetches level 1 with parent code "0" and the panel is opened only in
            // the success callback; later openings reuse the already loaded list.
            if (adapter1Area == null)
                return;
            changeTitleSelectStatus(view);
            if (CollectionUtils.isEmpty(adapter1Area.getItems())) {
                getAreaData(1, "0", null);
            } else {
                preShow(binding.llAreaSelect, binding.llIndustrySelect);
            }
        } else if (view.getId() == R.id.ll_industry) {//行业
            if (adapter1Industry == null)
                return;
            changeTitleSelectStatus(view);
            if (CollectionUtils.isEmpty(adapter1Industry.getItems())) {
                // Industry level 1 is fetched with a null parent code; as with areas, the panel
                // opens when the list arrives.
                getIndustryData(1, null, null);
            } else {
                preShow(binding.llIndustrySelect, binding.llAreaSelect);
            }
        } else if (view.getId() == R.id.ll_more) {//更多
            endShow(binding.llMoreMenuList);
            changeTitleSelectStatus(view);
        } else if (view.getId() == R.id.cl_sex) {//性别
            // Sex and type panels are VIP only: without VIP power checkVip shows the VIP popup and
            // the panel stays closed.
            if (!checkVip())
                return;
            endShow(binding.llSex);
            changeTitleSelectStatus(view);
        } else if (view.getId() == R.id.cl_type) {//类型
            if (!checkVip())
                return;
            endShow(binding.llType);
            changeTitleSelectStatus(view);
        } else if (view.getId() == R.id.tv_sure) {//区域确定
            // With nothing staged the areas in force stay, such as those the screen was opened
            // with.
            if (nodeBean1AreaStaged != null) {
                nodeBean1Area = nodeBean1AreaStaged;
                nodeBean2Area = nodeBean2AreaStaged;
                nodeBean3Area = nodeBean3AreaStaged;
            }
            // For example, with province P staged at level 1 and the "all" entry at level 2,
            // confirm applies P, nulls level 2, and level 3 is already null because the level-2
            // tap cleared it; the title then shows P.
            if (nodeBean1AreaStaged != null && nodeBean1AreaStaged.getId() != null && nodeBean1AreaStaged.getId() == CONDITION_ALL)
                nodeBean1Area = null;
            if (nodeBean2AreaStaged != null && nodeBean2AreaStaged.getId() != null && nodeBean2AreaStaged.getId() == CONDITION_ALL)
                nodeBean2Area = null;
            if (nodeBean3AreaStaged != null && nodeBean3AreaStaged.getId() != null && nodeBean3AreaStaged.getId() == CONDITION_ALL)
                nodeBean3Area = null;

            // Title, panel close and reload follow only after the applied fields are final, since
            // areaTitleChange and requestData read them.
            areaTitleChange();
            hideFromBottomToTop(binding.clPre);
            changeTitleSelectStatus(null);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_reset) {//区域重置
            // Selection flags live on the beans inside the column lists, so they are cleared
            // explicitly; otherwise the old choice would still show as picked when the panel
            // reopens.
            resetStatus(nodeBean1AreaStaged, adapter1Area);
            resetStatus(nodeBean2AreaStaged, adapter2Area);
            resetStatus(nodeBean3AreaStaged, adapter3Area);
            nodeBean1Area = null;
            nodeBean2Area = null;
            nodeBean3Area = null;
            nodeBean1AreaStaged = null;
            nodeBean2AreaStaged = null;
            nodeBean3AreaStaged = null;

            // Lower columns are emptied because no level-1 choice remains, while level 1 keeps its
            // list so reopening the panel does not fetch it again.
            adapter2Area.submitList(null);
            adapter3Area.submitList(null);

            changeTitleSelectStatus(null);
            binding.tvAreaTitle.setText(getResources().getString(R.string.search_area));
            hideFromBottomToTop(binding.clPre);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_sure_industry) {//行业确定
            // Unlike the area confirm, all four levels are copied as they are, so confirming with
            // nothing staged clears the applied industry; industry lists have no "all" entry, so
            // no CONDITION_ALL check is needed.
            nodeBean1Industry = nodeBean1IndustryStaged;
            nodeBean2Industry = nodeBean2IndustryStaged;
            nodeBean3Industry = nodeBean3IndustryStaged;
            nodeBean4Industry = nodeBean4IndustryStaged;
            industryTitleChange();
            hideFromBottomToTop(binding.clPre);
            changeTitleSelectStatus(null);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_reset_industry) {//行业重置
            // Mirrors the area reset across four levels: unmark staged beans, clear staged and
            // applied levels, empty the lower columns and reload from page 1.
            resetStatus(nodeBean1IndustryStaged, adapter1Industry);
            resetStatus(nodeBean2IndustryStaged, adapter2Industry);
            resetStatus(nodeBean3IndustryStaged, adapter3Industry);
            resetStatus(nodeBean4IndustryStaged, adapter4Industry);
            nodeBean1Industry = null;
            nodeBean2Industry = null;
            nodeBean3Industry = null;
            nodeBean4Industry = null;
            nodeBean1IndustryStaged = null;
            nodeBean2IndustryStaged = null;
            nodeBean3IndustryStaged = null;
            nodeBean4IndustryStaged = null;
            adapter2Industry.submitList(null);
            adapter3Industry.submitList(null);
            adapter4Industry.submitList(null);
            changeTitleSelectStatus(null);
            binding.tvIndustryTitle.setText(getResources().getString(R.string.search_industry));
            hideFromBottomToTop(binding.clPre);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_contacts || view.getId() == R.id.tv_export) {//导出通讯录
            // The export screen gets a SearchApi built from the applied filters, not the staged
            // ones, plus setCount(1) and the raw conditionType as origin type; the last argument
            // is 1 for the contacts button and 0 for the export button.
            ExportDataActivity.start(this, new SearchApi().setPage(page)
                    .setSearch_type(conditionType > 0 ? 1 : conditionType)
                    .setType(type).setGender(gender).setType(typeType).setGender(sexType)
                    .setIsMobile(isMobile).setNCompanyStatus(nCompanyStatus)
                    .setCount(1).setOriginType(conditionType).setCompany_name(condition)
                    .setArea(nodeBean1Area, nodeBean2Area, nodeBean3Area)
                    .setIndustry(nodeBean1Industry, nodeBean2Industry, nodeBean3Industry, nodeBean4Industry)
                    , view.getId() != R.id.tv_export ? 1 : 0);
        } else {//更多
            moreOnclick(view);
        }
    }

    private boolean checkVip() {
        // Returns true for a user with VIP power; otherwise it shows VipCenterPop sliding in from
        // the bottom and returns false so the caller stops.
        if (UserManager.getInstance().vipPower())
            return true;

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new VipCenterPop(this))
                .show();
        return false;
    }

    /**
     * 顶部行业标题变化
     */
    private void industryTitleChange() {
        // Names the deepest applied level; with levels 1 and 2 set and 3 and 4 null, the title
        // shows the level-2 name, and with none set it falls back to search_industry.
        if (nodeBean4Industry != null) {
            binding.tvIndustryTitle.setText(nodeBean4Industry.getName());
        } else if (nodeBean3Industry != null) {
            binding.tvIndustryTitle.setText(nodeBean3Industry.getName());
        } else if (nodeBean2Industry != null) {
            binding.tvIndustryTitle.setText(nodeBean2Industry.getName());
        } else if (nodeBean1Industry != null) {
            binding.tvIndustryTitle.setText(nodeBean1Industry.getName());
        } else {
            binding.tvIndustryTitle.setText(getResources().getString(R.string.search_industry));
        }
    }

    /**
     * 顶部区域标题变化
     */
    private void areaTitleChange() {
        // Same deepest-first rule for areas; a level nulled by a confirmed "all" entry is skipped,
        // so the parent's name shows.
        if (nodeBean3Area != null) {
            binding.tvAreaTitle.setText(nodeBean3Area.getName());
        } else if (nodeBean2Area != null) {
            binding.tvAreaTitle.setText(nodeBean2Area.getName());
        } else if (nodeBean1Area != null) {
            binding.tvAreaTitle.setText(nodeBean1Area.getName());
        } else {
            binding.tvAreaTitle.setText(getResources().getString(R.string.search_area));
        }
    }

    /**
     * 下拉显示区域/行业
     */
    private void preShow(View selectView, View otherView) {
        // All other panels are hidden first; if the backdrop was closed it opens with the
        // area/industry container sliding in, otherwise the container appears at once and only the
        // chosen list is swapped in.
        binding.llSex.setVisibility(View.GONE);
        binding.llType.setVisibility(View.GONE);
        binding.clPre.setVisibility(View.GONE);
        binding.llMoreMenuList.setVisibility(View.GONE);
        if (binding.clCondition.getVisibility() != View.VISIBLE) {
            binding.clCondition.setVisibility(View.VISIBLE);
            selectView.setVisibility(View.VISIBLE);
            otherView.setVisibility(View.GONE);
            showFromTopToBottom(binding.clPre);
        } else {
            binding.clPre.setVisibility(View.VISIBLE);
            if (selectView.getVisibility() != View.VISIBLE) {
                selectView.setVisibility(View.VISIBLE);
                otherView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 下拉显示 更多 vip
     */
    private void endShow(View view) {
        // Same pattern for the More, sex and type panels, which sit outside the area/industry
        // container, so that container is hidden too; the slide runs only when the backdrop was
        // closed.
        binding.clPre.setVisibility(View.GONE);
        binding.llSex.setVisibility(View.GONE);
        binding.llType.setVisibility(View.GONE);
        binding.llMoreMenuList.setVisibility(View.GONE);
        if (binding.clCondition.getVisibility() != View.VISIBLE) {
            binding.clCondition.setVisibility(View.VISIBLE);
            showFromTopToBottom(view);
        } else {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * ★改变顶部选择的栏目状态
     */
    private void changeTitleSelectStatus(View view) {
        // A tab is highlighted when it is the one just tapped or when its applied filter is
        // active; passing null keeps only the active ones, for example the sex tab stays lit after
        // choosing male because sexType is 1.
        binding.tvAreaTitle.setSelected(view == binding.llArea || nodeBean1Area != null);
        binding.ivAreaTitle.setSelected(view == binding.llArea || nodeBean1Area != null);

        binding.tvIndustryTitle.setSelected(view == binding.llIndustry || nodeBean1Industry != null);
        binding.ivIndustryTitle.setSelected(view == binding.llIndustry || nodeBean1Industry != null);

        binding.tvSex.setSelected(view == binding.clSex || sexType > 0);
        binding.ivSex.setSelected(view == binding.clSex || sexType > 0);

        binding.tvType.setSelected(view == binding.clType || typeType > 0);
        binding.ivType.setSelected(view == binding.clType || typeType > 0);

        binding.tvMoreTitle.setSelected(view == binding.llMore || nCompanyStatus != null ||
                isMobile != null || type != null || gender != null);
        binding.ivMoreTitle.setSelected(view == binding.llMore || nCompanyStatus != null ||
                isMobile != null || type != null || gender != null);
    }

    /**
     * Handles clicks on child views of result rows. Taps in the area and industry lists arrive in
     * onClick(adapter, view, position) instead.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<ResultBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // position indexes the result adapter's current list, the only adapter whose child clicks
        // reach this method.
        ResultBean bean = adapter.getItems().get(position);
        if (bean == null)
            return;
        if (view.getId() == R.id.iv_open_phone) {//开锁
            // The position is passed on so the row can be redrawn once the unlock response
            // arrives.
            openPhone(bean, position);
        } else if (view.getId() == R.id.ll_call_phone) {//拨打
            // Dial, SMS, copy and add-contact all require an unlocked row with a phone number;
            // isLockData decides and shows the hint.
            if (isLockData(bean)) return;
            PhoneUtils.dial(bean.getPhone());
        } else if (view.getId() == R.id.iv_go || view.getId() == R.id.tv_go) {//导航
            // Navigation needs only the company address, so it works on locked rows too.
            openMap(bean.getCompany_address());
        } else if (view.getId() == R.id.ll_add_wechat || view.getId() == R.id.ll_copy_phone) {//加微信
            if (isLockData(bean)) return;
            ClipboardUtils.copyText(bean.getPhone());
            Toaster.showShort(R.string.app_copy_success);
            // Both buttons copy the number; only the WeChat button also launches WeChat, and only
            // when it is installed.
            if (view.getId() == R.id.ll_add_wechat) {
                if (WeChatUtils.isWeChatInstalled(this)) {
                    WeChatUtils.startWechat(this);
                }
            }
        } else if (view.getId() == R.id.ll_send_msg) {//短信
            if (isLockData(bean)) return;
            PhoneUtils.sendSms(bean.getPhone(), null);
        } else if (view.getId() == R.id.ll_add_contact) {//添加通讯录
            if (isLockData(bean)) return;
            checkContactsPermission(bean);
        }
    }

    private boolean isLockData(ResultBean bean) {
        // Returns false (usable) only for an unlocked row with a non-empty phone; a locked row
        // gets the hint toast, while an unlocked row with no phone is blocked silently.
        if (bean.isOpenLock() && !TextUtils.isEmpty(bean.getPhone()))
            return false;
        if (!bean.isOpenLock())
            Toaster.showShort(R.string.pls_first_open_lock);
        return true;
    }

    //导航
    private void openMap(String address) {
        // Uses the geo URI query form with the address encoded; when no app handles it,
        // ActivityNotFoundException is caught and a toast shown.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.showShort(getString(R.string.empty_map_app));
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<ResultBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Long press on the phone text copies the number under the same rule as isLockData, and
        // the method always returns false.
        ResultBean bean = adapter.getItems().get(position);
        if (bean == null)
            return false;
        //长按复制号码
        if (view.getId() == R.id.tv_phone) {
            if (bean.isOpenLock() && !TextUtils.isEmpty(bean.getPhone())) {
                ClipboardUtils.copyText(bean.getPhone());
                Toaster.showShort(R.string.app_copy_success);
            } else if (!bean.isOpenLock()) {
                Toaster.showShort(R.string.pls_first_open_lock);
            }
        }
        return false;
    }

    private void requestData() {
        // Load-more path: same request but with needShowLoading false.
        requestData(false);
    }

    private void requestData(boolean needShowLoading) {
        // The flag is stored on the activity before the request is built.
        this.needShowLoading = needShowLoading;
        // Only applied filter fields are sent, so anything still staged in an open panel has no
        // effect on results.
        EasyHttp.get(this)
                .api(new SearchApi().setPage(page).setSearch_type(conditionType > 0 ? 1 : conditionType)
                        .setType(type).setGender(gender).setType(typeType).setGender(sexType)
                        .setIsMobile(isMobile).setNCompanyStatus(nCompanyStatus)
                        .setCompany_name(condition)
                        .setArea(nodeBean1Area, nodeBean2Area, nodeBean3Area)
                        .setIndustry(nodeBean1Industry, nodeBean2Industry, nodeBean3Industry, nodeBean4Industry))
                .request(new HttpCallbackProxy<HttpData<ResultResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ResultResponse> data) {
                        // A successful response hides the error view; page 1 replaces the rows and
                        // later pages append. Example: first load asks page 1, submits it, page
                        // becomes 2; a load-more asks page 2, appends, page becomes 3.
                        errorViewShow(false);
                        if (data != null && data.getData() != null) {
                            ResultResponse resultResponse = data.getData();
                            binding.tvTotal.setText(resultResponse.getTotal());
                            if (page == 1) {
                                adapter.submitList(resultResponse.getData());
                            } else {
                                adapter.addAll(resultResponse.getData());
                            }
                        }

                        // The empty view follows the adapter's list after the update, so a page 1
                        // with no rows shows it while an empty later page does not.
                        emptyViewShow();
                        page++;
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                        // Both indicators are finished because this one callback serves
                        // pull-to-refresh, load-more and plain loads alike.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpFail(Throwable e) {
                        super.onHttpFail(e);
                        // Only a page-1 failure clears the list and shows the error view; a failed
                        // load-more keeps the rows and leaves page unchanged, so the next
                        // load-more retries the same page.
                        if (page == 1) {
                            adapter.submitList(null);
                            errorViewShow(true);
                            binding.tvTotal.setText("0");
                        }
                    }
                });
    }

    private void emptyViewShow() {
        // Shown when the result adapter holds no items.
        binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void errorViewShow(boolean show) {
        binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initCondition() {
        recyclerView1Area = binding.recyclerView1Area;
        recyclerView2Area = binding.recyclerView2Area;
        recyclerView3Area = binding.recyclerView3Area;
        recyclerView1Industry = binding.recyclerView1Industry;
        recyclerView2Industry = binding.recyclerView2Industry;
        recyclerView3Industry = binding.recyclerView3Industry;
        recyclerView4Industry = binding.recyclerView4Industry;
        // Type 0 gives area columns and 1 industry columns; the second argument is the column
        // depth, one through three for areas and one through four for industries.
        adapter1Area = initRecyclerview(0, 1, recyclerView1Area);
        adapter2Area = initRecyclerview(0, 2, recyclerView2Area);
        adapter3Area = initRecyclerview(0, 3, recyclerView3Area);
        adapter1Industry = initRecyclerview(1, 1, recyclerView1Industry);
        adapter2Industry = initRecyclerview(1, 2, recyclerView2Industry);
        adapter3Industry = initRecyclerview(1, 3, recyclerView3Industry);
        adapter4Industry = initRecyclerview(1, 4, recyclerView4Industry);

        // fromInit true reflects the launch values on the option views without closing a panel or
        // starting a second request.
        checkSex(sexType, true);
        checkType(typeType, true);
    }

    /**
     * type 0 builds an area list and 1 an industry list; level is the column depth. Every list
     * reports taps to onClick(adapter, view, position).
     */
    private NodeAdapter initRecyclerview(int type, int level, RecyclerView recyclerView) {
        NodeAdapter adapter = new NodeAdapter(type, level);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // All seven columns share this listener, which is why onClick(adapter, view, position)
        // compares adapter references.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<NodeBean, ?> baseQuickAdapter, @NonNull View view, int position) {
        // A null item or a repeated tap on the already staged item (changeItem returns null)
        // changes nothing, so lower columns are not cleared or fetched again.
        NodeBean item = baseQuickAdapter.getItem(position);
        if (item == null)
            return;

        if (adapter1Area == baseQuickAdapter) {//地区选择
            NodeBean bean = changeItem(item, nodeBean1AreaStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean1AreaStaged = bean;
            // A new level-1 choice invalidates whatever was staged below it.
            nodeBean2AreaStaged = nodeBean3AreaStaged = null;
            // Choosing "all" stops the drill-down: both lower columns are emptied and nothing is
            // fetched.
            if (bean.getId() != null && bean.getId() == CONDITION_ALL) {
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                return;
            }

            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // The lower columns wait empty for this item's children.
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                getAreaData(2, item.getArea_code(), item);
            } else {
                // Child lists are kept on their parent, so their flags can still hold an earlier
                // visit's choice and are cleared before showing them.
                for (NodeBean childBean : child) {
                    childBean.setSelected(false);
                }
                adapter2Area.submitList(child);
                adapter3Area.submitList(null);
                // The column is scrolled back to the top so a new child list does not open
                // mid-way.
                recyclerView2Area.smoothScrollToPosition(0);
            }
        } else if (adapter2Area == baseQuickAdapter) {
            NodeBean bean = changeItem(item, nodeBean2AreaStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean2AreaStaged = bean;
            nodeBean3AreaStaged = null;
            if (bean.getId() != null && bean.getId() == CONDITION_ALL) {
                adapter3Area.submitList(null);
                return;
            }

            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                adapter3Area.submitList(null);
                getAreaData(3, item.getArea_code(), item);
            } else {
                for (NodeBean childBean : child) {
                    childBean.setSelected(false);
                }
                adapter3Area.submitList(child);
                recyclerView3Area.smoothScrollToPosition(0);
            }
        } else if (adapter3Area == baseQuickAdapter) {
            // Level 3 is the deepest area column, so a tap only stages it.
            NodeBean bean = changeItem(item, nodeBean3AreaStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean3AreaStaged = bean;

        } else if (adapter1Industry == baseQuickAdapter) {//行业选择
            // Industry lists carry no "all" entry, so every industry tap goes on to children.
            NodeBean bean = changeItem(item, nodeBean1IndustryStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean1IndustryStaged = bean;
            nodeBean2IndustryStaged = nodeBean3IndustryStaged = nodeBean4IndustryStaged = null;

            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                adapter2Industry.submitList(null);
                adapter3Industry.submitList(null);
                adapter4Industry.submitList(null);
                // Industry children are looked up by the item's code, whereas area children use
                // its area code.
                getIndustryData(2, item.getCode(), item);
            } else {
                for (NodeBean childBean : child) {
                    childBean.setSelected(false);
                }
                adapter2Industry.submitList(child);
                adapter3Industry.submitList(null);
                adapter4Industry.submitList(null);
                recyclerView2Industry.smoothScrollToPosition(0);
            }
        } else if (adapter2Industry == baseQuickAdapter) {
            NodeBean bean = changeItem(item, nodeBean2IndustryStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean2IndustryStaged = bean;
            nodeBean3IndustryStaged = nodeBean4IndustryStaged = null;

            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                adapter3Industry.submitList(null);
                adapter4Industry.submitList(null);
                getIndustryData(3, item.getCode(), item);
            } else {
                for (NodeBean childBean : child) {
                    childBean.setSelected(false);
                }
                adapter3Industry.submitList(child);
                adapter4Industry.submitList(null);
                recyclerView3Industry.smoothScrollToPosition(0);
            }
        } else if (adapter3Industry == baseQuickAdapter) {
            NodeBean bean = changeItem(item, nodeBean3IndustryStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean3IndustryStaged = bean;
            nodeBean4IndustryStaged = null;
            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                adapter4Industry.submitList(null);
                getIndustryData(4, item.getCode(), item);
            } else {
                for (NodeBean childBean : child) {
                    childBean.setSelected(false);
                }
                adapter4Industry.submitList(child);
                recyclerView4Industry.smoothScrollToPosition(0);
            }
        } else if (adapter4Industry == baseQuickAdapter) {
            // Level 4 is the deepest industry column, so a tap only stages it.
            NodeBean bean = changeItem(item, nodeBean4IndustryStaged, baseQuickAdapter, position);
            if (bean == null)
                return;
            nodeBean4IndustryStaged = bean;
        }
    }

    /**
     * ★改变选择的item
     */
    private NodeBean changeItem(NodeBean bean, NodeBean oldBean, BaseQuickAdapter<NodeBean, ?> baseQuickAdapter, int position) {
        // Returns null when the tapped bean equals the staged one. Otherwise it unmarks the old
        // bean, redrawing its row only if this column still holds it (index below 0 means gone),
        // then marks the new bean and returns it. Example: staged A, tap B: A unmarked, B marked,
        // B returned.
        if (bean.equals(oldBean))
            return null;
        if (oldBean != null) {
            oldBean.setSelected(false);
            int index = baseQuickAdapter.itemIndexOfFirst(oldBean);
            if (index >= 0)
                baseQuickAdapter.notifyItemChanged(index);
        }
        bean.setSelected(true);
        baseQuickAdapter.notifyItemChanged(position);
        return bean;
    }

    /**
     * 重置原始选中状态
     */
    private void resetStatus(NodeBean bean, NodeAdapter baseQuickAdapter) {
        // A null bean is a no-op; the row is redrawn only when the bean is still in the given
        // column.
        if (bean != null) {
            bean.setSelected(false);
            int position = baseQuickAdapter.itemIndexOfFirst(bean);
            if (position >= 0)
                baseQuickAdapter.notifyItemChanged(position);
        }
    }

    /**
     * ★从上到下显示
     */
    private void showFromTopToBottom(View view) {
        view.setVisibility(View.INVISIBLE); // 先设置为不可见，避免闪现
        // INVISIBLE keeps the view in layout, and posting waits for the layout pass so getHeight
        // returns the real height. A 600-pixel panel then starts at translationY -600 and slides
        // to 0 over 200 ms.
        view.post(() -> {
            int height = view.getHeight();
            view.setVisibility(View.VISIBLE);

            // 初始位置在顶部以上
            view.setTranslationY(-height);

            // 创建从上到下移动的动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -height, 0);
            animator.setDuration(200); // 设置动画时长为200ms
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        });
    }

    /**
     * ★从下到上隐藏
     */
    private void hideFromBottomToTop(View view) {
        // Slides from 0 to minus the height. On finishing, it hides both the view and the whole
        // backdrop, so closing any one panel this way closes every panel.
        view.post(() -> {
            int height = view.getHeight();

            // 创建一个从当前位置到顶部以上的动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, -height);
            animator.setDuration(200); // 设置动画时长为200ms
            animator.setInterpolator(new AccelerateInterpolator()); // 加速器以模拟滑出屏幕的效果

            // 动画结束后设置视图不可见
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    binding.clCondition.setVisibility(View.GONE);
                }
            });

            animator.start();
        });
    }

    /**
     * ★获取区域
     */
    private void getAreaData(int level, String parentCode, NodeBean item) {
        // Column loads do not use the loading state.
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new AreaApi().setParentCode(parentCode))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> data) {
                        if (data == null)
                            return;

                        // Caches the fetched children on the parent so the next tap on it skips
                        // the request. They fill a column only while their parent is still picked.
                        if (item != null)
                            item.setChild(data.getData());
                        // Level 1 arrives only when the panel is being opened, so the panel is
                        // shown here and all staged area levels start empty.
                        if (level == 1) {
                            adapter1Area.submitList(handlerAll(data, level, item));
                            preShow(binding.llAreaSelect, binding.llIndustrySelect);
                            nodeBean1AreaStaged = nodeBean2AreaStaged = nodeBean3AreaStaged = null;
                        } else if (level == 2 && item == nodeBean1AreaStaged) {
                            adapter2Area.submitList(handlerAll(data, level, item));
                            adapter3Area.submitList(null);
                            recyclerView2Area.smoothScrollToPosition(0);
                            nodeBean2AreaStaged = nodeBean3AreaStaged = null;
                        } else if (level == 3 && item == nodeBean2AreaStaged) {
                            adapter3Area.submitList(handlerAll(data, level, item));
                            recyclerView3Area.smoothScrollToPosition(0);
                            nodeBean3AreaStaged = null;
                        }
                    }

                    /**
                     * ★在集合前插入“全部”项
                     */
                    private List<NodeBean> handlerAll(HttpData<List<NodeBean>> data, int level, NodeBean item) {
                        // A null list from the response becomes an empty one, so the column still
                        // gets at least the "all" entry.
                        List<NodeBean> list = data.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        NodeBean nodeBean = new NodeBean();
                        nodeBean.setName(getString(R.string.condition_all));
                        // Level 1 gets a fixed name, levels 2 and 3 a name built from the parent
                        // by changeAll, and otherwise the condition_all text set just above
                        // remains.
                        if (level == 1) {
                            nodeBean.setName("全国");
                        } else if (level == 2) {
                            changeAll(item, nodeBean);
                        } else if (level == 3) {
                            changeAll(item, nodeBean);
                        }
                        // This id is what onClick(adapter, view, position) and the area confirm
                        // check to treat the entry as no filter at that level.
                        nodeBean.setId(CONDITION_ALL);
                        list.add(0, nodeBean);
                        return list;
                    }
                });
    }

    /**
     * ★按上级地区名称设置“全部”项的名称
     */
    private void changeAll(NodeBean item, NodeBean nodeBean) {
        // Suffix characters are tested in a fixed order and the first match wins; a parent
        // containing 市 but not 省 becomes its name plus 全市. A null parent, a null name or no
        // matching character keeps the default condition_all name.
        if (item != null) {
            String name = item.getName();
            if (name != null) {
                if (name.contains("省")) {
                    nodeBean.setName(name + "全省");
                } else if (name.contains("市")) {
                    nodeBean.setName(name + "全市");
                } else if (name.contains("区")) {
                    nodeBean.setName(name + "全区");
                } else if (name.contains("县")) {
                    nodeBean.setName(name + "全县");
                } else if (name.contains("盟")) {
                    nodeBean.setName(name + "全盟");
                } else if (name.contains("州")) {
                    nodeBean.setName(name + "全州");
                }
            }
        }
    }

    /**
     * ★获取行业
     */
    private void getIndustryData(int level, String parentCode, NodeBean item) {
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new IndustryApi().setParentCode(parentCode))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> data) {
                        if (data == null)
                            return;

                        // Same caching and still-selected-parent rule as getAreaData, but the list
                        // is shown as it arrives with no "all" entry.
                        if (item != null)
                            item.setChild(data.getData());
                        // As with areas, level 1 is fetched only when the panel opens, so it is
                        // shown here and all four staged levels are cleared.
                        if (level == 1) {
                            adapter1Industry.submitList(data.getData());
                            preShow(binding.llIndustrySelect, binding.llAreaSelect);
                            nodeBean1IndustryStaged = nodeBean2IndustryStaged = nodeBean3IndustryStaged = nodeBean4IndustryStaged = null;
                        } else if (level == 2 && item == nodeBean1IndustryStaged) {
                            adapter2Industry.submitList(data.getData());
                            adapter3Industry.submitList(null);
                            adapter4Industry.submitList(null);
                            recyclerView2Industry.smoothScrollToPosition(0);
                            nodeBean2IndustryStaged = nodeBean3IndustryStaged = nodeBean4IndustryStaged = null;
                        } else if (level == 3 && item == nodeBean2IndustryStaged) {
                            adapter3Industry.submitList(data.getData());
                            adapter4Industry.submitList(null);
                            recyclerView3Industry.smoothScrollToPosition(0);
                            nodeBean3IndustryStaged = nodeBean4IndustryStaged = null;
                        } else if (level == 4 && item == nodeBean3IndustryStaged) {
                            adapter4Industry.submitList(data.getData());
                            recyclerView4Industry.smoothScrollToPosition(0);
                            nodeBean4IndustryStaged = null;
                        }
                    }
                });
    }

    /**
     * ★显示选择的sex
     */
    private void checkSex(int sex) {
        // Path for option taps, which closes the panel and reloads.
        checkSex(sex, false);
    }

    /**
     * ★显示选择的sex
     *
     * @param sex       状态
     * @param fromInit  是否来自初始化
     */
    private void checkSex(int sex, boolean fromInit) {
        // All three options are unmarked and only the chosen one marked; a value outside 0 to 2
        // leaves none marked and the tab text unchanged.
        sexType = sex;
        binding.tvSexNormal.setSelected(false);
        binding.ivSexNormal.setVisibility(View.GONE);

        binding.tvSexMale.setSelected(false);
        binding.ivSexMale.setVisibility(View.GONE);

        binding.tvSexFemale.setSelected(false);
        binding.ivSexFemale.setVisibility(View.GONE);

        if (sex == 0) {
            binding.tvSex.setText(getResources().getString(R.string.app_sex_data));
            binding.tvSexNormal.setSelected(true);
            binding.ivSexNormal.setVisibility(View.VISIBLE);
        } else if (sex == 1) {
            binding.tvSex.setText(getResources().getString(R.string.sex_sort_male));
            binding.tvSexMale.setSelected(true);
            binding.ivSexMale.setVisibility(View.VISIBLE);
        } else if (sex == 2) {
            binding.tvSex.setText(getResources().getString(R.string.sex_sort_female));
            binding.tvSexFemale.setSelected(true);
            binding.ivSexFemale.setVisibility(View.VISIBLE);
        }

        // On a user tap, titles are refreshed, the sex panel and backdrop close and results reload
        // from page 1; during initialisation the launch request in initRecyclerView covers
        // loading.
        if (!fromInit) {
            areaTitleChange();
            industryTitleChange();
            hideFromBottomToTop(binding.llSex);
            page = 1;
            requestData(true);
        }
        // Runs in both paths so the sex tab highlight matches the new sexType.
        changeTitleSelectStatus(null);
    }

    /**
     * ★显示选择的type
     */
    private void checkType(int type) {
        checkType(type, false);
    }

    /**
     * ★显示选择的type
     */
    private void checkType(int type, boolean fromInit) {
        // Same scheme as checkSex for the three type options, with 0 showing the generic
        // search_type tab text.
        typeType = type;

        binding.tvTypeNormal.setSelected(false);
        binding.ivTypeNormal.setVisibility(View.GONE);

        binding.tvTypeHigh.setSelected(false);
        binding.ivTypeHigh.setVisibility(View.GONE);

        binding.tvTypeLow.setSelected(false);
        binding.ivTypeLow.setVisibility(View.GONE);

        if (type == 0) {
            binding.tvType.setText(getResources().getString(R.string.search_type));

            binding.tvTypeNormal.setSelected(true);
            binding.ivTypeNormal.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            binding.tvType.setText(getResources().getString(R.string.type_high));

            binding.tvTypeHigh.setSelected(true);
            binding.ivTypeHigh.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.tvType.setText(getResources().getString(R.string.type_normal));

            binding.tvTypeLow.setSelected(true);
            binding.ivTypeLow.setVisibility(View.VISIBLE);

        }
        // On a user tap the type panel closes and results reload from page 1.
        if (!fromInit) {
            areaTitleChange();
            industryTitleChange();
            hideFromBottomToTop(binding.llType);
            page = 1;
            requestData(true);
        }
        changeTitleSelectStatus(null);

    }

    /**
     * ★开锁
     */
    private void openPhone(ResultBean resultBean, int position) {
        // Posts the row's record id and company id; on success the returned mobile number is
        // stored on the row, the row is marked open and redrawn at the position captured at tap
        // time.
        EasyHttp.post(this)
                .api(new OpenPhoneApi().setId(resultBean.getId()).setCompanyId(resultBean.getCompany_id()))
                .request(new HttpCallbackProxy<HttpData<OpenPhoneApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<OpenPhoneApi.Bean> data) {
                        if (data == null || data.getData() == null)
                            return;

                        resultBean.setCompany_phone(data.getData().getMobile());
                        resultBean.setOpenLock(true);
                        adapter.notifyItemChanged(position);

                        // Tells other observers of the unlock channel that an unlock happened.
                        LiveEventBus.get("unlock").post("refresh");
                    }
                });
    }

    /**
     * 添加到通讯录
     */
    private void checkContactsPermission(ResultBean bean) {
        // Both contact permissions are required: with only some granted nothing is saved, and a
        // denial shows a toast.
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CONTACTS)
                .permission(Manifest.permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            exportToContacts(bean);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                    }
                });
    }

    private void exportToContacts(ResultBean bean) {
        // ContactHelper works on lists, so the single row is wrapped.
        List<ResultBean> list = new ArrayList<>();
        list.add(bean);
        saveContacts(list);
    }

    //保存通讯录
    private void saveContacts(List<ResultBean> list) {
        // Any exception from ContactHelper is caught and reported as false, so the subscriber
        // always gets one result and shows either the success or the failure toast; the work goes
        // through RxSchedulers.io_main() before subscribe.
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            try {
                ContactHelper.addContacts(this, list, null);
                emitter.onNext(true);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }, BackpressureStrategy.BUFFER).compose(RxSchedulers.io_main())
                .subscribe(result -> {
                    if (result) {
                        Toaster.showShort(R.string.export_contacts_success);
                    } else {
                        Toaster.showShort(R.string.export_contacts_failed);
                    }
                });
    }

    /**
     * ---------------------------更多-------------------------------
     */
    private void initMoreListener() {
        // None of these ids are matched in onClick(View), so they all fall through to moreOnclick.
        binding.tvResetMore.setOnClickListener(this);
        binding.tvSureMore.setOnClickListener(this);
        binding.tvCompanyOn.setOnClickListener(this);
        binding.tvCompanyOff.setOnClickListener(this);
        binding.tvMobile.setOnClickListener(this);
        binding.tvMobileNothing.setOnClickListener(this);

        binding.tvUserTypeHigh.setOnClickListener(this);
        binding.tvUserTypeNormal.setOnClickListener(this);
        binding.tvMoreSexMale.setOnClickListener(this);
        binding.tvMoreSexFemale.setOnClickListener(this);
    }

    private void moreOnclick(View view) {
        // Reset nulls all four More filters and reloads at once; option taps below only store
        // values, and a request happens only through this reset or the sure button.
        if (view.getId() == R.id.tv_reset_more) {
            nCompanyStatus = null;
            isMobile = null;
            type = null;
            gender = null;
            changeTitleSelectStatus(null);
            hideFromBottomToTop(binding.llMoreMenuList);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_sure_more) {
            changeTitleSelectStatus(null);
            hideFromBottomToTop(binding.llMoreMenuList);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_company_on) {
            changeCompanyStatus(1);
        } else if (view.getId() == R.id.tv_company_off) {
            changeCompanyStatus(2);
        } else if (view.getId() == R.id.tv_mobile) {
            changeMobileStatus(1);
        } else if (view.getId() == R.id.tv_mobile_nothing) {
            changeMobileStatus(2);
        } else if (view.getId() == R.id.tv_user_type_high) {
            changeUserStatus(1);
        } else if (view.getId() == R.id.tv_user_type_normal) {
            changeUserStatus(2);
        } else if (view.getId() == R.id.tv_user_type_high) {
            changeUserStatus(1);
        } else if (view.getId() == R.id.tv_user_type_normal) {
            changeUserStatus(2);
        } else if (view.getId() == R.id.tv_more_sex_male) {
            changeSexStatus(1);
        } else if (view.getId() == R.id.tv_more_sex_female) {
            changeSexStatus(2);
        }
    }


    /**
     * ★显示选择的公司状态点击
     */
    private void changeCompanyStatus(int status) {
        // Unlike the other three More options, company status is not VIP-gated.
        nCompanyStatus = status;
        binding.tvCompanyOn.setSelected(status == 1);
        binding.tvCompanyOff.setSelected(status == 2);
    }

    /**
     * ★显示选择的手机号状态点击
     */
    private void changeMobileStatus(int status) {
        // A non-VIP tap shows the VIP popup and leaves isMobile and the option views unchanged.
        if (!checkVip()) return;
        isMobile = status;
        binding.tvMobile.setSelected(status == 1);
        binding.tvMobileNothing.setSelected(status == 2);
    }

    /**
     * ★显示选择的用户范围点击
     */
    private void changeUserStatus(int status) {
        // Also called from initView for VIP-data searches; for a user without VIP power that shows
        // the popup and leaves type null.
        if (!checkVip()) return;
        type = status;
        binding.tvUserTypeHigh.setSelected(status == 1);
        binding.tvUserTypeNormal.setSelected(status == 2);
    }

    /**
     * ★显示选择的用户范围sex点击
     */
    private void changeSexStatus(int status) {
        // Also called from initView for sex-data searches, with the same VIP gate as the other
        // options.
        if (!checkVip()) return;
        gender = status;
        binding.tvMoreSexMale.setSelected(status == 1);
        binding.tvMoreSexFemale.setSelected(status == 2);
    }

    /**
     * 启动
     * 仅公司名称 其余全ALL
     */
    public static void start(BaseActivity context, String condition, int conditionType) {
        // Puts no typeParams or area extras, so initView reads typeParams as 0 and all areas as
        // null; with conditionType 1 that gives typeType 1, the high type.
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("condition", condition);
        intent.putExtra("conditionType", conditionType);
        context.startActivity(intent);
    }

    /**
     * 启动
     * 全type【高级|普通】、sex【性别】
     *
     * @param conditionType  0=公司名称 1=vip数据  2=性别数据
     * @param typeParams     0=高级 1=普通
     * @param nodeBean1      地区
     * @param nodeBean2      地区
     * @param nodeBean3      地区
     */
    public static void start(BaseActivity context, String condition, int conditionType, int typeParams,
                             NodeBean nodeBean1, NodeBean nodeBean2, NodeBean nodeBean3) {
        // Each area bean must be Serializable, since initView reads them back with
        // getSerializableExtra; null beans are allowed and read back as null.
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("condition", condition);
        intent.putExtra("conditionType", conditionType);
        intent.putExtra("typeParams", typeParams);
        intent.putExtra("nodeBean1", nodeBean1);
        intent.putExtra("nodeBean2", nodeBean2);
        intent.putExtra("nodeBean3", nodeBean3);
        context.startActivity(intent);
    }
}

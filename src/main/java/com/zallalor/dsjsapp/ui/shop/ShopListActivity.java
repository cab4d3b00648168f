/*
 * Shows shops in a two-column grid, fetched page by page through ShopListApi and filtered by the
 * search text, an area path of up to three levels, an industry path of up to four levels and a
 * sort type. Each change of search text, filter or sort sets page to 1 and calls requestData. The
 * reply to page 1 replaces the grid, and the reply to a later page is appended. The filter panels
 * keep two sets of NodeBean fields: staged picks made by tapping list items, and effective filters
 * copied from them only on confirm, which are what the list request sends. Child lists are fetched
 * on demand through AreaApi and IndustryApi and stored on their parent node with setChild, so
 * tapping the same parent again reuses them.
 */
package com.zallalor.dsjsapp.ui.shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.adapter.ShopAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityShopBinding;
import com.zallalor.dsjsapp.net.api.AreaApi;
import com.zallalor.dsjsapp.net.api.IndustryApi;
import com.zallalor.dsjsapp.net.api.ShopListApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.bean.ShopBean;
import com.zallalor.dsjsapp.net.response.ShopResponse;
import com.zallalor.dsjsapp.ui.search.ResultActivity;
import com.zallalor.dsjsapp.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity instance listens both to plain view clicks and to item clicks from every filter
 * NodeAdapter; the two onClick overloads are told apart by their parameters, and the item overload
 * tells the lists apart by adapter identity.
 */
public class ShopListActivity extends BaseActivity<ActivityShopBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<NodeBean> {

    /**
     * Next page to request. It is set to 1 before any request whose reply should replace the grid,
     * and it goes up by one after each successful reply, so a load-more after page 1 succeeds asks
     * for page 2.
     */
    private int page = 1;
    // The latest list request; a reply to an earlier one is dropped.
    private int lastRequest;

    /**
     * Shop grid adapter; click handling reads its items by position, and the empty view checks
     * whether it holds any items.
     */
    private ShopAdapter adapter;

    @Override
    protected ActivityShopBinding initViewBinding(LayoutInflater inflater) {
        return ActivityShopBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initRecyclerView sends the first list request before initCondition has run, so that
        // request carries sortType 0 and no area or industry filter, which are the field defaults.
        initView();
        initRecyclerView();
        initListener();
        initCondition();
    }

    private void initView() {
        // White status bar, with the top bar pushed down by the status bar height so it isn't
        // drawn underneath it.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        binding.top.setBackgroundResource(R.color.white);
        binding.tvCenterTitle.setText(R.string.app_data_shop);

        // 设置编辑器动作监听器（处理键盘回车）
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 检测是否点击了键盘上的搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returning true marks the action as handled here, so the keyboard doesn't
                    // apply its own default for the search key.
                    performSearch();
                    return true;
                }
                // 处理软键盘回车（Enter键）
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_DOWN is acted on, so the key-up of the same Enter press doesn't
                    // start a second search.
                    performSearch();
                    return true;
                }
                // Any other action is left to the default handling.
                return false;
            }
        });
    }

    /**
     * 搜索逻辑
     */
    private void performSearch() {
        // Page 1 makes the reply replace the grid instead of appending to it; requestData reads
        // the current text from etInput itself.
        page = 1;
        requestData(true);
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(binding.etInput);
    }


    private void initRecyclerView() {
        adapter = new ShopAdapter();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShopBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShopBean, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter shadows the field, so the field is named
                // through ShopListActivity.this. Items without an id are ignored, because
                // ShopInfoActivity is opened by id.
                ShopBean shopBean = ShopListActivity.this.adapter.getItems().get(position);
                if (shopBean != null && shopBean.getId() != null) {
                    ShopInfoActivity.start(ShopListActivity.this, shopBean.getId());
                }
            }
        });

        // The decoration's column count of 2 matches the GridLayoutManager's span count below;
        // gaps are 9dp converted to pixels.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(9), false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again at page 1 and asks for no loading indicator.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current page, which the last successful reply already
                // advanced.
                requestData();
            }
        });
        // First load of the grid, with the loading indicator requested.
        requestData(true);
    }


    private void initListener() {
        binding.error.tvRefresh.setOnClickListener(this);
        conditionClickListener();
    }

    /**
     * Dispatches by view id: retry on the error view, tap on the dimmed overlay, opening the area,
     * industry or sort panel, picking a sort row, and confirming or resetting either filter panel.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_refresh) {
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.cl_condition) {
            // The overlay is hidden at once, without the slide animation. Staged picks are left
            // untouched, so they are still highlighted when the panel is reopened.
            binding.clCondition.setVisibility(View.GONE);
            changeTitleSelectStatus(null);
        } else if (view.getId() == R.id.ll_area) {
            // The filter adapters are created in initCondition; a click that arrives before then
            // does nothing.
            if (adapter1Area == null) {
                return;
            }
            changeTitleSelectStatus(view);
            // The top-level area list is fetched only while adapter1Area is empty, with parent
            // code "0" and no parent node; getAreaData opens the panel once the list arrives.
            // Later opens reuse the loaded list.
            if (CollectionUtils.isEmpty(adapter1Area.getItems())) {
                getAreaData(1, "0", null);
            } else {
                preShow(binding.llAreaSelect, binding.llIndustrySelect);
            }
        } else if (view.getId() == R.id.ll_industry) {
            if (adapter1Industry == null) {
                return;
            }
            changeTitleSelectStatus(view);
            if (CollectionUtils.isEmpty(adapter1Industry.getItems())) {
                // Same as the area branch, except the top-level industry list is fetched with a
                // null parent code.
                getIndustryData(1, null, null);
            } else {
                preShow(binding.llIndustrySelect, binding.llAreaSelect);
            }
        } else if (view.getId() == R.id.cl_type) {
            // The sort panel is a plain list (llType) shown through endShow, not part of clPre.
            endShow(binding.llType);
            changeTitleSelectStatus(view);
        } else if (view.getId() == R.id.ll_type_normal) {
            // Rows map to sort types 0, 1 and 2, the value later sent as sortBy.
            checkType(0);
        } else if (view.getId() == R.id.ll_type_high) {
            checkType(1);
        } else if (view.getId() == R.id.ll_type_low) {
            checkType(2);
        } else if (view.getId() == R.id.tv_sure) {
            //把临时选择的值赋值给最终的结果
            nodeBean1Area = nodeBean1AreaStaged;
            // Confirm copies all three staged levels at once, so an unconfirmed tap never reaches
            // the request.
            nodeBean2Area = nodeBean2AreaStaged;
            nodeBean3Area = nodeBean3AreaStaged;

            // A staged "all" entry (id CONDITION_ALL) becomes null, so it sets no filter at that
            // level. For example, picking a level-1 region and then the "all" entry at the top of
            // its children leaves nodeBean1Area set and nodeBean2Area and nodeBean3Area null.
            if (nodeBean1AreaStaged != null && nodeBean1AreaStaged.getId() != null && nodeBean1AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean1Area = null;
            }
            if (nodeBean2AreaStaged != null && nodeBean2AreaStaged.getId() != null && nodeBean2AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean2Area = null;
            }
            if (nodeBean3AreaStaged != null && nodeBean3AreaStaged.getId() != null && nodeBean3AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean3Area = null;
            }
            // Titles are refreshed before changeTitleSelectStatus, which reads nodeBean1Area as
            // just confirmed to decide the area title highlight.
            areaTitleChange();
            hideFromBottomToTop(binding.clPre);
            changeTitleSelectStatus(null);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_reset) {
            // Highlights are cleared before the references are dropped. The NodeBean objects stay
            // in adapter1Area and in the child lists cached on their parents, and without this
            // they would still show as selected on the next open.
            resetStatus(nodeBean1AreaStaged, adapter1Area);
            resetStatus(nodeBean2AreaStaged, adapter2Area);
            resetStatus(nodeBean3AreaStaged, adapter3Area);
            nodeBean1Area = null;
            nodeBean2Area = null;
            nodeBean3Area = null;
            nodeBean1AreaStaged = null;
            nodeBean2AreaStaged = null;
            nodeBean3AreaStaged = null;
            // Lower levels are emptied, but the top-level list stays in adapter1Area, so reopening
            // the panel doesn't fetch it again.
            adapter2Area.submitList(null);
            adapter3Area.submitList(null);
            changeTitleSelectStatus(null);
            binding.tvAreaTitle.setText(getResources().getString(R.string.search_area));
            hideFromBottomToTop(binding.clPre);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_sure_industry) {
            //把临时选择的值赋值给最终的结果
            nodeBean1Industry = nodeBean1IndustryStaged;
            // All four industry levels are copied together, mirroring the area confirm.
            nodeBean2Industry = nodeBean2IndustryStaged;
            nodeBean3Industry = nodeBean3IndustryStaged;
            nodeBean4Industry = nodeBean4IndustryStaged;
            // Unlike the area confirm, no CONDITION_ALL check is made here, because
            // getIndustryData adds no "all" entry to its lists.
            industryTitleChange();
            hideFromBottomToTop(binding.clPre);
            changeTitleSelectStatus(null);
            page = 1;
            requestData(true);
        } else if (view.getId() == R.id.tv_reset_industry) {
            // Same reset pattern as the area panel, over four levels; the top-level industry list
            // is kept.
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

            // Only the three lower industry lists are emptied.
            adapter2Industry.submitList(null);
            adapter3Industry.submitList(null);
            adapter4Industry.submitList(null);
            changeTitleSelectStatus(null);
            binding.tvIndustryTitle.setText(getResources().getString(R.string.search_industry));
            hideFromBottomToTop(binding.clPre);
            page = 1;
            requestData(true);
        }
    }

    /**
     * Used by pull-to-refresh and load-more, which show their own indicators instead of the
     * loading indicator.
     */
    private void requestData() {
        requestData(false);
    }

    /**
     * The search text is read again on each call, so a load-more after the text was edited but not
     * searched sends the new text. Each call takes a new number from lastRequest. If a refresh
     * numbered 3 is still pending when a search sends 4, the reply to 3 is dropped in
     * onHttpSuccess and cannot overwrite the search result.
     */
    private void requestData(boolean needShowLoading) {
        this.needShowLoading = needShowLoading;
        String input = binding.etInput.getText().toString();
        // Captured by the callbacks below, to be compared with lastRequest when the reply arrives.
        int request = ++lastRequest;

        // The area and industry filters are sent as their effective nodes per level, null for any
        // level that wasn't confirmed or was confirmed as "all".
        EasyHttp.get(this)
                .api(new ShopListApi()
                        .setPage(page)
                        .setTitle(input)
                        .setSortBy(sortType)
                        .setArea(nodeBean1Area, nodeBean2Area, nodeBean3Area)
                        .setIndustry(nodeBean1Industry, nodeBean2Industry, nodeBean3Industry, nodeBean4Industry))
                .request(new HttpCallbackProxy<HttpData<ShopResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ShopResponse> data) {
                        if (request != lastRequest) {
                            return;
                        }
                        // A successful reply hides any error view left from an earlier failed page
                        // 1.
                        errorViewShow(false);
                        if (data != null && data.getData() != null) {
                            ShopResponse shopResponse = data.getData();
                            // Page 1 replaces the grid, so a new search or filter never mixes with
                            // old results; later pages are appended.
                            if (page == 1) {
                                adapter.submitList(shopResponse.getList());
                            } else {
                                adapter.addAll(shopResponse.getList());
                            }
                        }
                        // The empty view is checked after the list update, and also when the reply
                        // carries no data.
                        emptyViewShow();
                        // After page 1 succeeds, page becomes 2, and the next load-more requests
                        // page 2.
                        page++;
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                        // Both indicators are stopped, whichever one started the request, once it
                        // ends.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        // A failed page 1 clears the grid and shows the error view, whose retry
                        // button reloads page 1. A failed later page keeps the loaded items, and
                        // since page was not advanced, the next load-more asks for the same page
                        // again.
                        if (page == 1) {
                            adapter.submitList(null);
                            errorViewShow(true);
                        }
                    }
                });
    }


    private void emptyViewShow() {
        // Shown whenever the shop adapter holds no items, including after a failed page 1 has
        // cleared it.
        binding.empty.llRoot.setVisibility(CollectionUtils.isEmpty(adapter.getItems()) ? View.VISIBLE : View.GONE);
    }

    private void errorViewShow(boolean show) {
        binding.error.llRoot.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    // 展开的视图
    private RecyclerView recyclerView1Area;
    private RecyclerView recyclerView2Area;
    private RecyclerView recyclerView3Area;

    private RecyclerView recyclerView1Industry;
    private RecyclerView recyclerView2Industry;
    private RecyclerView recyclerView3Industry;
    private RecyclerView recyclerView4Industry;



    // 展开视图对应的Adapter
    private NodeAdapter adapter1Area;
    private NodeAdapter adapter2Area;
    private NodeAdapter adapter3Area;

    private NodeAdapter adapter1Industry;
    private NodeAdapter adapter2Industry;
    private NodeAdapter adapter3Industry;
    private NodeAdapter adapter4Industry;


    // 展开视图中临时选中的地区
    private NodeBean nodeBean1AreaStaged;
    /**
     * Setting a staged pick clears the staged picks below it, so the staged chain runs down one
     * branch of the tree.
     */
    private NodeBean nodeBean2AreaStaged;
    private NodeBean nodeBean3AreaStaged;

    // 确认后生效的地区条件
    private NodeBean nodeBean1Area;
    /**
     * Set only by the area confirm and cleared by the area reset; together with the effective
     * industry fields, these are what requestData sends.
     */
    private NodeBean nodeBean2Area;
    private NodeBean nodeBean3Area;

    // 展开视图中临时选中的行业
    private NodeBean nodeBean1IndustryStaged;
    private NodeBean nodeBean2IndustryStaged;
    private NodeBean nodeBean3IndustryStaged;
    private NodeBean nodeBean4IndustryStaged;

    // 确认后生效的行业条件
    private NodeBean nodeBean1Industry;
    private NodeBean nodeBean2Industry;
    private NodeBean nodeBean3Industry;
    private NodeBean nodeBean4Industry;


    /**
     * Area adapters get condition type 0 and industry adapters 1, each with its level number. All
     * of them report item clicks to this activity, which compares the adapter reference to tell
     * them apart.
     */
    private void initCondition() {
        recyclerView1Area = binding.recyclerView1Area;
        recyclerView2Area = binding.recyclerView2Area;
        recyclerView3Area = binding.recyclerView3Area;
        recyclerView1Industry = binding.recyclerView1Industry;
        recyclerView2Industry = binding.recyclerView2Industry;
        recyclerView3Industry = binding.recyclerView3Industry;
        recyclerView4Industry = binding.recyclerView4Industry;

        adapter1Area = initRecyclerview(0, 1, recyclerView1Area);
        adapter2Area = initRecyclerview(0, 2, recyclerView2Area);
        adapter3Area = initRecyclerview(0, 3, recyclerView3Area);

        adapter1Industry = initRecyclerview(1, 1, recyclerView1Industry);
        adapter2Industry = initRecyclerview(1, 2, recyclerView2Industry);
        adapter3Industry = initRecyclerview(1, 3, recyclerView3Industry);
        adapter4Industry = initRecyclerview(1, 4, recyclerView4Industry);

        // Applies the initial sort with isInit true, so the sort rows and title are set without
        // hiding the sort list or sending a request.
        checkType(sortType, true);
    }

    /**
     * Builds one vertical filter list and registers this activity for its item clicks; the
     * returned adapter must be stored in its field, because item clicks are matched against those
     * fields.
     */
    private NodeAdapter initRecyclerview(int conditionType, int level, RecyclerView recyclerView) {
        NodeAdapter adapter = new NodeAdapter(conditionType, level);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * A tap stages the item at its level, clears the staged picks below it, and fills the next
     * list, either from the item's cached children or, when none are cached, from the server. The
     * last level of each tree only stages.
     */
    @Override
    public void onClick(@NonNull BaseQuickAdapter<NodeBean, ?> adapter, @NonNull View view, int position) {
        // Null is ignored, so no later step has to deal with a missing item.
        NodeBean clickItem = adapter.getItem(position);
        if (clickItem == null) {
            return;
        }
        if (adapter1Area == adapter) {
            //地区
            NodeBean checkedItem = changeItem(clickItem, nodeBean1AreaStaged, adapter, position);
            // changeItem returns null when the already staged item is tapped again; the staged
            // chain and the lower lists are then kept as they are.
            if (checkedItem == null) return;
            nodeBean1AreaStaged = checkedItem;
            nodeBean2AreaStaged = null;
            nodeBean3AreaStaged = null;
            // The "all" entry has no children, so the lower lists are emptied and nothing is
            // fetched.
            if (checkedItem.getId() != null && checkedItem.getId() == ResultActivity.CONDITION_ALL) {
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                return;
            }
            // Children are cached by getAreaData through setChild. A parent whose fetch returned
            // an empty list still counts as empty here, so each tap on it fetches again.
            List<NodeBean> child = clickItem.getChild();
            if (CollectionUtils.isEmpty(child)) {
                getAreaData(2, clickItem.getArea_code(), clickItem);
            } else {
                // Flags on cached children are cleared first, so a highlight from an earlier pick
                // under this parent doesn't reappear.
                for (NodeBean item : child) {
                    item.setSelected(false);
                }
                adapter2Area.submitList(child);
                adapter3Area.submitList(null);
                // A reused list may have been scrolled earlier, so it is returned to its first
                // row.
                recyclerView2Area.smoothScrollToPosition(0);
            }
        } else if (adapter2Area == adapter) {
            // Same as level 1, one level lower: only the third list is replaced or emptied.
            NodeBean checkedItem = changeItem(clickItem, nodeBean2AreaStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean2AreaStaged = checkedItem;
            nodeBean3AreaStaged = null;
            if (checkedItem.getId() != null && checkedItem.getId() == ResultActivity.CONDITION_ALL) {
                adapter3Area.submitList(null);
                return;
            }
            List<NodeBean> child = clickItem.getChild();
            if (CollectionUtils.isEmpty(child)) {
                getAreaData(3, clickItem.getArea_code(), clickItem);
            } else {
                for (NodeBean item : child) {
                    item.setSelected(false);
                }
                adapter3Area.submitList(child);
                recyclerView3Area.smoothScrollToPosition(0);
            }
        } else if (adapter3Area == adapter) {
            // Level 3 is the last area level, so the tap only stages the item.
            NodeBean checkedItem = changeItem(clickItem, nodeBean3AreaStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean3AreaStaged = checkedItem;
        } else if (adapter1Industry == adapter) {
            // Industry lists have no "all" entry, so no CONDITION_ALL branch is needed. Children
            // are fetched by getCode, while area nodes use getArea_code.
            NodeBean checkedItem = changeItem(clickItem, nodeBean1IndustryStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean1IndustryStaged = checkedItem;
            nodeBean2IndustryStaged = null;
            nodeBean3IndustryStaged = null;
            nodeBean4IndustryStaged = null;

            List<NodeBean> child = clickItem.getChild();
            if (CollectionUtils.isEmpty(child)) {
                getIndustryData(2, clickItem.getCode(), clickItem);
            } else {
                for (NodeBean item : child) {
                    item.setSelected(false);
                }
                adapter2Industry.submitList(child);
                adapter3Industry.submitList(null);
                adapter4Industry.submitList(null);
                recyclerView2Industry.smoothScrollToPosition(0);
            }
        } else if (adapter2Industry == adapter) {
            // Same pattern at industry level 2, clearing the staged picks at levels 3 and 4.
            NodeBean checkedItem = changeItem(clickItem, nodeBean2IndustryStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean2IndustryStaged = checkedItem;
            nodeBean3IndustryStaged = null;
            nodeBean4IndustryStaged = null;

            List<NodeBean> child = clickItem.getChild();
            if (CollectionUtils.isEmpty(child)) {
                getIndustryData(3, clickItem.getCode(), clickItem);
            } else {
                for (NodeBean item : child) {
                    item.setSelected(false);
                }
                adapter3Industry.submitList(child);
                adapter4Industry.submitList(null);
                recyclerView3Industry.smoothScrollToPosition(0);
            }
        } else if (adapter3Industry == adapter) {
            // Same pattern at industry level 3; only level 4 below it is cleared.
            NodeBean checkedItem = changeItem(clickItem, nodeBean3IndustryStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean3IndustryStaged = checkedItem;
            nodeBean4IndustryStaged = null;

            List<NodeBean> child = clickItem.getChild();
            if (CollectionUtils.isEmpty(child)) {
                getIndustryData(4, clickItem.getCode(), clickItem);
            } else {
                for (NodeBean item : child) {
                    item.setSelected(false);
                }
                adapter4Industry.submitList(child);
                recyclerView4Industry.smoothScrollToPosition(0);
            }
        } else if (adapter4Industry == adapter) {
            // Level 4 is the last industry level, so the tap only stages the item.
            NodeBean checkedItem = changeItem(clickItem, nodeBean4IndustryStaged, adapter, position);
            if (checkedItem == null) return;
            nodeBean4IndustryStaged = checkedItem;
        }
    }

    /**
     * Moves the highlight from the previously staged item to the tapped one and returns the tapped
     * item. It returns null when both are equal, telling the caller to leave its state alone.
     */
    private NodeBean changeItem(NodeBean nodeBean, NodeBean uncheckItem, BaseQuickAdapter<NodeBean, ?> adapter, int position) {
        //防重复点击
        if (nodeBean.equals(uncheckItem)) {
            return null;
        }

        //取消选中
        if (uncheckItem != null) {
            uncheckItem.setSelected(false);
            // The old item is looked up rather than assumed to be in this list; if it is no longer
            // shown, only its flag is cleared and no row is redrawn.
            int indexOf = adapter.itemIndexOfFirst(uncheckItem);
            if (indexOf >= 0) {
                adapter.notifyItemChanged(indexOf);
            }
        }

        //设置选中状态
        nodeBean.setSelected(true);
        adapter.notifyItemChanged(position);

        return nodeBean;
    }

    /**
     * Accepts a null node, so a reset works at levels that were never staged; a row is redrawn
     * only if the node is still in the adapter's list.
     */
    private void resetStatus(NodeBean nodeBean, NodeAdapter adapter) {
        if (nodeBean != null) {
            nodeBean.setSelected(false);
            int indexOf = adapter.itemIndexOfFirst(nodeBean);
            if (indexOf >= 0) {
                adapter.notifyItemChanged(indexOf);
            }
        }
    }

    /**
     * 从上到下显示
     */
    private void showFromTopToBottom(View show) {
        show.setVisibility(View.INVISIBLE); // 首先隐藏视图，防止在获取高度时显示
        show.post(() -> {
            int height = show.getHeight(); // 获取内容的真实高度
            show.setVisibility(View.VISIBLE); // 显示视图

            // For example, a panel measured at 600px starts at translationY -600 and eases down to
            // 0 over ANIM_TIME.
            show.setTranslationY(-height); // 设置初始位置在上方
            ObjectAnimator slideDown = ObjectAnimator.ofFloat(show, "translationY", -height, 0);
            slideDown.setDuration(ANIM_TIME);
            slideDown.setInterpolator(new DecelerateInterpolator());
            slideDown.start();
        });
    }

    /**
     * Duration in milliseconds, shared by the slide-in and slide-out animations.
     */
    private static final int ANIM_TIME = 200;

    /**
     * 从下到上隐藏
     */
    private void hideFromBottomToTop(View hide) {
        // This is posted so the height is measured before the animation starts. When it ends, the
        // panel and the dimmed overlay are both set to GONE. The panel's translationY stays at
        // -height until it is shown again.
        hide.post(() -> {
            ObjectAnimator slideDown = ObjectAnimator.ofFloat(hide, "translationY", 0, -hide.getHeight());
            slideDown.setDuration(ANIM_TIME);
            slideDown.setInterpolator(new AccelerateInterpolator());
            slideDown.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    hide.setVisibility(View.GONE);
                    binding.clCondition.setVisibility(View.GONE);
                }
            });
            slideDown.start();
        });
    }


    /**
     * Loads area children for level 1 to 3. Replies for levels 2 and 3 are shown only if their
     * parent is still the staged item one level up. A late reply for a parent the user has moved
     * away from is therefore only cached on that parent and doesn't replace the visible list.
     */
    private void getAreaData(int level, String parentCode, NodeBean nodeBean) {
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new AreaApi().setParentCode(parentCode))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> result) {
                        // A null reply changes nothing, not even the parent's cached children.
                        if (result == null) {
                            return;
                        }
                        if (nodeBean != null) {
                            // Cached before the level checks, so even a reply that is no longer
                            // shown saves the parent a later fetch.
                            nodeBean.setChild(result.getData());
                        }

                        if (level == 1) {
                            // The panel opens only once the top-level list has arrived. All staged
                            // picks are cleared because the list now holds new objects.
                            adapter1Area.submitList(handlerAll(result, level, nodeBean));
                            preShow(binding.llAreaSelect, binding.llIndustrySelect);

                            nodeBean1AreaStaged = null;
                            nodeBean2AreaStaged = null;
                            nodeBean3AreaStaged = null;

                        } else if (level == 2 && nodeBean == nodeBean1AreaStaged) {
                            // A new level-2 list invalidates the level-3 list and the staged picks
                            // at levels 2 and 3.
                            adapter2Area.submitList(handlerAll(result, level, nodeBean));
                            adapter3Area.submitList(null);
                            recyclerView2Area.smoothScrollToPosition(0);

                            nodeBean2AreaStaged = null;
                            nodeBean3AreaStaged = null;
                        } else if (level == 3 && nodeBean == nodeBean2AreaStaged) {
                            adapter3Area.submitList(handlerAll(result, level, nodeBean));
                            recyclerView3Area.smoothScrollToPosition(0);
                            nodeBean3AreaStaged = null;
                        }
                    }

                    // Builds the list shown for one level, with an "all" entry at index 0 whose id
                    // is CONDITION_ALL. Its name defaults to R.string.condition_all, is a fixed
                    // literal at level 1, and is derived from the parent's name by changeAll at
                    // levels 2 and 3. When the reply carries no list, the result holds only the
                    // "all" entry.
                    private List<NodeBean> handlerAll(HttpData<List<NodeBean>> result, int level, NodeBean nodeBean) {
                        List<NodeBean> data = result.getData();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // 在列表首位加一个"全部"选项
                        NodeBean all = new NodeBean();
                        all.setName(getString(R.string.condition_all));
                        if (level == 1) {
                            all.setName("全国");
                        } else if (level == 2) {
                            changeAll(nodeBean, all);
                        } else if (level == 3) {
                            changeAll(nodeBean, all);
                        }
                        all.setId(ResultActivity.CONDITION_ALL);
                        data.add(0, all);
                        return data;
                    }
                });
    }

    /**
     * Tests the parent's name for the listed characters in this order and appends the matching
     * suffix; the first match wins. A name containing both the first and second characters gets
     * the first suffix. With a null parent, a null name or no match, the default name from
     * handlerAll stays.
     */
    private void changeAll(NodeBean nodeBean, NodeBean all) {
        if (nodeBean != null) {
            String name = nodeBean.getName();
            if (name != null) {
                if (name.contains("省")) {
                    all.setName(name + "全省");
                } else if (name.contains("市")) {
                    all.setName(name + "全市");
                } else if (name.contains("区")) {
                    all.setName(name + "全区");
                } else if (name.contains("县")) {
                    all.setName(name + "全县");
                } else if (name.contains("盟")) {
                    all.setName(name + "全盟");
                } else if (name.contains("州")) {
                    all.setName(name + "全州");
                }
            }
        }
    }

    /**
     * Same flow as getAreaData over four levels, with the same parent check before a reply
     * replaces a lower list. The lists are shown exactly as returned, with no "all" entry added.
     */
    private void getIndustryData(int level, String parentCode, NodeBean nodeBean) {
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new IndustryApi().setParentCode(parentCode))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> result) {
                        // A null reply is ignored, as for the area lists.
                        if (result == null) {
                            return;
                        }
                        if (nodeBean != null) {
                            nodeBean.setChild(result.getData());
                        }
                        if (level == 1) {
                            // The industry panel opens only after its top-level list arrives, and
                            // all four staged picks are cleared.
                            adapter1Industry.submitList(result.getData());
                            preShow(binding.llIndustrySelect, binding.llAreaSelect);

                            nodeBean1IndustryStaged = null;
                            nodeBean2IndustryStaged = null;
                            nodeBean3IndustryStaged = null;
                            nodeBean4IndustryStaged = null;
                        } else if (level == 2 && nodeBean == nodeBean1IndustryStaged) {
                            // Level 2 is shown only if its parent is still the staged level-1
                            // item; levels 3 and 4 are emptied.
                            adapter2Industry.submitList(result.getData());
                            adapter3Industry.submitList(null);
                            adapter4Industry.submitList(null);
                            recyclerView2Industry.smoothScrollToPosition(0);
                            nodeBean2IndustryStaged = null;
                            nodeBean3IndustryStaged = null;
                            nodeBean4IndustryStaged = null;
                        } else if (level == 3 && nodeBean == nodeBean2IndustryStaged) {
                            adapter3Industry.submitList(result.getData());
                            adapter4Industry.submitList(null);
                            recyclerView3Industry.smoothScrollToPosition(0);
                            nodeBean3IndustryStaged = null;
                            nodeBean4IndustryStaged = null;
                        } else if (level == 4 && nodeBean == nodeBean3IndustryStaged) {
                            // Level 4 is the deepest list, so only its own staged pick needs
                            // clearing.
                            adapter4Industry.submitList(result.getData());
                            recyclerView4Industry.smoothScrollToPosition(0);
                            nodeBean4IndustryStaged = null;
                        }
                    }
                });
    }


    /**
     * Routes every filter header, button, overlay and sort row to onClick(View).
     */
    private void conditionClickListener() {
        binding.llArea.setOnClickListener(this);
        binding.llIndustry.setOnClickListener(this);

        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);

        binding.tvResetIndustry.setOnClickListener(this);
        binding.tvSureIndustry.setOnClickListener(this);

        binding.clCondition.setOnClickListener(this);

        binding.clType.setOnClickListener(this);
        binding.llTypeNormal.setOnClickListener(this);
        binding.llTypeHigh.setOnClickListener(this);
        binding.llTypeLow.setOnClickListener(this);
    }


    /**
     * 点击顶部视图，开始展示的时候，如果存在其他视图，需要隐藏对应
     */
    private void preShow(View show, View hide) {
        // The sort list and clPre are hidden before deciding. If the overlay is closed, it is
        // opened and clPre slides down showing only the requested panel. If the overlay is already
        // open, for example when switching from the sort list or the other panel, clPre appears at
        // once.
        binding.llType.setVisibility(View.GONE);

        binding.clPre.setVisibility(View.GONE);
        if (binding.clCondition.getVisibility() != View.VISIBLE) {
            // 不可见
            binding.clCondition.setVisibility(View.VISIBLE);
            show.setVisibility(View.VISIBLE);
            hide.setVisibility(View.GONE);

            showFromTopToBottom(binding.clPre);
        } else {
            // con可见
            binding.clPre.setVisibility(View.VISIBLE);
            // Resets any offset left by an earlier slide-out, so the panel appears in place rather
            // than above the screen.
            binding.clPre.setTranslationY(0);
            if (show.getVisibility() != View.VISIBLE) {
                show.setVisibility(View.VISIBLE);
                hide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same pattern as preShow, for a panel shown outside clPre; here it is used for the sort list.
     */
    private void endShow(View show) {
        binding.clPre.setVisibility(View.GONE);
        binding.llType.setVisibility(View.GONE);
        if (binding.clCondition.getVisibility() != View.VISIBLE) {
            // 不可见
            binding.clCondition.setVisibility(View.VISIBLE);
            showFromTopToBottom(show);
        } else {
            // con可见
            if (show.getVisibility() != View.VISIBLE) {
                show.setVisibility(View.VISIBLE);
                show.setTranslationY(0);
            }
        }
    }

    /**
     * 修改标题选中状态
     */
    private void changeTitleSelectStatus(View clickView) {
        // A title is highlighted while its panel is being opened or while a level-1 filter is in
        // effect; the sort title is highlighted for any sort type above 0. Passing null therefore
        // leaves only the highlights of effective filters.
        binding.tvAreaTitle.setSelected(clickView == binding.llArea || (nodeBean1Area != null));
        binding.ivAreaTitle.setSelected(clickView == binding.llArea || (nodeBean1Area != null));
        binding.tvIndustryTitle.setSelected(clickView == binding.llIndustry || (nodeBean1Industry != null));
        binding.ivIndustryTitle.setSelected(clickView == binding.llIndustry || (nodeBean1Industry != null));
        binding.tvType.setSelected(clickView == binding.clType || (sortType > 0));
    }


    private void areaTitleChange() {
        // Shows the name of the deepest confirmed level. For example, with level 1 set and level 2
        // confirmed as "all", and so null, the title shows the level-1 name. With no level set, it
        // shows the default label.
        if (nodeBean3Area != null) {
            binding.tvAreaTitle.setText(nodeBean3Area.getName());
        } else {
            if (nodeBean2Area != null) {
                binding.tvAreaTitle.setText(nodeBean2Area.getName());
            } else {
                if (nodeBean1Area != null) {
                    binding.tvAreaTitle.setText(nodeBean1Area.getName());
                } else {
                    binding.tvAreaTitle.setText(getResources().getString(R.string.search_area));
                }
            }
        }
    }


    private void industryTitleChange() {
        // Same rule as areaTitleChange, over four industry levels.
        if (nodeBean4Industry != null) {
            binding.tvIndustryTitle.setText(nodeBean4Industry.getName());
        } else {
            if (nodeBean3Industry != null) {
                binding.tvIndustryTitle.setText(nodeBean3Industry.getName());
            } else {
                if (nodeBean2Industry != null) {
                    binding.tvIndustryTitle.setText(nodeBean2Industry.getName());
                } else {
                    if (nodeBean1Industry != null) {
                        binding.tvIndustryTitle.setText(nodeBean1Industry.getName());
                    } else {
                        binding.tvIndustryTitle.setText(getResources().getString(R.string.search_industry));
                    }
                }
            }
        }

    }


    /**
     * Sort type: 0 normal, 1 and 2 the two rows below it. It is sent as sortBy with every list
     * request.
     */
    private int sortType = 0;

    private void checkType(int type) {
        checkType(type, false);
    }


    /**
     * Clears all three sort rows, then marks the one matching type. A value outside 0 to 2 is
     * still stored but leaves every row unmarked and the title unchanged.
     */
    private void checkType(int type, boolean isInit) {
        sortType = type;
        binding.tvTypeNormal.setSelected(false);
        binding.ivTypeNormal.setVisibility(View.GONE);
        binding.tvTypeHigh.setSelected(false);
        binding.ivTypeHigh.setVisibility(View.GONE);
        binding.tvTypeLow.setSelected(false);
        binding.ivTypeLow.setVisibility(View.GONE);
        if (type == 0) {
            binding.tvType.setText(getResources().getString(R.string.search_sort));
            binding.tvTypeNormal.setSelected(true);
            binding.ivTypeNormal.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            binding.tvType.setText(getResources().getString(R.string.sort_type_asc));
            binding.tvTypeHigh.setSelected(true);
            binding.ivTypeHigh.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            binding.tvType.setText(getResources().getString(R.string.sort_type_desc));
            binding.tvTypeLow.setSelected(true);
            binding.ivTypeLow.setVisibility(View.VISIBLE);
        }
        // On a user pick, both filter titles are redrawn from the effective filters, the sort list
        // slides away, and the grid reloads from page 1 with the new sort.
        if (!isInit) {
            areaTitleChange();
            industryTitleChange();
            hideFromBottomToTop(binding.llType);
            page = 1;
            requestData(true);
        }
        // Runs on init as well, so the sort title highlight matches the starting sortType.
        changeTitleSelectStatus(null);
    }

}

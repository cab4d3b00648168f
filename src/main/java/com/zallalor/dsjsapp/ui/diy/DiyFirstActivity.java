/*
 * Builds the first step of a custom company search: the user types an optional keyword, picks an
 * area from up to three cascading lists and picks an industry from up to four. Each list level has
 * its own RecyclerView and NodeAdapter, and all taps go through one item-click handler. That
 * handler stages a tentative pick, deselects the old row and shows the tapped item's children,
 * fetching them from the area or industry API when they are not yet cached on the item. Confirm
 * copies the staged picks into committed fields that drive the header titles, the button state and
 * the search; reset clears both sets. Only one of the two selection panels is shown at a time, and
 * a rising soft keyboard closes both.
 */
package com.zallalor.dsjsapp.ui.diy;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityDiyFirstBinding;
import com.zallalor.dsjsapp.net.api.AreaApi;
import com.zallalor.dsjsapp.net.api.IndustryApi;
import com.zallalor.dsjsapp.net.api.SearchApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.net.response.ResultResponse;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the headers and buttons, as the item-click listener for all seven
 * lists, and as the keyboard listener, so each callback tells its sources apart by view id or by
 * adapter identity.
 */
public class DiyFirstActivity
        extends BaseActivity<ActivityDiyFirstBinding>
        implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener<NodeBean>,
        KeyboardUtils.OnSoftInputChangedListener {

    /**
     * List views and their adapters, numbered by depth: the area chain runs from 1 to 3 and the
     * industry chain from 1 to 4, and each list below level 1 holds the children of the pick made
     * one level up.
     */
    private RecyclerView recyclerView1Area;
    private RecyclerView recyclerView2Area;
    private RecyclerView recyclerView3Area;
    private RecyclerView recyclerView1Industry;
    private RecyclerView recyclerView2Industry;
    private RecyclerView recyclerView3Industry;
    private RecyclerView recyclerView4Industry;
    private NodeAdapter adapter1Area;
    private NodeAdapter adapter2Area;
    private NodeAdapter adapter3Area;
    private NodeAdapter adapter1Industry;
    private NodeAdapter adapter2Industry;
    private NodeAdapter adapter3Industry;
    private NodeAdapter adapter4Industry;

    @Override
    protected ActivityDiyFirstBinding initViewBinding(LayoutInflater inflater) {
        return ActivityDiyFirstBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initCondition runs last, so the adapters exist only after it; the header click handlers
        // return early while the level-1 adapter is still null.
        initView();
        initListener();
        initCondition();
    }


    private void initListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        binding.clArea.setOnClickListener(this);
        binding.clIndustry.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvResetIndustry.setOnClickListener(this);
        binding.tvSureIndustry.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvPreview.setOnClickListener(this);
        // Each edit of the keyword re-evaluates whether Next and Preview are enabled, since a
        // non-empty keyword is enough on its own.
        binding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableNext();
            }
        });
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);

        addBack(binding.ivBack);
    }

    @Override
    public void onClick(View v) {
        // Every click handled here first hides the keyboard on the keyword field.
        KeyboardUtils.hideSoftInput(binding.etKey);
        // Tapping the area header toggles its panel. An open panel closes; a closed one opens at
        // once, unless the level-1 list is still empty, in which case the root (parent code "0")
        // is fetched and the success callback opens the panel.
        if (v.getId() == R.id.cl_area) {
            if (adapter1Area == null) {
                // 没有初始化成功
                return;
            }

            if (binding.llAreaSelect.getVisibility() == View.VISIBLE) {
                // 如果可见，点击变为隐藏
                binding.llAreaSelect.setVisibility(View.GONE);
                changeConditionCloseView();
                return;
            }

            if (CollectionUtils.isEmpty(adapter1Area.getItems())) {
                // 第一层为空，需要请求数据
                getAreaData(1, "0", null);
            } else {
                // 显示
                preShow(binding.llAreaSelect, binding.llIndustrySelect);
            }
        } else if (v.getId() == R.id.cl_industry) {
            if (adapter1Industry == null) {
                // 没有初始化成功
                return;
            }
            if (binding.llIndustrySelect.getVisibility() == View.VISIBLE) {
                // 如果可见，点击变为隐藏
                binding.llIndustrySelect.setVisibility(View.GONE);
                changeConditionCloseView();
                return;
            }

            // Same toggle as the area header, except the industry root is fetched with a null
            // parent code.
            if (CollectionUtils.isEmpty(adapter1Industry.getItems())) {
                // 第一层为空，需要请求数据
                getIndustryData(1, null, null);
            } else {
                // 显示
                preShow(binding.llIndustrySelect, binding.llAreaSelect);
            }

        } else if (v.getId() == R.id.tv_reset) {
            // 重置状态
            resetStatus(nodeBean1AreaStaged, adapter1Area);
            resetStatus(nodeBean2AreaStaged, adapter2Area);
            resetStatus(nodeBean3AreaStaged, adapter3Area);
            // Each staged row is deselected before its field is nulled, because resetStatus needs
            // the bean to find its row. Committed picks are cleared as well, so the title empties
            // and Next may become disabled. Only lists 2 and 3 are emptied; the level-1 list stays
            // loaded for the next pick.
            nodeBean1Area = null ;
            nodeBean2Area = null ;
            nodeBean3Area = null ;
            nodeBean1AreaStaged = null ;
            nodeBean2AreaStaged = null ;
            nodeBean3AreaStaged = null ;
            adapter2Area.submitList(null);
            adapter3Area.submitList(null);

            areaTitleChange();
        } else if (v.getId() == R.id.tv_sure) {
            // Confirm commits the staged chain as it stands; a level that was never picked stays
            // null, so confirming after picking only a province leaves levels 2 and 3 null.
            nodeBean1Area = nodeBean1AreaStaged ;
            nodeBean2Area = nodeBean2AreaStaged ;
            nodeBean3Area = nodeBean3AreaStaged ;
            // The -9527 id marks the synthetic "all" row that handlerAll puts at the top of each
            // area list. At levels 2 and 3 it is committed as null, so the search and the title
            // fall back to the parent level. For example, tentative picks of province P, then
            // "all" at level 2, commit as P alone. The level-1 row is committed as it is.
            if (nodeBean2AreaStaged != null && nodeBean2AreaStaged.getId() != null && nodeBean2AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean2Area = null ;
            }
            if (nodeBean3AreaStaged != null && nodeBean3AreaStaged.getId() != null && nodeBean3AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean3Area = null ;
            }

            // The panel closes on confirm; reset leaves it open.
            hideFromBottomToTop(binding.llAreaSelect);
            areaTitleChange();
        } else if (v.getId() == R.id.tv_reset_industry) {
            // 重置状态
            resetStatus(nodeBean1IndustryStaged, adapter1Industry);
            resetStatus(nodeBean2IndustryStaged, adapter2Industry);
            resetStatus(nodeBean3IndustryStaged, adapter3Industry);
            resetStatus(nodeBean4IndustryStaged, adapter4Industry);
            // Mirrors the area reset across four levels; list 1 keeps its items.
            nodeBean1Industry = null ;
            nodeBean2Industry = null ;
            nodeBean3Industry = null ;
            nodeBean4Industry = null ;
            nodeBean1IndustryStaged = null ;
            nodeBean2IndustryStaged = null ;
            nodeBean3IndustryStaged = null ;
            nodeBean4IndustryStaged = null ;

            adapter2Industry.submitList(null);
            adapter3Industry.submitList(null);
            adapter4Industry.submitList(null);

            industryTitleChange();
        } else if (v.getId() == R.id.tv_sure_industry) {

            // Industry confirm copies all four staged levels without the all-row check, because
            // the industry lists get no synthetic row.
            nodeBean1Industry = nodeBean1IndustryStaged ;
            nodeBean2Industry = nodeBean2IndustryStaged ;
            nodeBean3Industry = nodeBean3IndustryStaged ;
            nodeBean4Industry = nodeBean4IndustryStaged ;
            hideFromBottomToTop(binding.llIndustrySelect);

            industryTitleChange() ;
        } else if (v.getId() == R.id.tv_next || v.getId() == R.id.tv_preview) {
            // Next and Preview run the same search and can only be tapped while enableNext allows
            // it.
            requestData();
        }
    }

    /**
     * The title shows the deepest committed level, or "" when nothing is committed. The button
     * state is then refreshed through enableNext.
     */
    private void areaTitleChange() {
        if (nodeBean3Area != null) {
            binding.tvArea.setText(nodeBean3Area.getName());
        } else if (nodeBean2Area != null) {
            binding.tvArea.setText(nodeBean2Area.getName());
        } else if (nodeBean1Area != null) {
            binding.tvArea.setText(nodeBean1Area.getName());
        } else {
            binding.tvArea.setText("");
        }

        enableNext() ;
    }

    /**
     * Same rule as areaTitleChange, applied to the four industry levels.
     */
    private void industryTitleChange() {
        if (nodeBean4Industry != null) {
            binding.tvIndustry.setText(nodeBean4Industry.getName());
        } else if (nodeBean3Industry != null) {
            binding.tvIndustry.setText(nodeBean3Industry.getName());
        } else if (nodeBean2Industry != null) {
            binding.tvIndustry.setText(nodeBean2Industry.getName());
        } else if (nodeBean1Industry != null) {
            binding.tvIndustry.setText(nodeBean1Industry.getName());
        } else {
            binding.tvIndustry.setText("");
        }

        enableNext() ;
    }

    private void enableNext() {
        // The buttons are enabled when there is a committed level-1 area, a committed level-1
        // industry, or a non-empty keyword. A keyword made only of spaces still counts here,
        // although requestData trims it before sending.
        boolean enable = nodeBean1Area != null || nodeBean1Industry != null
                || !TextUtils.isEmpty(binding.etKey.getText().toString());
        binding.tvPreview.setEnabled(enable) ;
        binding.tvNext.setEnabled(enable) ;
    }

    /**
     * Keeps the two panels mutually exclusive, then syncs the header arrows.
     */
    private void preShow(View showView, View preView) {
        // 显示当前
        showView.setVisibility(View.VISIBLE);
        // 隐藏上一个
        preView.setVisibility(View.GONE);
        changeConditionCloseView();
    }

    /**
     * Each header icon shows the close variant while its panel is visible; call this after
     * changing a panel's visibility.
     */
    private void changeConditionCloseView() {

        binding.ivArea.setImageResource(
                binding.llAreaSelect.getVisibility() == View.VISIBLE ?
                        R.drawable.ic_diy_right_close : R.drawable.ic_diy_right);
        binding.ivIndustry.setImageResource(
                binding.llIndustrySelect.getVisibility() == View.VISIBLE ?
                        R.drawable.ic_diy_right_close : R.drawable.ic_diy_right);
    }

    /**
     * 条件选择地区、行业
     */
    private void initCondition() {
        // Creates the seven lists, each with its own adapter, all sharing this activity as the
        // item-click listener.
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
    }

    /**
     * type is 0 for the area chain and 1 for the industry chain, and level is the list's depth;
     * both are passed to NodeAdapter.
     */
    private NodeAdapter initRecyclerview(int type, int level, RecyclerView recyclerView) {
        NodeAdapter adapter = new NodeAdapter(type, level);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onClick(BaseQuickAdapter<NodeBean, ?> adapter, View view, int position) {
        // Adapters are matched by reference, so exactly one branch handles a given list.
        NodeBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        if (adapter1Area == adapter) {
            // changeItem returns null when the tapped row equals the staged pick, so a repeat tap
            // neither refetches nor clears deeper levels.
            NodeBean nodeBean = changeItem(item, nodeBean1AreaStaged, adapter, position);
            if (nodeBean == null) {
                return;
            }
            // A new level-1 pick drops the deeper staged picks, since they belonged to the old
            // parent.
            nodeBean1AreaStaged = nodeBean;
            nodeBean2AreaStaged = null ;
            nodeBean3AreaStaged = null ;
            // The synthetic all row has no children to show, so lists 2 and 3 are emptied and no
            // request is made.
            if (nodeBean.getId() != null && nodeBean.getId() == ResultActivity.CONDITION_ALL) {
                // 点击了全部
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                return;
            }

            // Children cached on the item by an earlier fetch are shown directly. Otherwise they
            // are fetched, and the callback fills list 2 only if this item is still the staged
            // pick when the response arrives.
            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // 数据为空，请求数据
                getAreaData(2, item.getArea_code(), item);
                return;
            }
            // 数据不为空，展示
            for (NodeBean childBean : child) {
                childBean.setSelected(false);
            }
            adapter2Area.submitList(child);
            adapter3Area.submitList(null);
            // A new child list starts from its first row.
            recyclerView2Area.smoothScrollToPosition(0);
        } else if (adapter2Area == adapter) {
            // Same steps as level 1, one level down; the level-1 staged pick is kept.
            NodeBean nodeBean = changeItem(item, nodeBean2AreaStaged, adapter, position);
            if (nodeBean == null) {
                return;
            }
            nodeBean2AreaStaged = nodeBean;
            nodeBean3AreaStaged = null ;
            if (nodeBean.getId() != null && nodeBean.getId() == ResultActivity.CONDITION_ALL) {
                // 点击了全部
                adapter3Area.submitList(null);
                return;
            }
            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // 数据为空，请求数据
                getAreaData(3, item.getArea_code(), item);
                return;
            }

            // 数据不为空，展示
            for (NodeBean childBean : child) {
                childBean.setSelected(false);
            }
            adapter3Area.submitList(child);
            recyclerView3Area.smoothScrollToPosition(0);
        } else if (adapter3Area == adapter) {
            // Level 3 is the deepest area list, so a tap only updates the staged pick.
            NodeBean nodeBean = changeItem(item, nodeBean3AreaStaged, adapter, position);
            if (nodeBean != null) {
                nodeBean3AreaStaged = nodeBean;
            }
        }

        // 行业
        else if (adapter1Industry == adapter) {
            // The industry levels follow the area pattern but have no all row, fetch children by
            // code rather than area code, and fan out to four lists.
            NodeBean nodeBean = changeItem(item, nodeBean1IndustryStaged, adapter, position);
            if (nodeBean == null) {
                return;
            }
            nodeBean1IndustryStaged = nodeBean;
            nodeBean2IndustryStaged = null ;
            nodeBean3IndustryStaged = null ;
            nodeBean4IndustryStaged = null ;
            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // 数据为空，请求数据
                getIndustryData(2, item.getCode(), item);
                return;
            }
            // 数据不为空，展示
            for (NodeBean childBean : child) {
                childBean.setSelected(false);
            }
            adapter2Industry.submitList(child);
            adapter3Industry.submitList(null);
            adapter4Industry.submitList(null);
            recyclerView2Industry.smoothScrollToPosition(0);
        } else if (adapter2Industry == adapter) {
            NodeBean nodeBean = changeItem(item, nodeBean2IndustryStaged, adapter, position);
            if (nodeBean == null) {
                return;
            }
            nodeBean2IndustryStaged = nodeBean;
            nodeBean3IndustryStaged = null ;
            nodeBean4IndustryStaged = null ;

            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // 数据为空，请求数据
                getIndustryData(3, item.getCode(), item);
                return;
            }

            // 数据不为空，展示
            for (NodeBean childBean : child) {
                childBean.setSelected(false);
            }
            adapter3Industry.submitList(child);
            adapter4Industry.submitList(null);
            recyclerView3Industry.smoothScrollToPosition(0);
        } else if (adapter3Industry == adapter) {
            NodeBean nodeBean = changeItem(item, nodeBean3IndustryStaged, adapter, position);
            if (nodeBean == null) {
                return;
            }
            nodeBean3IndustryStaged = nodeBean;
            nodeBean4IndustryStaged = null ;
            List<NodeBean> child = item.getChild();
            if (CollectionUtils.isEmpty(child)) {
                // 数据为空，请求数据
                getIndustryData(4, item.getCode(), item);
                return;
            }

            // 数据不为空，展示
            for (NodeBean childBean : child) {
                childBean.setSelected(false);
            }
            adapter4Industry.submitList(child);
            recyclerView4Industry.smoothScrollToPosition(0);

        } else if (adapter4Industry == adapter) {
            // Deepest industry list; a tap only stages the pick.
            NodeBean nodeBean = changeItem(item, nodeBean4IndustryStaged, adapter, position);
            if (nodeBean != null) {
                nodeBean4IndustryStaged = nodeBean;
            }
        }
    }

    /**
     * Returns the tapped item marked as selected, or null on a repeat tap. The previous pick is
     * deselected, and its row is redrawn only if this adapter still lists it; when it is not
     * found, only its flag changes. Example: old pick at row 2, tap on row 5: row 2 is cleared,
     * row 5 is set, and both rows are notified.
     */
    private NodeBean changeItem(NodeBean item, NodeBean oldBean, BaseQuickAdapter<NodeBean, ?> adapter, int position) {
        if (item.equals(oldBean)) {
            // 防止重复点击
            return null ;
        }
        if (oldBean != null) {
            // 存在先前状态
            oldBean.setSelected(false);
            int i = adapter.itemIndexOfFirst(oldBean);
            if (i >= 0) {
                // 这层存在
                adapter.notifyItemChanged(i);
            }
        }
        item.setSelected(true);
        adapter.notifyItemChanged(position);
        return item;
    }

    /**
     * Clears one staged row's flag and redraws that row if this adapter still lists it; a null
     * bean is ignored.
     */
    private void resetStatus(NodeBean bean, NodeAdapter adapter) {
        if (bean != null) {
            bean.setSelected(false);
            int index = adapter.itemIndexOfFirst(bean);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
    }

    private void showFromTopToBottom(View view) {
        view.setVisibility(View.VISIBLE);

        changeConditionCloseView();
    }

    /**
     * Used on confirm to close a panel and refresh the header arrows.
     */
    private void hideFromBottomToTop(View view) {
        view.setVisibility(View.GONE);

        changeConditionCloseView();
    }

    /**
     * Fetches the children of pid and shows them at the given level, where item is their parent
     * node. The children are cached on item so a later tap can skip the request. Levels 2 and 3
     * are shown only if item is still the staged pick one level up: when the user tapped another
     * parent in the meantime, the late result is cached but not displayed.
     */
    private void getAreaData(int level
            , String pid, NodeBean item) {
        needShowLoading = false ;
        EasyHttp.get(this)
                .api(new AreaApi().setParentCode(pid))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> result) {
                        // A null result changes nothing; at level 1 the list stays empty, so the
                        // next header tap fetches again.
                        if (result == null) {
                            return;
                        }
                        if (item != null) {
                            item.setChild(result.getData());
                        }

                        if (level == 1) {

                            // 展示第一页
                            adapter1Area.submitList(handlerAll(result, level, item));
                            preShow(binding.llAreaSelect, binding.llIndustrySelect);

                            // A fresh level-1 list resets every pending area pick. Deeper levels
                            // clear only their own pending level and below; committed picks change
                            // only through the confirm and reset buttons.
                            nodeBean1AreaStaged = null ;
                            nodeBean2AreaStaged = null ;
                            nodeBean3AreaStaged = null ;
                        } else if (level == 2 && item == nodeBean1AreaStaged) {
                            // 展示第二页

                            adapter2Area.submitList(handlerAll(result, level, item));
                            adapter3Area.submitList(null);
                            recyclerView2Area.smoothScrollToPosition(0);

                            nodeBean2AreaStaged = null ;
                            nodeBean3AreaStaged = null ;
                        } else if (level == 3 && item == nodeBean2AreaStaged) {
                            // 展示第三页

                            adapter3Area.submitList(handlerAll(result, level, item));
                            recyclerView3Area.smoothScrollToPosition(0);
                            nodeBean3AreaStaged = null ;
                        }
                    }

                    // Prepends the synthetic all row to the returned list, creating an empty list
                    // when the data is null. Its label defaults to the condition_all string; level
                    // 1 replaces it with a fixed literal, and levels 2 and 3 with a name that
                    // changeAll derives from the parent. Its id is set to the constant that
                    // confirm and the click handler test for.
                    private List<NodeBean> handlerAll(HttpData<List<NodeBean>> result, int level, NodeBean item) {
                        List<NodeBean> data = result.getData();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        NodeBean nodeBean = new NodeBean();
                        nodeBean.setName(getString(R.string.condition_all));
                        if (level == 1) {
                            nodeBean.setName("全国");
                        } else if (level == 2) {
                            changeAll(item, nodeBean);
                        } else if (level == 3) {
                            changeAll(item, nodeBean);
                        }
                        nodeBean.setId(ResultActivity.CONDITION_ALL);
                        data.add(0, nodeBean);
                        return data;
                    }
                });
    }

    /**
     * Appends a suffix that matches the parent's name, testing the markers in the order written so
     * that the first match wins. For example, "X市" becomes "X市全市", and a name holding both 省 and 市
     * gets 全省. With no parent, no name or no match, the label set earlier stays.
     */
    private void changeAll(NodeBean item, NodeBean nodeBean) {
        if (item == null) {
            return;
        }

        String name = item.getName();
        if (name == null) {
            return;
        }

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

    /**
     * Industry counterpart of getAreaData over four levels, with the same caching and
     * stale-response checks; the data is shown as returned, with no all row.
     */
    private void getIndustryData(int level
            , String pid, NodeBean item) {
        needShowLoading = false ;
        EasyHttp.get(this)
                .api(new IndustryApi().setParentCode(pid))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> result) {
                        if (result == null) {
                            return;
                        }
                        if (item != null) {
                            item.setChild(result.getData());
                        }

                        if (level == 1) {

                            // 展示第一页
                            adapter1Industry.submitList(result.getData());
                            preShow(binding.llIndustrySelect, binding.llAreaSelect);

                            nodeBean1IndustryStaged = null ;
                            nodeBean2IndustryStaged = null ;
                            nodeBean3IndustryStaged = null ;
                            nodeBean4IndustryStaged = null ;
                            return;
                        } else if (level == 2 && item == nodeBean1IndustryStaged) {
                            // 展示第二页
                            adapter2Industry.submitList(result.getData());
                            adapter3Industry.submitList(null);
                            adapter4Industry.submitList(null);
                            recyclerView2Industry.smoothScrollToPosition(0);

                            nodeBean2IndustryStaged = null ;
                            nodeBean3IndustryStaged = null ;
                            nodeBean4IndustryStaged = null ;
                        } else if (level == 3 && item == nodeBean2IndustryStaged) {
                            // 展示第三页

                            adapter3Industry.submitList(result.getData());
                            adapter4Industry.submitList(null);
                            recyclerView3Industry.smoothScrollToPosition(0);


                            nodeBean3IndustryStaged = null ;
                            nodeBean4IndustryStaged = null ;
                        } else if (level == 4 && item == nodeBean3IndustryStaged) {
                            // 展示第四页

                            adapter4Industry.submitList(result.getData());
                            recyclerView4Industry.smoothScrollToPosition(0);

                            nodeBean4IndustryStaged = null ;
                        }
                    }
                });
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A positive height means the keyboard is showing, so both panels close; the icons are
        // refreshed either way.
        if (height > 0) {
            if (binding.llAreaSelect.getVisibility() == View.VISIBLE) {
                binding.llAreaSelect.setVisibility(View.GONE);
            }
            if (binding.llIndustrySelect.getVisibility() == View.VISIBLE) {
                binding.llIndustrySelect.setVisibility(View.GONE);
            }
        }
        changeConditionCloseView();
    }

    @Override
    protected boolean darkFontBar() {
        return false;
    }

    /**
     * Committed picks, changed only by the confirm and reset buttons; they drive the titles,
     * enableNext and the search. A null level means no narrower choice at that depth.
     */
    private NodeBean nodeBean1Area, nodeBean2Area, nodeBean3Area,
            nodeBean1Industry, nodeBean2Industry, nodeBean3Industry, nodeBean4Industry;
    /**
     * Staged picks, changed by list taps and fetch callbacks while a panel is open. The fetch
     * callbacks also compare the parent item against them to skip displaying stale responses.
     */
    private NodeBean nodeBean1AreaStaged, nodeBean2AreaStaged, nodeBean3AreaStaged,
            nodeBean1IndustryStaged, nodeBean2IndustryStaged, nodeBean3IndustryStaged, nodeBean4IndustryStaged;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the keyboard listener registered in initListener.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    private void requestData() {
        // Searches page 1 with search type 2, sending the trimmed keyword and the committed (not
        // staged) area and industry picks. Only a total above zero opens the next screen.
        EasyHttp.get(this)
                .api(new SearchApi()
                        .setPage(1)
                        .setSearch_type(2)
                        .setCompany_name(binding.etKey.getText().toString().trim())
                        .setArea(nodeBean1Area, nodeBean2Area, nodeBean3Area)
                        .setIndustry(nodeBean1Industry, nodeBean2Industry,
                                nodeBean3Industry, nodeBean4Industry))
                .request(new HttpCallbackProxy<HttpData<ResultResponse>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ResultResponse> result) {
                        int count;
                        try {

                            if (result == null || result.getData() == null) {
                                return;
                            }
                            ResultResponse resultResponse = result.getData();
                            if (resultResponse == null) {
                                return;
                            }
                            String total = resultResponse.getTotal();
                            // parseInt throws on a null or non-numeric total, and the catch below
                            // then ends the callback without leaving this screen.
                            count = Integer.parseInt(total);
                            // A zero or negative total shows the empty-data toast and stays on
                            // this screen.
                            if (count <= 0) {
                                // 表示没有数据
                                Toaster.showShort(R.string.empty_data);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        // The keyword and the committed picks are read again at callback time, so
                        // an edit made while the request was running is what the next screen
                        // receives, together with the parsed count.
                        DiySecondActivity.start(DiyFirstActivity.this, binding.etKey.getText().toString().trim(),
                                nodeBean1Area, nodeBean2Area, nodeBean3Area, nodeBean1Industry,
                                nodeBean2Industry, nodeBean3Industry, nodeBean4Industry, count);
                    }
                });
    }
}

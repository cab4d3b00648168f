/*
 * Picks an area at up to three levels from a NodeBean tree that the caller supplies. Tapping an
 * item stages it and fills the next column with its children. Sure copies the staged picks to the
 * confirmed ones, turning CONDITION_ALL at levels two and three into null, then reports them and
 * closes. Reset unmarks and clears all picks, empties columns two and three, and reports three
 * nulls without closing. One item listener serves all three adapters and tells the columns apart
 * by adapter identity.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.databinding.PopMapCityBinding;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

import java.util.List;

/**
 * Three-level area picker. The *AreaStaged fields hold the pending choice while browsing. The *Area
 * fields hold the confirmed choice that is passed to the listener.
 */
public class MapCityBottomPop extends BottomPopupView implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<NodeBean> {

    private PopMapCityBinding binding;
    private OnOriginCityListener listener;
    /**
     * initCondition reads get(0).getChildren().get(0), so the list needs a first node that has at
     * least one child.
     */
    private List<NodeBean> nodeBeans;
    private NodeAdapter adapter1Area, adapter2Area, adapter3Area;
    private RecyclerView recyclerView1Area, recyclerView2Area, recyclerView3Area;
    private NodeBean nodeBean1AreaStaged, nodeBean2AreaStaged, nodeBean3AreaStaged;
    /**
     * These change only on sure or reset.
     */
    private NodeBean nodeBean1Area, nodeBean2Area, nodeBean3Area;

    public interface OnOriginCityListener {
        void onOriginCityListener(NodeBean nodeBean1, NodeBean nodeBean2, NodeBean nodeBean3);
    }

    public MapCityBottomPop(Context context,List<NodeBean> list, OnOriginCityListener listener) {
        super(context);
        this.listener = listener;
        this.nodeBeans=list;
    }

    @Override
    protected void addInnerContent() {
        binding = initViewBinding();
        bottomPopupContainer.addView(binding.getRoot());
    }

    protected PopMapCityBinding initViewBinding() {
        return PopMapCityBinding.inflate(LayoutInflater.from(getContext()), bottomPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListener();
        initCondition();
    }

    private void initListener() {
        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_reset) {
            // Only the staged beans carry a selected flag here, so only they are unmarked.
            resetStatus(nodeBean1AreaStaged,adapter1Area);
            resetStatus(nodeBean2AreaStaged,adapter2Area);
            resetStatus(nodeBean3AreaStaged,adapter3Area);
            nodeBean1Area =nodeBean2Area =nodeBean3Area = nodeBean1AreaStaged=nodeBean2AreaStaged= nodeBean3AreaStaged = null;
            // Column one keeps its list, and the user picks again from the top.
            adapter2Area.submitList(null);
            adapter3Area.submitList(null);
            areaTitleChange();
        }else if (view.getId()==R.id.tv_sure){
            nodeBean1Area=nodeBean1AreaStaged;
            nodeBean2Area=nodeBean2AreaStaged;
            nodeBean3Area=nodeBean3AreaStaged;
            // Level two or three set to CONDITION_ALL means no choice at that level. For example,
            // staged (P, ALL, null) is reported as (P, null, null). At level one, CONDITION_ALL is
            // passed through unchanged.
            if (nodeBean2AreaStaged!=null && nodeBean2AreaStaged.getId()!=null && nodeBean2AreaStaged.getId().equals(ResultActivity.CONDITION_ALL)){
                nodeBean2Area=null;
            }
            if (nodeBean3AreaStaged!=null && nodeBean3AreaStaged.getId()!=null && nodeBean3AreaStaged.getId().equals(ResultActivity.CONDITION_ALL)){
                nodeBean3Area=null;
            }
            areaTitleChange();
            dismiss();
        }
    }

    private void areaTitleChange() {
        if (listener!=null){
            listener.onOriginCityListener(nodeBean1Area,nodeBean2Area,nodeBean3Area);
        }
    }

    private void initCondition() {
        recyclerView1Area = binding.recyclerView1Area;
        recyclerView2Area = binding.recyclerView2Area;
        recyclerView3Area = binding.recyclerView3Area;

        // Every column uses type 0 and differs only in level.
        adapter1Area = initRecyclerview(0, 1, recyclerView1Area);
        adapter2Area = initRecyclerview(0, 2, recyclerView2Area);
        adapter3Area = initRecyclerview(0, 3, recyclerView3Area);


        //初始化数据
        adapter1Area.submitList(nodeBeans);
        // Columns two and three preview the first node's branch, but nothing is staged until the
        // user taps an item.
        adapter2Area.submitList(nodeBeans.get(0).getChildren());
        adapter3Area.submitList(nodeBeans.get(0).getChildren().get(0).getChildren());
    }

    private NodeAdapter initRecyclerview(int type, int level, RecyclerView recyclerView) {
        NodeAdapter adapter = new NodeAdapter(type, level);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onClick(BaseQuickAdapter<NodeBean, ?> adapter, View view, int position) {
        NodeBean bean = adapter.getItem(position);
        if (bean == null) {
            return;
        }
        if (adapter1Area == adapter) {
            // changeItem returns null when the tap repeats the staged bean, and the handler then
            // stops without clearing anything.
            bean = changeItem(bean, nodeBean1AreaStaged, adapter, position);
            if (bean == null) {
                return;
            }
            nodeBean1AreaStaged = bean;
            // A new level-one pick invalidates the lower picks.
            nodeBean2AreaStaged = nodeBean3AreaStaged = null;
            // An All entry has no branch to browse, so both lower columns are emptied.
            if (bean.getId()!=null && bean.getId().equals(ResultActivity.CONDITION_ALL)){
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                return;
            }
            List<NodeBean> list = bean.getChildren();
            if (CollectionUtils.isNotEmpty(list)) {
                // The children belong to the caller's tree and are reused, so flags left from
                // earlier browsing are cleared before the list is shown again.
                for (NodeBean childBean : list) {
                    childBean.setSelected(false);
                }
            }
            adapter2Area.submitList(list);
            adapter3Area.submitList(null);
            // Scrolls the refreshed column back to its top.
            recyclerView2Area.smoothScrollToPosition(0);
        } else if (adapter2Area == adapter) {
            bean = changeItem(bean, nodeBean2AreaStaged, adapter, position);
            if (bean == null) {
                return;
            }
            nodeBean2AreaStaged = bean;
            nodeBean3AreaStaged = null;
            if (bean.getId()!=null && bean.getId().equals(ResultActivity.CONDITION_ALL)){
                adapter3Area.submitList(null);
                return;
            }
            List<NodeBean> list = bean.getChildren();
            if (CollectionUtils.isNotEmpty(list)) {
                for (NodeBean childBean : list) {
                    childBean.setSelected(false);
                }
            }
            adapter3Area.submitList(list);
            recyclerView3Area.smoothScrollToPosition(0);

        } else if (adapter3Area == adapter) {
            bean = changeItem(bean, nodeBean3AreaStaged, adapter, position);
            if (bean == null) {
                return;
            }
            nodeBean3AreaStaged = bean;
        }
    }

    /**
     * Returns null when bean equals the staged oldBean, which means there is no change. Otherwise
     * it unmarks oldBean, marks bean, redraws both rows and returns bean.
     */
    private NodeBean changeItem(NodeBean bean, NodeBean oldBean, BaseQuickAdapter<NodeBean, ?> adapter, int position) {
        if (bean.equals(oldBean)) {
            return null;
        }
        if (oldBean != null) {
            //如果存在，则取消选中状态
            oldBean.setSelected(false);
            // itemIndexOfFirst gives -1 when oldBean is not in the current list, and that redraw
            // is skipped.
            int index = adapter.itemIndexOfFirst(oldBean);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
        bean.setSelected(true);
        adapter.notifyItemChanged(position);

        return bean;
    }

    /**
     * Does the unmark step of changeItem without marking a new bean.
     */
    private void resetStatus(NodeBean oldBean,NodeAdapter adapter){
        if (oldBean!=null) {
            //如果存在，则取消选中状态
            oldBean.setSelected(false);
            int index = adapter.itemIndexOfFirst(oldBean);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }
    }

}

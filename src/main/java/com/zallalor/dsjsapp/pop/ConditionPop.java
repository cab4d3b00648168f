/*
 * Drops down three linked columns of generated nodes: a pick in column one loads column two, and a
 * pick in column two loads column three. Each column's current pick is held in nodeBean1 to
 * nodeBean3. The pick is marked through the bean's selected flag, and both the old row and the new
 * row are redrawn with notifyItemChanged. getData builds 20 items for the target column and
 * submits them to that column's adapter, so the lists are created here rather than fetched.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.databinding.PopConditionBinding;
import com.zallalor.dsjsapp.net.bean.NodeBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionPop extends PartShadowPopupView {

    private PopConditionBinding binding;
    /**
     * The type is passed to every NodeAdapter and is printed in the first-level item names.
     */
    private int type;
    private NodeAdapter adapter1, adapter2, adapter3;
    /**
     * Holds the current pick per column, or null when nothing is picked. A new pick in a higher
     * column nulls the picks below it.
     */
    private NodeBean nodeBean1, nodeBean2, nodeBean3;

    public ConditionPop(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void addInnerContent() {
        binding = initViewBinding();
        attachPopupContainer.addView(binding.getRoot());
    }

    private PopConditionBinding initViewBinding() {
        return PopConditionBinding.inflate(LayoutInflater.from(getContext()), attachPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        adapter1 = new NodeAdapter(type, 1);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NodeBean>() {
            @Override
            public void onClick(BaseQuickAdapter<NodeBean, ?> adapter, View view, int position) {
                NodeBean bean = adapter1.getItem(position);
                // A tap on the item already held in nodeBean1, as judged by NodeBean.equals, is
                // ignored.
                if (bean != null && !bean.equals(nodeBean1)) {
                    if (nodeBean1 != null) {
                        //如果存在，则取消选中状态
                        nodeBean1.setSelected(false);
                        adapter1.notifyItemChanged(adapter1.getItems().indexOf(nodeBean1));
                    }
                    bean.setSelected(true);
                    // The picks below belong to the old item, so they are dropped with the
                    // third column.
                    nodeBean1 = bean;
                    nodeBean2 = nodeBean3 = null;
                    // adapter3 is assigned further down in initView, but it exists before any tap
                    // can reach this line. Column two is not cleared here because getData(1, ...)
                    // replaces its list right after.
                    adapter3.submitList(null);
                    adapter1.notifyItemChanged(position);
                    //获取二级数据
                    getData(1, bean.getId());

                }

            }
        });
        adapter2 = new NodeAdapter(type, 2);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NodeBean>() {
            @Override
            public void onClick(BaseQuickAdapter<NodeBean, ?> adapter, View view, int position) {
                NodeBean bean = adapter2.getItem(position);
                if (bean != null && !bean.equals(nodeBean2)) {
                    if (nodeBean2 != null) {
                        //如果存在，则取消选中状态
                        nodeBean2.setSelected(false);
                        adapter2.notifyItemChanged(adapter2.getItems().indexOf(nodeBean2));
                    }
                    bean.setSelected(true);
                    nodeBean2 = bean;
                    // The old third pick's row leaves the screen when getData(2, ...) replaces
                    // column three's list.
                    nodeBean3 = null;
                    adapter2.notifyItemChanged(position);
                    //获取三级数据
                    getData(2, bean.getId());

                }

            }
        });
        adapter3 = new NodeAdapter(type, 3);
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NodeBean>() {
            @Override
            public void onClick(BaseQuickAdapter<NodeBean, ?> adapter, View view, int position) {
                NodeBean bean = adapter3.getItem(position);
                // The same rules as the upper columns apply, but this is the last level, so no
                // data is loaded.
                if (bean != null && !bean.equals(nodeBean3)) {
                    if (nodeBean3 != null) {
                        //如果存在，则取消选中状态
                        nodeBean3.setSelected(false);
                        adapter3.notifyItemChanged(adapter3.getItems().indexOf(nodeBean3));
                    }
                    bean.setSelected(true);
                    nodeBean3 = bean;
                    adapter3.notifyItemChanged(position);
                }

            }
        });
        // The first load fills column one. With column 0 the parent id is ignored.
        getData(0,0L);

    }

    /**
     * column is the target column: 0 fills the first, 1 the second, 2 the third. Any other column
     * builds the list but submits it nowhere. Every level gets 20 items with ids 0 to 19, so ids
     * repeat across columns.
     */
    private void getData(int column, Long parentId) {
        //模拟网络接口返回数据
        List<NodeBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            NodeBean bean = new NodeBean();
            bean.setId((long) i);
            String str;
            // The first column's label uses type, and the deeper columns use the parent id. For
            // example, parent 5 and index 3 give "5" plus the level label plus "3".
            if (column == 0) {
                str = type + " -- 一级菜单:";
            } else if (1 == column) {
                str = parentId + ">二级级菜单:";
            } else {
                str = parentId + ">三级级菜单:";
            }
            bean.setName(str + i);
            list.add(bean);
        }
        // Every call creates new beans, so a refilled column starts with nothing selected.
        if (column == 0) {
            adapter1.submitList(list);
        }
        else if (column == 1) {
            adapter2.submitList(list);
        }
        else if (column == 2) {
            adapter3.submitList(list);
        }
    }
}

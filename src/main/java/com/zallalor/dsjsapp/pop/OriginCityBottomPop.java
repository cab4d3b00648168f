/*
 * A bottom sheet for picking a region at up to three levels, with one list column per level.
 * onCreate wires the two buttons, builds one NodeAdapter per column and requests the top level if
 * its column is empty. A tap marks an item in a staged field, clears the deeper staged picks and
 * fills the next column, either from the item's cached children or from an AreaApi request keyed
 * by its area code. The committed fields change only when the user confirms or resets, and both
 * paths report the three picks through the listener. Each fetched list gets a synthetic "all"
 * entry added at its head.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.NodeAdapter;
import com.zallalor.dsjsapp.databinding.PopOriginCityBinding;
import com.zallalor.dsjsapp.net.api.AreaApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区筛选
 */
public class OriginCityBottomPop extends BottomPopupView implements OnHttpListener<Object>, View.OnClickListener, BaseQuickAdapter.OnItemClickListener<NodeBean> {
    /**
     * May be null; areaTitleChange checks it before reporting.
     */
    private OnOriginCityListener listener;
    /**
     * Committed picks, the only values passed to the listener. They are set on confirm and cleared
     * on reset or when a fresh list loads at their level or above.
     */
    private NodeBean nodeBean1Area;
    private NodeBean nodeBean2Area;
    private NodeBean nodeBean3Area;
    /**
     * Staged picks follow taps as they happen. Confirm copies them into the committed fields and
     * reset clears them.
     */
    private NodeBean nodeBean1AreaStaged;
    private NodeBean nodeBean2AreaStaged;
    private NodeBean nodeBean3AreaStaged;
    private NodeAdapter adapter1Area;
    private NodeAdapter adapter2Area;
    private NodeAdapter adapter3Area;
    private PopOriginCityBinding binding;
    private RecyclerView recyclerView1Area;
    private RecyclerView recyclerView2Area;
    private RecyclerView recyclerView3Area;

    public OriginCityBottomPop(@NonNull Context context, OnOriginCityListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addInnerContent() {
        binding = initViewBinding();
        bottomPopupContainer.addView(binding.getRoot());
    }

    protected PopOriginCityBinding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopOriginCityBinding.inflate(inflater, bottomPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initListener();
        initCondition();

        getFirstLevelData();
    }

    private void getFirstLevelData() {
        // adapter1Area is null until initCondition has run, so this returns early if the call
        // comes first.
        if (this.adapter1Area == null) return;

        // Parent code "0" asks for the top level. The null item means the result is not cached on
        // any node, and this request runs only while the top column holds no items.
        if (CollectionUtils.isEmpty(this.adapter1Area.getItems())) {
            getAreaData(1, "0", null);
        }
    }

    private void initListener() {
        binding.tvReset.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reset) {
            // Highlights are cleared while the staged fields still refer to the items; once those
            // fields are nulled below, the rows could no longer be found to refresh.
            resetStatus(nodeBean1AreaStaged, adapter1Area);
            resetStatus(nodeBean2AreaStaged, adapter2Area);
            resetStatus(nodeBean3AreaStaged, adapter3Area);

            nodeBean1Area = null;
            nodeBean2Area = null;
            nodeBean3Area = null;
            nodeBean1AreaStaged = null;
            nodeBean2AreaStaged = null;
            nodeBean3AreaStaged = null;
            // Only the lower columns are emptied. The top list stays so a new pick can start from
            // it.
            adapter2Area.submitList(null);
            adapter3Area.submitList(null);

            // The listener receives three nulls.
            areaTitleChange();
        } else if (v.getId() == R.id.tv_sure) {
            nodeBean1Area = nodeBean1AreaStaged;
            nodeBean2Area = nodeBean2AreaStaged;
            nodeBean3Area = nodeBean3AreaStaged;

            // An "all" pick at level two or three means no filter at that level, so the listener
            // gets null there. A level-one "all" is passed through with its CONDITION_ALL id.
            if (nodeBean2AreaStaged != null && nodeBean2AreaStaged.getId() != null && nodeBean2AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean2Area = null;
            } if (nodeBean3AreaStaged != null && nodeBean3AreaStaged.getId() != null && nodeBean3AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                nodeBean3Area = null;
            }

            areaTitleChange();

            // Dismissal happens only after the listener has the new picks.
            dismiss();
        }
    }

    private void areaTitleChange() {
        if (listener != null) {
            listener.onOriginCityListener(nodeBean1Area, nodeBean2Area, nodeBean3Area);
        }
    }

    private void initCondition() {
        recyclerView1Area = binding.recyclerView1Area;
        recyclerView2Area = binding.recyclerView2Area;
        recyclerView3Area = binding.recyclerView3Area;

        // All three columns use type 0 and differ only in level, 1 to 3.
        adapter1Area = initRecyclerview(0, 1, recyclerView1Area);
        adapter2Area = initRecyclerview(0, 2, recyclerView2Area);
        adapter3Area = initRecyclerview(0, 3, recyclerView3Area);
    }

    private NodeAdapter initRecyclerview(int type, int level, RecyclerView recyclerView) {
        NodeAdapter adapter = new NodeAdapter(type, level);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // One listener serves all three columns; onClick tells them apart by comparing adapter
        // identity.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<NodeBean, ?> adapter, @NonNull View view, int position) {
        NodeBean item = adapter.getItem(position);
        if (item == null) return;

        //一级地区
        if (adapter1Area == adapter) {
            // changeItem returns null when the already staged item is tapped again, so a repeat
            // tap changes nothing.
            NodeBean changeItem = changeItem(item, nodeBean1AreaStaged, adapter, position);
            if (changeItem == null) return;
            nodeBean1AreaStaged = changeItem;
            // Deeper staged picks belonged to the previous parent, so they are dropped.
            nodeBean2AreaStaged = null;
            nodeBean3AreaStaged = null;
            // The "all" entry has no children, so both lower columns are emptied and no request is
            // sent.
            if (nodeBean1AreaStaged.getId() != null && nodeBean1AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                return;
            }

            //该item下无子节点，去请求接口
            List<NodeBean> childList = item.getChild();
            if(CollectionUtils.isEmpty(childList)) {
                // The lower columns wait empty for this item's children.
                adapter2Area.submitList(null);
                adapter3Area.submitList(null);
                // The item is passed so the response caches its children on it. The response is
                // applied only if this item is still the staged level-one pick.
                getAreaData(2, item.getArea_code(), item);
            } else {
                // Cached children may still carry a highlight from an earlier visit. They are
                // cleared because no level-two item is staged at this point.
                for (NodeBean bean : childList) {
                    bean.setSelected(false);
                }
                adapter2Area.submitList(childList);
                adapter3Area.submitList(null);
                recyclerView2Area.smoothScrollToPosition(0);
            }
            //二级地区
        } else if (adapter2Area == adapter) {
            NodeBean changeItem = changeItem(item, nodeBean2AreaStaged, adapter, position);
            if (changeItem == null) return;
            nodeBean2AreaStaged = changeItem;
            nodeBean3AreaStaged = null;
            // Same rule as level one: an "all" pick empties the column below and stops.
            if (nodeBean2AreaStaged.getId() != null && nodeBean2AreaStaged.getId() == ResultActivity.CONDITION_ALL) {
                adapter3Area.submitList(null);
                return;
            }

            List<NodeBean> childList = item.getChild();
            if(CollectionUtils.isEmpty(childList)) {
                adapter3Area.submitList(null);
                getAreaData(3, item.getArea_code(), item);
            } else {
                for (NodeBean bean : childList) {
                    bean.setSelected(false);
                }
                adapter3Area.submitList(childList);
                recyclerView3Area.smoothScrollToPosition(0);
            }
            //三级地区
        } else if (adapter3Area == adapter) {
            // Level three has no column below it, so only the staged pick changes.
            NodeBean changeItem = changeItem(item, nodeBean3AreaStaged, adapter, position);
            if (changeItem == null) return;
            nodeBean3AreaStaged = changeItem;
        }

    }

    /**
     * Moves the highlight within one column. It returns null if the tapped item equals the old
     * one; otherwise it unmarks the old item, marks the new one and refreshes both rows. The old
     * row is refreshed only if that item is still in this adapter; itemIndexOfFirst returns a
     * negative index when it is not. For example, with the old pick at row 2 and a tap on row 5,
     * rows 2 and 5 are redrawn.
     */
    @Nullable
    private NodeBean changeItem(@NonNull NodeBean item, NodeBean oldNode, @NonNull BaseQuickAdapter<NodeBean, ?> adapter, int position) {
        if (item.equals(oldNode)) return null;

        if (oldNode != null) {
            oldNode.setSelected(false);
            int index = adapter.itemIndexOfFirst(oldNode);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }

        item.setSelected(true);
        adapter.notifyItemChanged(position);
        return item;
    }

    //重置状态
    private void resetStatus(NodeBean nodeBean, NodeAdapter adapter) {
        if (nodeBean == null) return;

        nodeBean.setSelected(false);
        // A negative index means the item is not in this column's list, so no row is refreshed.
        int index = adapter.itemIndexOfFirst(nodeBean);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 获取地区
     *
     * @param level      级别
     * @param parentCode 父级地区code
     * @param item       值
     */
    private void getAreaData(int level, String parentCode, NodeBean item) {
        // HttpCallbackProxy forwards the request callbacks it doesn't override to this popup's
        // OnHttpListener methods. Success is overridden below, so the popup's own empty success
        // method is bypassed.
        EasyHttp.get(this)
                .api(new AreaApi().setParentCode(parentCode))
                .request(new HttpCallbackProxy<HttpData<List<NodeBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<NodeBean>> resultData) {
                        // A null response is ignored, so the waiting column stays empty.
                        if (resultData == null) return;

                        if (item != null) {
                            // This caches the children so later taps on the same item skip the
                            // request. When the data list isn't null, handlerAll below inserts the
                            // "all" entry into this same list object, so the cached children
                            // already include it.
                            item.setChild(resultData.getData());
                        }

                        // A fresh top list invalidates all committed picks. A fresh lower list, shown
                        // only while its parent is still picked, invalidates only the picks at its
                        // level and below.
                        if (level == 1) {
                            adapter1Area.submitList(handlerAll(resultData, level, item));
                            nodeBean1Area = null;
                            nodeBean2Area = null;
                            nodeBean3Area = null;
                        } else if (level == 2 && item == nodeBean1AreaStaged) {
                            adapter2Area.submitList(handlerAll(resultData, level, item));
                            adapter3Area.submitList(null);
                            recyclerView2Area.smoothScrollToPosition(0);
                            nodeBean2Area = null;
                            nodeBean3Area = null;
                        } else if (level == 3 && item == nodeBean2AreaStaged) {
                            adapter3Area.submitList(handlerAll(resultData, level, item));
                            recyclerView3Area.smoothScrollToPosition(0);
                            nodeBean3Area = null;
                        }
                    }

                    // Builds the list to display: a null data list becomes an empty one, and an
                    // entry with id CONDITION_ALL is put at index 0. Its name defaults to the
                    // condition_all string. Level one always uses "全国", while levels two and three
                    // take a name built from the parent by changeAll.
                    private List<NodeBean> handlerAll(HttpData<List<NodeBean>> resultData, int level, NodeBean item) {
                        List<NodeBean> data = resultData.getData();
                        if (data == null) {
                            data = new ArrayList<>();
                        }

                        NodeBean nodeAll = new NodeBean();
                        nodeAll.setName(getContext().getString(R.string.condition_all));
                        if (level == 1) {
                            nodeAll.setName("全国");
                        } else if (level == 2) {
                            changeAll(item, nodeAll);
                        } else if (level == 3) {
                            changeAll(item, nodeAll);
                        }
                        nodeAll.setId(ResultActivity.CONDITION_ALL);
                        data.add(0, nodeAll);
                        return data;
                    }

                });
    }

    /**
     * Appends a "whole" suffix to the parent's name, choosing the first character found in this
     * order: 省, 市, 区, 县, 盟, 州. For example, "广东省" becomes "广东省全省". A name containing both 市 and 区
     * gets 全市 because 市 is tested first. If no character matches, or the item or its name is null,
     * the default name stays.
     */
    private void changeAll(NodeBean item, NodeBean nodeAll) {
        if (item != null) {
            String name = item.getName();
            if (name != null) {
                if (name.contains("省")) {
                    nodeAll.setName(name + "全省");
                } else if (name.contains("市")) {
                    nodeAll.setName(name + "全市");
                } else if (name.contains("区")) {
                    nodeAll.setName(name + "全区");
                } else if (name.contains("县")) {
                    nodeAll.setName(name + "全县");
                } else if (name.contains("盟")) {
                    nodeAll.setName(name + "全盟");
                } else if (name.contains("州")) {
                    nodeAll.setName(name + "全州");
                }
            }
        }
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        OnHttpListener.super.onHttpStart(api);
    }

    @Override
    public void onHttpSuccess(Object result, boolean fromCache) {
        OnHttpListener.super.onHttpSuccess(result, fromCache);
    }

    /**
     * Success and failure delivered through this listener do nothing. A failed request therefore
     * leaves its column empty and shows no message.
     */
    @Override
    public void onHttpSuccess(@NonNull Object result) {

    }

    @Override
    public void onHttpFail(@NonNull Throwable throwable) {

    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        OnHttpListener.super.onHttpEnd(api);
    }

    /**
     * Receives the committed picks for levels one to three; any of them may be null.
     */
    public interface OnOriginCityListener {
        void onOriginCityListener(NodeBean nodeBean1Area, NodeBean nodeBean2Area, NodeBean nodeBean3Area);
    }
}

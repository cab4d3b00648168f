/*
 * Binds node names into list rows, where each row's selected flag and the adapter's fixed level
 * choose the text background, so different levels of nested data look different. Both level and
 * type are set once in the constructor and read on every bind. Type only affects the colour at
 * level 3.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemNodeBinding;
import com.zallalor.dsjsapp.net.bean.NodeBean;

public class NodeAdapter extends BaseQuickAdapter<NodeBean, NodeAdapter.VH> {

    /**
     * Both fields are fixed for the adapter's lifetime, because only the constructor assigns them.
     * A different level or type needs a new adapter.
     */
    private int level, type;
    public NodeAdapter(int type, int level) {
        this.level = level;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, NodeBean item) {
        if(item == null) return;
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvName.setSelected(item.isSelected());
        int id;
        // Worked cases: a selected level-1 row gets color_f6, and an unselected level-2 row also
        // gets color_f6. An unselected level-3 row gets color_f0 whatever the type. Level 4
        // ignores selection, and any other level, including 0, falls back to white.
        if(level == 1) {
            id = item.isSelected() ? R.color.color_f6 : R.color.white;
        } else if(level == 2) {
            id = item.isSelected() ? R.color.color_f0 : R.color.color_f6;
        } else if(level == 3) {
            // The nested ternary reads as selected ? (type == 0 ? f0 : e8) : f0, so only a
            // selected row with a nonzero type gets color_e8.
            id = item.isSelected() ? type == 0 ? R.color.color_f0 : R.color.color_e8 : R.color.color_f0;
        } else if(level == 4) {
            id = R.color.color_e8;
        } else {
            id = R.color.white;
        }
        holder.binding.tvName.setBackgroundResource(id);

    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemNodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemNodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemNodeBinding binding;
    }
}

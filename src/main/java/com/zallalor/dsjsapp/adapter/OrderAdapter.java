/*
 * Shows order rows by copying each OrderBean's fields straight into text views. One tag icon is
 * chosen for the whole adapter rather than per row. The constructor's type decides that icon for
 * every row, and the view holder keeps the inflated binding so each bind reuses it.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemOrderBinding;
import com.zallalor.dsjsapp.net.bean.OrderBean;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, OrderAdapter.VH> {

    public OrderAdapter(int type) {
        this.type = type;
    }

    /**
     * Only the constructor assigns this, so every row in one adapter shares the same tag icon.
     */
    private int type;
    @Override
    protected void onBindViewHolder(VH holder, int position, OrderBean item) {
        // A null item returns before any view is touched, so a recycled row keeps whatever it
        // showed last.
        if(item == null) return;

        int icon;
        // Type 1 gives the shop tag and type 2 the DIY tag. Any other value, such as 0 or -1,
        // gives the VIP tag.
        if(type == 1) {
            icon = R.drawable.ic_order_tag_shop;
        } else if(type == 2) {
            icon = R.drawable.ic_order_tag_diy;
        } else {
            icon = R.drawable.ic_order_tag_vip;
        }
        holder.binding.ivTag.setImageResource(icon);
        holder.binding.tvId.setText(item.getOrderId());
        holder.binding.tvName.setText(item.getMeal_name());
        holder.binding.tvPrice.setText(item.getPrice());
        holder.binding.tvTime.setText(item.getOrderTime());
        holder.binding.tvPayType.setText(item.getPayType());
        holder.binding.tvStatus.setText(item.getStatus());
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemOrderBinding binding;
    }
}

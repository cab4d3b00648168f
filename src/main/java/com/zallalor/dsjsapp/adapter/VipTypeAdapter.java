/*
 * Renders membership plan options, where the item's selected flag sets the selected state of the
 * background and the tip, so the chosen plan can be styled through view state. Each row shows the
 * name, price, introduction, an optional label and a struck-through original price. Nothing is
 * stored between binds, so each row is rebuilt entirely from its VipTypeBean.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemVipTypeBinding;
import com.zallalor.dsjsapp.net.bean.VipTypeBean;

public class VipTypeAdapter extends BaseQuickAdapter<VipTypeBean, VipTypeAdapter.VH> {
    @Override
    protected void onBindViewHolder(VH holder, int position, VipTypeBean item) {
        if(item == null) return;
        holder.binding.llBg.setSelected(item.isSelected());
        holder.binding.tvTip.setSelected(item.isSelected());
        holder.binding.tvLabel.setText(item.getLabel());
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without a label
        // keep the same layout.
        holder.binding.tvLabel.setVisibility(TextUtils.isEmpty(item.getLabel()) ? View.INVISIBLE : View.VISIBLE);
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvPrice.setText(item.getPrice());
        holder.binding.tvTip.setText(item.getIntroduction());
        holder.binding.tvOrigin.setText(String.format(getContext().getString(R.string.vip_origin), item.getOrigin_price()));
        // OR-ing the flag keeps the other paint flags. Because OR is idempotent, rebinding a
        // recycled view leaves the flags unchanged after the first time.
        holder.binding.tvOrigin.setPaintFlags(holder.binding.tvOrigin.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemVipTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemVipTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemVipTypeBinding binding;
    }
}

/*
 * Binds CustomizedBean records to list rows that show a status, count, time and title. VH keeps
 * the inflated ItemCustomizedBinding so the bind step reaches the row's views directly.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemCustomizedBinding;
import com.zallalor.dsjsapp.net.bean.CustomizedBean;

public class CustomizedAdapter extends BaseQuickAdapter<CustomizedBean, CustomizedAdapter.VH> {


    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable CustomizedBean data) {
        // A null item returns early, so a recycled row keeps whatever it showed before.
        if (data == null) {
            return;
        }
        // One flag drives both the selected state, which lets a selector style the status, and the
        // text: true shows the success string, false shows the in-progress string.
        boolean isSuccess = data.isSuccess();
        holder.binding.tvStatus.setSelected(isSuccess);
        holder.binding.tvStatus.setText(isSuccess ? R.string.save_customized_success : R.string.save_customized_ing);
        holder.binding.tvCount.setText(data.getNum());
        holder.binding.tvTime.setText(data.getTime());
        holder.binding.tvTitle.setText(data.getTitle());
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new CustomizedAdapter.VH(ItemCustomizedBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }


    public static class VH extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor and reused on every rebind of this row.
         */
        public ItemCustomizedBinding binding;

        public VH(ItemCustomizedBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

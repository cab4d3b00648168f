/*
 * Binds CustomizedBean records as export-history rows. Each row formats count, time and source
 * into string-resource templates and shows the keyword as the title. VH holds the inflated
 * ItemExportBinding.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemExportBinding;
import com.zallalor.dsjsapp.net.bean.CustomizedBean;

public class ExportRecordAdapter extends BaseQuickAdapter<CustomizedBean, ExportRecordAdapter.VH> {


    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable CustomizedBean data) {
        // A null item returns early, so a recycled row keeps its old text.
        if (data == null) {
            return;
        }
        // Each template takes one bean field. For example, the total template is filled with
        // getExportNum(), while the title uses getKeyword() and not a title field.
        holder.binding.tvCount.setText(String.format(StringUtils.getString(R.string.export_record_total), data.getExportNum()));
        holder.binding.tvTime.setText(String.format(StringUtils.getString(R.string.export_record_time), data.getTime()));
        holder.binding.tvFrom.setText(String.format(StringUtils.getString(R.string.export_record_from), data.getType()));
        holder.binding.tvTitle.setText(data.getKeyword());
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ExportRecordAdapter.VH(ItemExportBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }


    public static class VH extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the four text views without looking them up again.
         */
        public ItemExportBinding binding;

        public VH(ItemExportBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

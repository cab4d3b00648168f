/*
 * Binds a list of phone-number strings to rows, one number per row. Clicks on the row's icons are
 * not handled here: LocationAdapter registers child-click listeners on this adapter for them.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.databinding.ItemItemPhoneInfoBinding;

public class LocationPhoneAdapter extends BaseQuickAdapter<String, LocationPhoneAdapter.VH> {



    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable String data) {
        // A null entry returns early, leaving the recycled row's previous number visible.
        if (data == null) {
            return;
        }
        holder.binding.tvPhone.setText(data);
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new LocationPhoneAdapter.VH(ItemItemPhoneInfoBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }


    public static class VH extends RecyclerView.ViewHolder {

        /**
         * Lets onBindViewHolder set tvPhone directly, and holds the icon views whose child clicks
         * LocationAdapter handles.
         */
        public ItemItemPhoneInfoBinding binding;

        public VH(ItemItemPhoneInfoBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}

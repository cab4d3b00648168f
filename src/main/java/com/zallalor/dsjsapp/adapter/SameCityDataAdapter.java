/*
 * Lists plain strings, each shown as a phone number in one text view per row. The adapter keeps no
 * state of its own, so a row depends only on its string item.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.databinding.ItemSameCityBinding;

public class SameCityDataAdapter extends BaseQuickAdapter<String, SameCityDataAdapter.VH> {
    @Override
    protected void onBindViewHolder(SameCityDataAdapter.VH holder, int position, String item) {
        // A null item skips binding, so the row keeps any text from its previous use.
        if(item == null) return;
        holder.binding.tvPhone.setText(item);
    }

    @Override
    protected SameCityDataAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SameCityDataAdapter.VH(ItemSameCityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Holds the inflated binding so each bind can set text without looking views up again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemSameCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemSameCityBinding binding;
    }
}

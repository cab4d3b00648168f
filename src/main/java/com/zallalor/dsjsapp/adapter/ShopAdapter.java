/*
 * Binds shop listings: the title, view count and price are copied as given, and the row heading is
 * picked from two string resources according to the item's type. The adapter keeps no state, so
 * each row depends only on its ShopBean.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemShopBinding;
import com.zallalor.dsjsapp.net.bean.ShopBean;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, ShopAdapter.VH> {
    @Override
    protected void onBindViewHolder(ShopAdapter.VH holder, int position, ShopBean item) {
        if(item == null) return;
        holder.binding.tvName.setText(item.getTitle());
        holder.binding.tvLookCount.setText(item.getNum());
        holder.binding.tvMoney.setText(item.getPrice());
        // Type 0 shows shop_data_company, and every other value, such as 1 or -1, shows
        // shop_type_ppp. getContext comes from the base adapter and resolves the string for the
        // current locale.
        holder.binding.tvTitle.setText(getContext().getString(item.getType() == 0
                ? R.string.shop_data_company : R.string.shop_type_ppp));
    }

    @Override
    protected ShopAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflates against the parent so the row gets its layout params, but does not attach it,
        // because RecyclerView attaches rows itself.
        return new ShopAdapter.VH(ItemShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemShopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemShopBinding binding;
    }
}

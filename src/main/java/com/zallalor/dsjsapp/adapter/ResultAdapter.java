/*
 * Binds company search results into rows: the company name (highlighted or plain), registration
 * details, a status badge coloured by its value, and phone and WeChat sections that appear only
 * when their data exists. An adapter-wide unlock flag, set from outside, marks each item as open
 * when it is next bound, which hides the lock icon over the phone. Each bind also picks a random
 * logo background from five shapes.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemResultBinding;
import com.zallalor.dsjsapp.net.bean.ResultBean;

import java.util.Random;

public class ResultAdapter extends BaseQuickAdapter<ResultBean, ResultAdapter.VH> {


    /**
     * A single generator per adapter, shared by every bind.
     */
    private final Random random = new Random();
    /**
     * This flag is read only during binding, and setUnlock does not refresh any rows, so rows
     * already on screen change only when they are rebound.
     */
    private boolean unlock;

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    @Override
    protected void onBindViewHolder(VH holder, int position, ResultBean item) {
        if(item == null) return;
        // This writes into the item itself, so the open state stays on that ResultBean even if
        // unlock is later set back to false.
        if(unlock) {
            item.setOpenLock(true);
        }

        if(TextUtils.isEmpty(item.getLight_company_name())) {
            holder.binding.tvCompanyName.setText(item.getCompany_name());
        } else {
            String str = item.getLight_company_name();
            // Swaps the highlight markers for red font tags that Html.fromHtml styles. For
            // example, a<em>b</em> renders b in red.
            str = str.replace("<em>", "<font color=\"#ff0000\">");
            str = str.replace("</em>", "</font>");
            holder.binding.tvCompanyName.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
        }
        holder.binding.tvName.setText(item.simpleName());
        holder.binding.tvMoney.setText(item.getCapital());
        holder.binding.tvTime.setText(item.getEstablish_date());
        holder.binding.tvOwner.setText(item.getLegal_person());
        holder.binding.tvAddress.setText(item.getCompany_address());
        // The badge is hidden when the status is empty. Its colour and background are chosen
        // further down from the same value.
        holder.binding.tvStatus.setVisibility(TextUtils.isEmpty(item.getN_company_status()) ? View.GONE : View.VISIBLE);
        holder.binding.tvStatus.setText(item.getN_company_status());
        holder.binding.tvPhone.setText(item.getPhone());
        holder.binding.ivOpenPhone.setVisibility(item.isOpenLock() ? View.GONE : View.VISIBLE);
        holder.binding.tvNameHide.setVisibility(item.showRecommendName() ? View.VISIBLE : View.GONE);
        holder.binding.tvStatus.setText(item.getN_company_status());
        holder.binding.ivUserType.setVisibility(item.showRecommend() ? View.VISIBLE : View.GONE);
        holder.binding.ivUserType.setImageResource(item.showUserFlag());
        // The three listed status values get the green normal styling and the single value below
        // gets the red off styling. Every other value, including empty, gets the grey stop
        // styling.
        if("正常".equals(item.getN_company_status()) || "在业".equals(item.getN_company_status()) || "存续".equals(item.getN_company_status())) {
            holder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_329b42));
            holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_status_noraml_bg);
        } else if("注销".equals(item.getN_company_status())) {
            holder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_f25060));
            holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_status_off_bg);
        } else {
            holder.binding.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_b3b4b3));
            holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_status_stop_bg);
        }
        holder.binding.tvNameHide.setText(item.personHideName());

        // Both the contact block and the lock menu depend only on whether a phone number is
        // present. TextUtils.isEmpty treats null as empty.
        holder.binding.clConnect.setVisibility(TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE);
        holder.binding.llLockMenu.setVisibility(TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE);
        holder.binding.tvLocation.setText(TextUtils.isEmpty(item.getPhone_belong())
                ? ""
                : String.format(StringUtils.getString(R.string.belong_address), item.getPhone_belong()));
        int res;
        // nextInt(5) returns 0 to 4, and 0 falls to the final else, so all five shapes can be
        // chosen. The same row may get a different colour each time it is rebound.
        int index = random.nextInt(5);
        if(index == 1) {
            res = R.drawable.shape_71c2a2_r3_bg;
        } else if(index == 2) {
            res = R.drawable.shape_e39fa0_r3_bg;
        } else if(index == 3) {
            res = R.drawable.shape_739bf3_r3_bg;
        } else if(index == 4) {
            res = R.drawable.shape_f6a656_r3_bg;
        } else  {
            res = R.drawable.shape_151e32_r3_bg;
        }
        holder.binding.ivLogo.setImageResource(res);
        holder.binding.llAddWechat.setVisibility(!item.isHasWechat() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(ItemResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public ItemResultBinding binding;
    }
}

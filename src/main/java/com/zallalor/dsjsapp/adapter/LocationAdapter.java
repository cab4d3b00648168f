/*
 * Shows company results. Each row gets an address, a company name, a logo or a coloured
 * placeholder with a short name, and a nested list of phone numbers. Taps on a number's call, SMS
 * or add-contact icons first pass a VIP check: non-VIP users see VipCenterPop, and VIP users get a
 * dial, an SMS, or a copy followed by opening the chat app. One Random shared by the adapter picks
 * the placeholder colour on every bind.
 */
package com.zallalor.dsjsapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.ItemLocationBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.bean.ResultBean;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.utils.WeChatUtils;

import java.util.List;
import java.util.Random;

public class LocationAdapter extends BaseQuickAdapter<ResultBean, LocationAdapter.VH> {

    /**
     * A colour is picked again on each bind, so the same company can get a different placeholder
     * colour after its row is recycled.
     */
    private final Random random = new Random();


    @Override
    protected void onBindViewHolder(@NonNull VH holder, int position, @Nullable ResultBean data) {
        if (data == null) {
            return;
        }
        holder.binding.tvAddress.setText(String.format(StringUtils.getString(R.string.location_address), data.getAddress()));
        holder.binding.tvTitle.setText(data.getCompany_name());
        // The short name starts hidden and becomes visible only on the no-URL branch, so it
        // appears only over a plain colour.
        holder.binding.tvName.setVisibility(View.INVISIBLE);
        holder.binding.tvName.setText(data.simpleName());
        // 随机选一个占位背景色
        int ran = random.nextInt(5);
        int error;
        if (ran == 1) {
            error = R.drawable.shape_71c2a2_r3_bg;
        } else if (ran == 2) {
            error = R.drawable.shape_e39fa0_r3_bg;
        } else if (ran == 3) {
            error = R.drawable.shape_739bf3_r3_bg;
        } else if (ran == 4) {
            error = R.drawable.shape_f6a656_r3_bg;
        } else {
            error = R.drawable.shape_151e32_r3_bg;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (TextUtils.isEmpty(data.getPic_url())) {
            holder.binding.tvName.setVisibility(View.VISIBLE);
            // Clearing any earlier Glide request on this recycled ImageView stops an old row's
            // image from replacing the placeholder set next.
            Glide.with(ActivityUtils.getTopActivity().getApplicationContext()).clear(holder.binding.ivLogo);
            holder.binding.ivLogo.setImageResource(error);
        } else {
            // Loads through the application context of the top activity. The same drawable serves
            // as placeholder and error, so a failed load looks like the no-URL case without the
            // name text.
            requestBuilder = Glide
                    .with(ActivityUtils.getTopActivity()
                            .getApplicationContext())
                    .load(data.getPic_url())
                    .placeholder(error)
                    .error(error);
            // Caches all versions, then centre-crops before rounding 3 dp corners so the rounding
            // applies to the final cropped shape.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(SizeUtils.dp2px(3)))).into(holder.binding.ivLogo);
        }

        // A new phone adapter and layout manager are built on every bind, using this row's own
        // phone list.
        initRecyclerView(holder.binding.recyclerViewInner, data.getPhoneList());
    }

    private void initRecyclerView(RecyclerView recyclerView, List<String> list) {
        // Captures this row's list. The VIP check runs first, and the position is checked against
        // the list size before get(), so an out-of-range position does nothing.
        OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener<String>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
                if (showVipPop()){
                    return;
                }
                if (!CollectionUtils.isEmpty(list) && list.size() > position) {
                    String phone = list.get(position);
                    optPhone(view, phone);
                }

            }
        };

        LocationPhoneAdapter phoneAdapter = new LocationPhoneAdapter();
        // Any listener on the three icon ids is removed before the shared one is registered, so
        // each icon ends up with only this handler.
        phoneAdapter.removeOnItemChildClickListener(R.id.iv_add_wechat);
        phoneAdapter.removeOnItemChildClickListener(R.id.iv_call_phone);
        phoneAdapter.removeOnItemChildClickListener(R.id.iv_send_msg);

        phoneAdapter.addOnItemChildClickListener(R.id.iv_add_wechat, onItemChildClickListener);
        phoneAdapter.addOnItemChildClickListener(R.id.iv_call_phone, onItemChildClickListener);
        phoneAdapter.addOnItemChildClickListener(R.id.iv_send_msg, onItemChildClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(phoneAdapter);
        phoneAdapter.submitList(list);
    }

    /**
     * Dialling takes any string. SMS and the copy-and-open path run only when
     * RegexUtils.isMobileSimple accepts the number, so a number it rejects, such as one with an
     * area-code hyphen like "010-12345678", can be dialled but gets no SMS or copy.
     */
    private void optPhone(View view, String phone) {

        if (view.getId() == R.id.iv_call_phone) {
            PhoneUtils.dial(phone);
        } else if (view.getId() == R.id.iv_send_msg) {
            if (RegexUtils.isMobileSimple(phone)) {
                PhoneUtils.sendSms(phone, null);
            }
        } else if (view.getId() == R.id.iv_add_wechat) {
            if (RegexUtils.isMobileSimple(phone)) {
                // Copies and confirms with a toast before the install check, so without the chat
                // app the user still gets the number on the clipboard.
                ClipboardUtils.copyText(phone);
                Toaster.showShort(R.string.app_copy_success);
                if (WeChatUtils.isWeChatInstalled(ActivityUtils.getTopActivity())) {
                    WeChatUtils.startWechat(ActivityUtils.getTopActivity());
                }
            }
        }
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(ItemLocationBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }


    public static class VH extends RecyclerView.ViewHolder {

        public ItemLocationBinding binding;

        public VH(ItemLocationBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    /**
     * Returns true after showing the VIP popup so the caller stops handling the tap; returns false
     * for users with VIP access.
     */
    private boolean showVipPop(){
        if(!UserManager.getInstance().vipPower()){
            new XPopup.Builder(getContext())
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new VipCenterPop(getContext()))
                    .show();
            return true;
        }
        return false;
    }
}

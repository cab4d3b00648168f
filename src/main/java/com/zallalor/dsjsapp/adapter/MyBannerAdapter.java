/*
 * Feeds BannerApi.Bean items into the banner carousel. onCreateHolder builds a bare full-size
 * ImageView in code for each page, and onBindView loads the bean's image URL into it with Glide,
 * showing the app logo while loading.
 */
package com.zallalor.dsjsapp.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.VApplication;
import com.zallalor.dsjsapp.net.api.BannerApi;

import java.util.List;

/**
 * Description：<外部简单使用 BannerAdapter>
 */
public class MyBannerAdapter extends BannerAdapter<BannerApi.Bean, MyBannerAdapter.BannerViewHolder> {

    public MyBannerAdapter(List<BannerApi.Bean> bannerBeans) {
        super(bannerBeans);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated. MATCH_PARENT fills the page, and CENTER_CROP follows the
        // Glide note below to avoid black edges.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Loads through the application context, so the request does not follow any Activity's
     * lifecycle. position and size are given by the banner library for each page.
     */
    @Override
    public void onBindView(BannerViewHolder holder, BannerApi.Bean data, int position, int size) {

        //使用 Glide 请将imageView的scaleType设置为fitCenter或centerCrop,不要使用fitXY,不然会出现黑边
        Glide.with(VApplication.getApplication()).load(data.getImg_url()).placeholder(R.drawable.ic_logo).into(holder.imageView);
    }

    /**
     * Holds the ImageView created in onCreateHolder so onBindView can load into it without a
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the image viewer of XPopup.Builder.asImageViewer.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

/**
 * One picture filling the window on black; a tap closes it.
 */
public class ImageViewerPopupView extends CenterPopupView {

    private final Object url;
    private final SmartGlideImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context, Object url, SmartGlideImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void addInnerContent() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> dismiss());
        contentView = imageView;
        centerPopupContainer.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader.loadImage(url, imageView);
    }

    @Override
    protected int getPopupWidth() {
        return LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getPopupHeight() {
        return LayoutParams.MATCH_PARENT;
    }
}

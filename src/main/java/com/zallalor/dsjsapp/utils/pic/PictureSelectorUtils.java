/*
 * Opens PictureSelector's gallery to pick one image and hands the choice to the caller's listener.
 * The gallery loads its pictures through GlideEngine, one shared instance with no state, so every
 * call reuses it.
 */
package com.zallalor.dsjsapp.utils.pic;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 图片选择
 */
public class PictureSelectorUtils {

    /**
     * Opens the gallery for one image; the pick arrives in listener.onResult, a back-out in
     * onCancel.
     */
    public static void selectSingle(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        // Single mode with a cap of one means the result list holds at most one item. forResult
        // returns at once, and the pick arrives later through the listener.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.INSTANCE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .forResult(listener);
    }

    /**
     * PictureSelector refuses to open without an ImageEngine; this one loads through Glide.
     */
    private static final class GlideEngine implements ImageEngine {

        private static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override caps the decoded size at maxWidth by maxHeight, so a large photo is not
            // decoded at full size for a preview.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the whole ImageView and cuts off the overflow, so album covers and
            // grid cells keep a uniform shape.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume act on the request manager Glide.with returns for this context, the
            // same kind of manager the loads above go through.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}

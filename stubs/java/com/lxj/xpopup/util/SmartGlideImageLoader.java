// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the Glide image loader of the image viewer.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the image viewer's picture with Glide.
 */
public class SmartGlideImageLoader {

    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}

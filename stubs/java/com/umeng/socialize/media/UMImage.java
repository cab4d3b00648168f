// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: an image of a share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image from a drawable resource, used as a web share's thumbnail.
 */
public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public Bitmap toBitmap() {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}

// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: an image of a share.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image from a drawable resource, used as a web share's thumbnail. The plain-text share intent
 * carries no thumbnail, so nothing of it is read.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}

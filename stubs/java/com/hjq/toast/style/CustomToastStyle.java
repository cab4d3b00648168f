// Stand-in for the Toaster library (not served by any registry), written from this app's calls:
// a toast look taken from one of the app's layouts.
package com.hjq.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A toast view inflated from a layout whose TextView android:id/message shows the text, at the
 * given gravity (0 keeps the platform's toast position).
 */
public class CustomToastStyle {

    private final int mLayoutId;
    private final int mGravity;

    public CustomToastStyle(int layoutId) {
        this(layoutId, 0);
    }

    public CustomToastStyle(int layoutId, int gravity) {
        mLayoutId = layoutId;
        mGravity = gravity;
    }

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(mLayoutId, null);
    }

    public int getGravity() {
        return mGravity;
    }
}

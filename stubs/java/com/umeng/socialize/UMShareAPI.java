// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: the share SDK's activity hooks.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The activity hooks of the share SDK. A share here is a fire-and-forget request: no result comes
 * back and nothing is held, so both hooks have nothing to do.
 */
public class UMShareAPI {

    // The common SDK's init reads this declared field by reflection to tell that a share SDK
    // recent enough for it is present; without it, it shows a version toast.
    public static boolean isZyb = false;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

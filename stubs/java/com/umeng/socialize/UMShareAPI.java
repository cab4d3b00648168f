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

package com.zallalor.dsjsapp.utils;

import android.content.Intent;
import android.net.Uri;

import com.zallalor.dsjsapp.BuildConfig;

/**
 * 应用市场跳转
 */
public class AppStoreUtils {

    /**
     * Opens this app's page in whatever store handles market:// links. NEW_TASK lets a
     * non-Activity context start it too.
     */
    public static Intent getAppStoreIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

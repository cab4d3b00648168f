/*
 * Finds the app's distribution channel through ChannelReaderUtil, caches the result, and offers
 * exact, case-sensitive checks against three channel names.
 */
package com.zallalor.dsjsapp.utils;

import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.zallalor.dsjsapp.VApplication;

public class ChannelUtil {

    private static String DEFAULT_CHANNEL = "OFFICIAL";
    private static String CACHE_CHANNEL;

    public static String getChannel() {
        if (!TextUtils.isEmpty(CACHE_CHANNEL)) {
            return CACHE_CHANNEL;
        }

        String channel = ChannelReaderUtil.getChannel(VApplication.getApplication());
        // An empty read is cached as well, but it never passes the check above, so every later
        // call reads again and returns DEFAULT_CHANNEL.
        CACHE_CHANNEL = channel;
        if (TextUtils.isEmpty(channel)) {
            return DEFAULT_CHANNEL;
        } else {
            return CACHE_CHANNEL;
        }
    }

    public static boolean isHonor(){
        return getChannel().equals("honor");
    }

    public static boolean isVivo(){
        return getChannel().equals("vivo");
    }

    public static boolean isHuawei(){
        return getChannel().equals("huawei");
    }

}

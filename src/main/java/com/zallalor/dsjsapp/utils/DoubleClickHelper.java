package com.zallalor.dsjsapp.utils;

import android.os.SystemClock;

/**
 * 双击判断（如连按两次返回键退出）
 */
public class DoubleClickHelper {

    private static final long INTERVAL = 1500;
    private static long lastClickTime;

    /**
     * True when the previous call was less than 1.5 s ago. Every call records its own time.
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean doubleClick = lastClickTime != 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return doubleClick;
    }
}

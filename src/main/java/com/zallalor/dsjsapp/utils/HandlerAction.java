package com.zallalor.dsjsapp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Main-thread posting for activities and fragments. All implementers share one Handler; each
 * post is tagged with its owner, so removeCallbacks() drops only that owner's tasks.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * A negative delay counts as 0.
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    /**
     * Removes every task this owner posted and has not run yet.
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}

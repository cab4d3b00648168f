/*
 * Reusable transformers that put upstream work on the io scheduler and deliver results either on
 * the Android main thread or on io.
 */
package com.zallalor.dsjsapp.net.handler;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    public static <T> FlowableTransformer<T, T> io_main() {
        return flowable -> flowable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    public static <T> FlowableTransformer<T, T> io_io() {
        return flowable -> flowable.observeOn(Schedulers.io()).subscribeOn(Schedulers.io());
    }
}

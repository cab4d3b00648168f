// Stand-in for the Toaster library (not served by any registry), written from this app's calls:
// shows toasts from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows a short android.widget.Toast on the main thread; null or empty text shows nothing.
 */
public final class Toaster {

    private static Application sApplication;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void showShort(int id) {
        show(id);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void show(ToastParams params) {
        if (TextUtils.isEmpty(params.text)) {
            return;
        }
        Runnable runnable = () -> {
            Toast toast;
            // When the style is null, this stub shows the platform's plain short toast. The
            // Toaster library instead falls back to its global style and gives long text a longer
            // duration.
            if (params.style == null) {
                toast = Toast.makeText(sApplication, params.text, Toast.LENGTH_SHORT);
            } else {
                View view = params.style.createView(sApplication);
                ((TextView) view.findViewById(android.R.id.message)).setText(params.text);
                toast = new Toast(sApplication);
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                if (params.style.getGravity() != 0) {
                    toast.setGravity(params.style.getGravity(), 0, toast.getYOffset());
                }
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}

// Stand-in for the MagicIndicator library (not served by any registry), written from this app's
// calls: unit conversion.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * dp to px.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}

// Stand-in for the Toaster library (not served by any registry), written from this app's calls:
// what one toast shows.
package com.hjq.toast;

import com.hjq.toast.style.CustomToastStyle;

/**
 * The text of one toast and its look (null: the platform's plain toast).
 */
public class ToastParams {

    public CharSequence text;

    public CustomToastStyle style;
}

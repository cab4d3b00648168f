/*
 * Accepts a text edit only if the whole text after the edit parses as a number inside the bounds.
 * The filter rebuilds that text from the current field and the incoming change, then checks it
 * against the range.
 */
package com.zallalor.dsjsapp.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 *    desc   : 输入框内容控制
 */
public class InputFilterMinMax implements InputFilter {

    private final double min;
    private final double max;

    public InputFilterMinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // This joins the text before the edit, the new text and the text after it. For
            // example, with dest "12" and "3" typed at dstart = dend = 2, the result is "123".
            double input = Double.parseDouble(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (NumberFormatException ignored) { }
        // An empty string drops the edit. This also covers text that does not parse, such as an
        // empty field or a lone "-", so the last character can't be deleted.
        return "";
    }

    private boolean isInRange(double a, double b, double c) {
        // The bounds may come in either order and both ends are inclusive: (10, 1) accepts 1
        // through 10 just as (1, 10) does.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}

/*
 * Turns a string resource that names two agreements into clickable text inside a TextView. The
 * first 《…》 pair opens the user agreement and the last pair opens the privacy agreement, each in
 * the in-app web view titled from a string resource. Both spans share one look: the color_2e6eff
 * color, a transparent background and no underline. The TextView is then given a link movement
 * method and the spannable text.
 */
package com.zallalor.dsjsapp.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;

/**
 * desc : 协议
 */
public final class TreatyUtils {

    /**
     * 协议
     * @param activity 依赖的 Activity
     * @param textRes 协议文本
     * @param textView 显示 TextView
     */
    public static void treaty(Activity activity, int textRes, TextView textView) {
        // Returns early when there is no live activity, because the resource lookup and the link
        // clicks both use it.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()){
            return;
        }
        String text = activity.getString(textRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        ClickableSpan userTreatySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MyWebViewActivity.start(activity, "https://www.app-vendor.example/agreement/1", StringUtils.getString(R.string.user_treaty_title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                ds.bgColor = ColorUtils.getColor(R.color.transparent);
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // The span runs from the first 《 up to and including the first 》. For example, in
        // 同意《用户协议》和《隐私政策》 it covers indices 2 up to but not including 8. The resource must contain
        // these brackets: with none, indexOf gives -1 and setSpan rejects the range.
        builder.setSpan(userTreatySpan, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan privateTreatySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MyWebViewActivity.start(activity, "https://www.app-vendor.example/agreement/2", StringUtils.getString(R.string.private_treaty_title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                ds.bgColor = ColorUtils.getColor(R.color.transparent);
                ds.setUnderlineText(false);//去掉下划线
            }
        };
        // lastIndexOf picks the final pair. If the text has only one pair, both spans cover the
        // same title.
        builder.setSpan(privateTreatySpan, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without this movement method, taps would not reach the ClickableSpans and the links
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }


}

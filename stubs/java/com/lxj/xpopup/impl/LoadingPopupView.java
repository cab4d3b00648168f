// Stand-in for the XPopup library (not served by any registry), written from this app's calls:
// the loading popup of XPopup.Builder.asLoading.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred spinner with an optional title. With a bound layout, that app layout is shown and
 * its TextView with id name "tv_title" shows the title; without one, a dark rounded box with a
 * ProgressBar and a title TextView is built here.
 */
public class LoadingPopupView extends CenterPopupView {

    /**
     * The loading indicator kinds; the spinner is the one the app uses.
     */
    public enum Style {
        Spinner
    }

    private final int bindLayoutId;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
            tvTitle = findByName(contentView, "tv_title");
        } else {
            float dp = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = (int) (20 * dp);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xCC000000);
            background.setCornerRadius(10 * dp);
            box.setBackground(background);
            box.addView(new ProgressBar(getContext()));
            tvTitle = new TextView(getContext());
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setTextSize(14);
            tvTitle.setPadding(0, (int) (10 * dp), 0, 0);
            box.addView(tvTitle);
            contentView = box;
            centerPopupContainer.addView(box);
        }
        showTitle();
    }

    /**
     * Shows title under the spinner (hidden when empty), now or once the popup is built.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        showTitle();
    }

    private void showTitle() {
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}

/*
 * Gives typed access to the activity_vip_exchange layout: an EditText, two TextViews and a top bar
 * wrapped as a nested TopBarBinding. bind checks et_code, top_bar, tv_exchange and tv_mobile in
 * that order and builds an instance only if all four are found.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class ActivityVipExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only holds the field; the binding neither reads nor checks its text, so any use of the entered
   * code happens through this reference.
   */
  @NonNull
  public final EditText etCode;

  /**
   * Holds the nested binding for the top bar; the bar's own views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMobile;

  private ActivityVipExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TopBarBinding topBar, @NonNull TextView tvExchange, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.topBar = topBar;
    this.tvExchange = tvExchange;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching, so bind receives the layout's root; any
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Found as a plain View and handed to TopBarBinding.bind before tv_exchange and tv_mobile
      // are checked.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityVipExchangeBinding((LinearLayout) rootView, etCode, binding_topBar,
          tvExchange, tvMobile);
    }
    // id holds the first id that was not found. For example, missing both et_code and tv_mobile
    // reports et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

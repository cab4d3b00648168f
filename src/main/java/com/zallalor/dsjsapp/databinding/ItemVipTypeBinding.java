/*
 * Wraps one R.layout.item_vip_type card and exposes its inner LinearLayout and five text views as
 * final fields. Both inflate overloads end in bind, which resolves the six ids in alphabetical
 * order. bind builds the binding only when every view is found, so each public field is non-null
 * after construction. The class holds the views only; it sets no text, background or state itself.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.item_vip_type, one VIP plan card. ll_bg and tv_tip follow the
 * selected state.
 */
public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other public fields this is a LinearLayout inside the root, not a TextView; its
   * lookup fails with ClassCastException if the layout puts ll_bg on another view type.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  private ItemVipTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvOrigin,
      @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root typed as LinearLayout, the same object bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML width and height; pass the
    // container through the three-argument form when those must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed;
      // findChildViewById searches only below rootView, so an id on the root itself would not
      // match.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemVipTypeBinding((LinearLayout) rootView, llBg, tvLabel, tvName, tvOrigin,
          tvPrice, tvTip);
    }
    // Example: with tv_origin missing, the message ends with the package:id/tv_origin name, and no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

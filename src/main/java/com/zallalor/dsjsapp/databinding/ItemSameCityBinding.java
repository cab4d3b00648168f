/*
 * Turns R.layout.item_same_city into a typed holder of its LinearLayout root, three ImageViews and
 * the phone TextView. inflate creates the tree without attaching it, optionally adds it to the
 * parent, then passes it to bind. bind resolves the children by id and builds the binding through
 * the private constructor, so a returned instance never has a null field. The fields are final, so
 * a binding stays tied to the one view tree it was made from.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.item_same_city: a phone number and its three action icons, whose ids
 * the screen registers for child clicks.
 */
public final class ItemSameCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvPhone;

  private ItemSameCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPhone, @NonNull ImageView ivWechat, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes back detached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Order is iv_msg, iv_phone, iv_wechat, tv_phone; if both iv_phone and tv_phone are absent,
    // only iv_phone is reported, since the first break ends the search.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new ItemSameCityBinding((LinearLayout) rootView, ivMsg, ivPhone, ivWechat, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

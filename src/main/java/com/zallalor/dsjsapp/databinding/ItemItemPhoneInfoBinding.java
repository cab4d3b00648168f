/*
 * Turns R.layout.item_item_phone_info into a typed holder of its root and four child views. Both
 * inflate overloads build the view tree unattached and hand its root to bind. bind finds each
 * child by id in a fixed order and only then calls the private constructor, so every instance has
 * all four fields set and non-null. A missing child stops binding with an exception naming its id
 * rather than giving a partial binding. getRoot returns the same LinearLayout the children were
 * found under.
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
 * Holds the views of R.layout.item_item_phone_info: a phone number and its three action icons,
 * whose ids the adapter registers for child clicks.
 */
public final class ItemItemPhoneInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddWechat;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final TextView tvPhone;

  private ItemItemPhoneInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddWechat,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivSendMsg, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAddWechat = ivAddWechat;
    this.ivCallPhone = ivCallPhone;
    this.ivSendMsg = ivSendMsg;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_item_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemPhoneInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Lookups run iv_add_wechat, iv_call_phone, iv_send_msg, tv_phone; id keeps the last one
    // tried, so if only iv_send_msg is absent the message names iv_send_msg.
    missingId: {
      id = R.id.iv_add_wechat;
      ImageView ivAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWechat == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_send_msg;
      ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemItemPhoneInfoBinding((LinearLayout) rootView, ivAddWechat, ivCallPhone,
          ivSendMsg, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is always the missing child's.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

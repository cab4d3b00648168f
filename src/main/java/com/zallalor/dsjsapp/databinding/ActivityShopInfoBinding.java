/*
 * Gives typed access to the views of the activity_shop_info layout so callers reach them without
 * repeated lookups. Either inflate overload inflates that layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up twelve child ids in a fixed order and builds an
 * instance only when every one is present. The top bar is turned into a nested TopBarBinding, so
 * its own views are reached through the top field rather than directly.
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

public final class ActivityShopInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the nested binding for the top bar rather than its root view, so code reaches the bar's
   * children through this object.
   */
  @NonNull
  public final TopBarBinding top;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvInclude;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree.
   */
  private ActivityShopInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TopBarBinding top, @NonNull TextView tvCount, @NonNull TextView tvDataTime,
      @NonNull TextView tvInclude, @NonNull TextView tvNameTitle, @NonNull TextView tvOrigin,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvSize,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.top = top;
    this.tvCount = tvCount;
    this.tvDataTime = tvDataTime;
    this.tvInclude = tvInclude;
    this.tvNameTitle = tvNameTitle;
    this.tvOrigin = tvOrigin;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the layout's root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching, so the parent only supplies layout params;
    // attaching is done separately so that bind receives the layout's own root rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_shop_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException; the
      // one-argument overload avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The top bar is found as a plain View and wrapped by TopBarBinding.bind before the
      // remaining ids are checked.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TopBarBinding binding_top = TopBarBinding.bind(top);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tv_include;
      TextView tvInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvInclude == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityShopInfoBinding((LinearLayout) rootView, ivImage, binding_top, tvCount,
          tvDataTime, tvInclude, tvNameTitle, tvOrigin, tvPay, tvPrice, tvSize, tvTime, tvType);
    }
    // id still holds the lookup that failed. For example, if tv_price and tv_type are both absent,
    // the checks stop at tv_price, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

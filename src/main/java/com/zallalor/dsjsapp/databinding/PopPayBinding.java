/*
 * Binds the pop_pay layout: a LinearLayout root holding an email EditText, two ImageViews, three
 * nested LinearLayouts and a pay TextView. inflate builds the tree from that layout and passes the
 * root to bind. bind resolves the seven children in a fixed order and returns an instance only
 * when all are found. Callers then read the final fields, and the binding keeps no other state.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPay;

  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView ivAli, @NonNull ImageView ivWechat, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llWechat, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivAli = ivAli;
    this.ivWechat = ivWechat;
    this.llAli = llAli;
    this.llPayType = llPayType;
    this.llWechat = llWechat;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is offered to the inflater only for layout params. addView below does the attaching
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // id tracks each lookup in turn. For a layout lacking both ll_ali and tv_pay, the error
      // names ll_ali, the fourth lookup and the first failure.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // The target type is checked on assignment. A view with a matching id but a type other than
      // LinearLayout fails here with ClassCastException rather than returning null.
      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reaching this constructor needs all seven children non-null and a root that casts to
      // LinearLayout.
      return new PopPayBinding((LinearLayout) rootView, etEmail, ivAli, ivWechat, llAli, llPayType,
          llWechat, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

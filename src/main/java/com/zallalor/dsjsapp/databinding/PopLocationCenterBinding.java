/*
 * Binds the pop_location_center layout: a LinearLayout root with a search ImageView and confirm
 * and total TextViews. inflate produces the tree and defers to bind. bind checks the three ids in
 * the order iv_search, tv_confirm, tv_total and stops at the first absent one with a
 * NullPointerException that names it.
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

public final class PopLocationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotal;

  private PopLocationCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TextView tvConfirm, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvConfirm = tvConfirm;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_location_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationCenterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Because id is reassigned before each lookup, a layout missing both tv_confirm and tv_total
      // reports tv_confirm, the earlier one.
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Constructed only once all three children are non-null. The root cast demands a
      // LinearLayout.
      return new PopLocationCenterBinding((LinearLayout) rootView, ivSearch, tvConfirm, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

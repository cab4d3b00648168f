/*
 * Binds the pop_private_center layout: a LinearLayout root with agree, disagree and treaty
 * TextViews exposed as final fields. inflate creates the views from that layout and forwards the
 * root to bind. bind resolves tv_agree, tv_disagree and tv_treaty in that order and throws on the
 * first absent one.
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

public final class PopPrivateCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTreaty;

  private PopPrivateCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvTreaty) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvTreaty = tvTreaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root lacks layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater. A true value requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_private_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivateCenterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // If the layout had only tv_treaty, id would still be R.id.tv_agree at the break, so the
      // message names tv_agree.
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_treaty;
      TextView tvTreaty = ViewBindings.findChildViewById(rootView, id);
      if (tvTreaty == null) {
        break missingId;
      }

      // All three children are non-null here. The cast accepts only a LinearLayout root.
      return new PopPrivateCenterBinding((LinearLayout) rootView, tvAgree, tvDisagree, tvTreaty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

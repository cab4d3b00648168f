/*
 * Binds the views of the search-entry layout to typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind looks up twelve child views, including one EditText,
 * under that root in a fixed order. It builds the binding only when all twelve are found, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class ActivitySearchPreBinding implements ViewBinding {
  /**
   * Private root reference; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; every other field is an image, a layout or a text
   * view.
   */
  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null. Field
   * assignments follow the same order as the parameters.
   */
  private ActivitySearchPreBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etKey,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivType,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llType, @NonNull RelativeLayout top,
      @NonNull TextView tvArea, @NonNull TextView tvCenterTitle, @NonNull TextView tvSearch,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivType = ivType;
    this.llCity = llCity;
    this.llType = llType;
    this.top = top;
    this.tvArea = tvArea;
    this.tvCenterTitle = tvCenterTitle;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; a requested attach happens through addView afterwards, so
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_search_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id left
    // holding the ID that was not found.
    missingId: {
      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // tv_type and tv_type_title are separate IDs, each looked up and bound on its own.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; child lookups alone
      // do not check the root's type.
      return new ActivitySearchPreBinding((ConstraintLayout) rootView, etKey, ivBack, ivBg, ivType,
          llCity, llType, top, tvArea, tvCenterTitle, tvSearch, tvType, tvTypeTitle);
    }
    // Only a break reaches here. The failed ID is turned into its package:type/name resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

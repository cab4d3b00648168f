/*
 * Gives typed access to the views of the same-city screen layout. An inflate overload produces the
 * view tree and passes it to bind. bind then looks up 22 child views by ID in a fixed order under
 * the root and builds the binding only when every one is present. There are no nested bindings
 * here, so all checks happen in this one method. A missing child stops construction with an
 * exception naming its resource.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class ActivitySameCityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTypeTitle;

  /**
   * This is the AndroidX RecyclerView, so the view under the recyclerView ID must be that class.
   * Otherwise the generic lookup's assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as RelativeLayout, so the view under the top ID must be one, for the same reason.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvGenera;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Parameter order must match the call in bind exactly. Ten TextViews, seven LinearLayouts and
   * three ImageViews share types, so swapping two of them still compiles but binds the wrong view
   * to a field.
   */
  private ActivitySameCityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivType, @NonNull LinearLayout llBottomMenu,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llClear, @NonNull LinearLayout llCondition,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llData, @NonNull LinearLayout llTypeTitle,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout top, @NonNull TextView tvArea,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvContacts, @NonNull TextView tvCount,
      @NonNull TextView tvExport, @NonNull TextView tvGenera, @NonNull TextView tvNormal,
      @NonNull TextView tvTotal, @NonNull TextView tvTypeTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivType = ivType;
    this.llBottomMenu = llBottomMenu;
    this.llCity = llCity;
    this.llClear = llClear;
    this.llCondition = llCondition;
    this.llCount = llCount;
    this.llData = llData;
    this.llTypeTitle = llTypeTitle;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvArea = tvArea;
    this.tvCenterTitle = tvCenterTitle;
    this.tvContacts = tvContacts;
    this.tvCount = tvCount;
    this.tvExport = tvExport;
    this.tvGenera = tvGenera;
    this.tvNormal = tvNormal;
    this.tvTotal = tvTotal;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root therefore has no
    // container-derived layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout parameters. Attaching is
    // left to the addView call so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each step records its ID in id before the lookup, so a break always leaves id pointing at
    // the first view that was not found.
    missingId: {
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

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_type_title;
      LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTitle == null) {
        break missingId;
      }

      // Failures here or later report recyclerView or a later ID; every ID checked before this one
      // has already been found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_genera;
      TextView tvGenera = ViewBindings.findChildViewById(rootView, id);
      if (tvGenera == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeed. The cast then needs the root to be a
      // ConstraintLayout, or ClassCastException is thrown instead of the missing-view error.
      return new ActivitySameCityBinding((ConstraintLayout) rootView, ivBack, ivBg, ivType,
          llBottomMenu, llCity, llClear, llCondition, llCount, llData, llTypeTitle, recyclerView,
          top, tvArea, tvCenterTitle, tvContacts, tvCount, tvExport, tvGenera, tvNormal, tvTotal,
          tvTypeTitle, tvVip);
    }
    // getResourceName resolves the numeric ID to its package:type/name string, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

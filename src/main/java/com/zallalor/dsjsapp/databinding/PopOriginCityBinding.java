/*
 * Binds the pop_origin_city layout. Its LinearLayout root doubles as llAreaSelect, beside three
 * area RecyclerViews and reset and confirm TextViews. inflate builds the tree and calls bind,
 * which casts the root and then looks up the five children in order. bind builds the instance only
 * if all five exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class PopOriginCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final RecyclerView recyclerView1Area;

  @NonNull
  public final RecyclerView recyclerView2Area;

  @NonNull
  public final RecyclerView recyclerView3Area;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private PopOriginCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAreaSelect, @NonNull RecyclerView recyclerView1Area,
      @NonNull RecyclerView recyclerView2Area, @NonNull RecyclerView recyclerView3Area,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llAreaSelect = llAreaSelect;
    this.recyclerView1Area = recyclerView1Area;
    this.recyclerView2Area = recyclerView2Area;
    this.recyclerView3Area = recyclerView3Area;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOriginCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOriginCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. addView below performs the attach and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_origin_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOriginCityBinding bind(@NonNull View rootView) {
    // The root view itself is the area-select layout.
    LinearLayout llAreaSelect = (LinearLayout) rootView;

    // Since the root cast comes before the lookups, a non-LinearLayout root fails with
    // ClassCastException instead of the missing-view error.
    int id;
    missingId: {
      id = R.id.recyclerView1_area;
      RecyclerView recyclerView1Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1Area == null) {
        break missingId;
      }

      id = R.id.recyclerView2_area;
      RecyclerView recyclerView2Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2Area == null) {
        break missingId;
      }

      id = R.id.recyclerView3_area;
      RecyclerView recyclerView3Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3Area == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_sure is absent, the message names tv_sure after the
      // four earlier children were found.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The same root view fills both the rootView and llAreaSelect parameters.
      return new PopOriginCityBinding((LinearLayout) rootView, llAreaSelect, recyclerView1Area,
          recyclerView2Area, recyclerView3Area, tvReset, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_map_city layout. Its root LinearLayout is also exposed as llAreaSelect, together
 * with three area RecyclerViews and reset and confirm TextViews. inflate builds the tree from that
 * layout and calls bind. bind casts the root first, then resolves the five children in declaration
 * order. It yields an instance only when every one is present and otherwise throws with the first
 * missing id.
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

public final class PopMapCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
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

  private PopMapCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAreaSelect,
      @NonNull RecyclerView recyclerView1Area, @NonNull RecyclerView recyclerView2Area,
      @NonNull RecyclerView recyclerView3Area, @NonNull TextView tvReset, @NonNull TextView tvSure) {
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
  public static PopMapCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it. The real attach is
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_map_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapCityBinding bind(@NonNull View rootView) {
    // The root view itself is the area-select layout.
    LinearLayout llAreaSelect = (LinearLayout) rootView;

    // The root cast above runs before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException before any missing child could be reported.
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

      // Reached only when all three RecyclerViews were found. A missing tv_reset sets the reported
      // id to it.
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView and llAreaSelect are passed as the same view, cast twice.
      return new PopMapCityBinding((LinearLayout) rootView, llAreaSelect, recyclerView1Area,
          recyclerView2Area, recyclerView3Area, tvReset, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to seven child views of the unlock list layout. inflate creates the tree, may
 * add it to a parent, and calls bind. bind finds each child by id, wraps the two included hint
 * layouts in their own binding classes, and builds the binding only when every lookup succeeds;
 * otherwise it throws naming the first missing child.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.fragment_unlock: the total, the paged list of unlocked companies and
 * the two export buttons. empty and error are nested bindings of the included hint layouts.
 */
public final class FragmentUnlockBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Created by EmptySearchBinding.bind from the included layout's root, not looked up as a single
   * widget.
   */
  @NonNull
  public final EmptySearchBinding empty;

  @NonNull
  public final ErrorSearchBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after all seven lookups returned views. tvContacts, tvExport and tvTotal
   * share a type, so swapping their order here would still compile.
   */
  private FragmentUnlockBinding(@NonNull LinearLayout rootView, @NonNull EmptySearchBinding empty,
      @NonNull ErrorSearchBinding error, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvContacts,
      @NonNull TextView tvExport, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvContacts = tvContacts;
    this.tvExport = tvExport;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unlock, parent, false);
    // addView runs before bind, so a missing child throws after root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each failed lookup breaks out with id holding the id just tried; lookups go in alphabetical
    // order of id, so only the first missing child in that order is named.
    missingId: {
      id = R.id.empty;
      // Kept as plain View because it only goes to EmptySearchBinding.bind, so no class is checked
      // at this step.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Anything EmptySearchBinding.bind throws leaves this method before the remaining ids are
      // looked up.
      EmptySearchBinding binding_empty = EmptySearchBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Built after the empty binding; if a later lookup fails, both nested bindings are
      // discarded.
      ErrorSearchBinding binding_error = ErrorSearchBinding.bind(error);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentUnlockBinding((LinearLayout) rootView, binding_empty, binding_error,
          recyclerView, refreshLayout, tvContacts, tvExport, tvTotal);
    }
    // Worked case: if everything through tv_contacts is found but tv_export is not, id is
    // R.id.tv_export and the message ends with the full resource name ending in id/tv_export.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

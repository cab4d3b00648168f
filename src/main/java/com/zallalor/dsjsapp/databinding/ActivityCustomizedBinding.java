/*
 * Binds the activity_customized layout, whose root is a LinearLayout. Three of its children,
 * empty, error and top, are included layouts: bind finds each one's root by id and wraps it with
 * that layout's own binding class, which exposes that layout's children. The RecyclerView and the
 * SmartRefreshLayout are bound directly as views. As in the other bindings, the first id that
 * cannot be found stops the lookup and is reported by name.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalor.dsjsapp.R;

/**
 * A view binding for activity_customized
 */
@SuppressWarnings("all")
public final class ActivityCustomizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included empty-search layout rather than a view, so its children are reached
   * through this object.
   */
  @NonNull
  public final EmptySearchBinding empty;

  /**
   * Binding of the included error-search layout, used the same way as empty.
   */
  @NonNull
  public final ErrorSearchBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout view from the refresh library, found by its refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Here top is the binding of an included top bar, not a plain layout view as in the other
   * bindings.
   */
  @NonNull
  public final TopBarBinding top;

  /**
   * Takes the nested bindings already built, so every included layout has been bound before this
   * object exists.
   */
  private ActivityCustomizedBinding(@NonNull LinearLayout rootView,
      @NonNull EmptySearchBinding empty, @NonNull ErrorSearchBinding error,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopBarBinding top) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the whole layout, including the included layouts, in a single call.
    View root = inflater.inflate(R.layout.activity_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.empty;
      // The included layout's root carries the id given where it is included, so a plain View
      // lookup finds it.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Wrapping happens right after the root is found and before the lookups that follow, so the
      // nested binding is built before the remaining ids are checked.
      EmptySearchBinding binding_empty = EmptySearchBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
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

      id = R.id.top;
      // Found as a plain View and then wrapped, since its children are reached through
      // TopBarBinding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      TopBarBinding binding_top = TopBarBinding.bind(top);

      // Cast to LinearLayout; a root of any other type fails with a ClassCastException.
      return new ActivityCustomizedBinding((LinearLayout) rootView, binding_empty, binding_error,
          recyclerView, refreshLayout, binding_top);
    }
    // Only ids looked up directly in this layout are reported here, for example
    // "com.zallalor.dsjsapp:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

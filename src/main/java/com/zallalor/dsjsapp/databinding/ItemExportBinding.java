/*
 * Gives typed access to the four text views of one list row. inflate builds the row from the
 * layout resource, may add it to a parent, and calls bind, which looks each text view up by id and
 * throws naming the first missing one.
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

/**
 * Holds the views of R.layout.item_export, one export record row.
 */
public final class ItemExportBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; the four text fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups succeeded. Every argument is a TextView, so a
   * swapped pair here would compile and put text in the wrong view.
   */
  private ItemExportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvFrom, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvFrom = tvFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached row; the container that adds it supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_export, parent, false);
    // addView runs before bind, so a missing child throws after the row is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // A failed lookup breaks out with id holding the id just tried; lookups run in alphabetical
    // order of id.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_from;
      // The result is cast to TextView on assignment, so another view class under tv_from throws
      // ClassCastException.
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemExportBinding((LinearLayout) rootView, tvCount, tvFrom, tvTime, tvTitle);
    }
    // Worked case: with tv_count, tv_from and tv_time found but no tv_title, id is R.id.tv_title
    // and the message ends with the full resource name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the settings screen layout, so callers can reach them
 * without repeated id lookups. An instance comes either from inflate, which builds the layout and
 * passes it on, or from bind, which takes a tree that was inflated elsewhere. bind looks up every
 * required child by id in a fixed order and builds the object only when all of them are found.
 * Otherwise it throws, naming the first absent id. The root must be a LinearLayout, because bind
 * casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set once in the constructor from a lookup that bind has
   * already null-checked, so none of them is null after construction.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final View viewClear;

  @NonNull
  public final View viewPrivate;

  @NonNull
  public final View viewUpdate;

  @NonNull
  public final View viewUser;

  /**
   * Private, so instances come only from bind, which has checked every argument before this runs.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llClear,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llThird, @NonNull LinearLayout llUpdate, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout top, @NonNull TextView tvCenterTitle, @NonNull TextView tvOff,
      @NonNull View viewClear, @NonNull View viewPrivate, @NonNull View viewUpdate,
      @NonNull View viewUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAccount = llAccount;
    this.llClear = llClear;
    this.llEvaluate = llEvaluate;
    this.llPrivate = llPrivate;
    this.llThird = llThird;
    this.llUpdate = llUpdate;
    this.llUser = llUser;
    this.top = top;
    this.tvCenterTitle = tvCenterTitle;
    this.tvOff = tvOff;
    this.viewClear = viewClear;
    this.viewPrivate = viewPrivate;
    this.viewUpdate = viewUpdate;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because LayoutInflater would
    // otherwise return the parent instead of the inflated layout; passing parent still lets the
    // layout parameters be resolved against it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants under rootView, so rootView must be the root of this layout and must
   * be a LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves this block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the break report the right view; if ll_clear is
      // absent, id still holds R.id.ll_clear when control leaves the block.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.view_clear;
      View viewClear = ViewBindings.findChildViewById(rootView, id);
      if (viewClear == null) {
        break missingId;
      }

      id = R.id.view_private;
      View viewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivate == null) {
        break missingId;
      }

      id = R.id.view_update;
      View viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      id = R.id.view_user;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the lines after this block run only after a
      // break.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAccount, llClear,
          llEvaluate, llPrivate, llThird, llUpdate, llUser, top, tvCenterTitle, tvOff, viewClear,
          viewPrivate, viewUpdate, viewUser);
    }
    // getResourceName turns the numeric id into its package, type and entry form, such as a name
    // ending in id/ll_clear, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at bind time as a NullPointerException, rather than left as a
    // null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

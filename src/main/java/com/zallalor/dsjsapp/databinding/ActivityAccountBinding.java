/*
 * Binds the activity_account layout in the same way as the other layout bindings. The root
 * LinearLayout and twelve required child views are looked up by id and stored in final fields.
 * bind is the single point that checks the layout: it returns a complete binding or throws naming
 * the first missing id. inflate either leaves the root detached or adds it to a given parent.
 * getRoot returns the root view for use with setContentView.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zallalor.dsjsapp.R;

/**
 * A view binding for activity_account
 */
@SuppressWarnings("all")
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material's ShapeableImageView, so the view in the layout with this id must be of that class or
   * a subclass.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAccountOff;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  /**
   * Typed as plain View, so any kind of view with this id passes the lookup.
   */
  @NonNull
  public final View viewAvatar;

  /**
   * Also a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View viewNickname;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAccountOff, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llNickname,
      @NonNull RelativeLayout top, @NonNull TextView tvCenterTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvSave, @NonNull View viewAvatar, @NonNull View viewNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAccountOff = llAccountOff;
    this.llAvatar = llAvatar;
    this.llChangePwd = llChangePwd;
    this.llNickname = llNickname;
    this.top = top;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
    this.viewAvatar = viewAvatar;
    this.viewNickname = viewNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, ready to pass to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field-name order, so the first missing one in that order is reported. For
      // example, if both iv_back and tv_save are absent, iv_back is named in the exception.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_account_off;
      LinearLayout llAccountOff = ViewBindings.findChildViewById(rootView, id);
      if (llAccountOff == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      // The top id is shared with other layouts; each binding resolves it only within its own root
      // view.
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_nickname;
      View viewNickname = ViewBindings.findChildViewById(rootView, id);
      if (viewNickname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type fails with a
      // ClassCastException, not the missing-id error.
      return new ActivityAccountBinding((LinearLayout) rootView, ivAvatar, ivBack, llAccountOff,
          llAvatar, llChangePwd, llNickname, top, tvCenterTitle, tvNickname, tvSave, viewAvatar,
          viewNickname);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.zallalor.dsjsapp:id/view_nickname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

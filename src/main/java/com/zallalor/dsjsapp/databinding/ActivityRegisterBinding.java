/*
 * Builds typed references to the registration layout's views so callers need no per-view lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind finds each required
 * child by ID, wraps the top bar view in its own binding, and only then calls the private
 * constructor. If any child is missing, bind throws a NullPointerException naming that child, so
 * an instance never holds a null view.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view found under
   * top_bar.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvCodeGet;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTreaty;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView ivClearPhone,
      @NonNull ImageView ivClearPwd, @NonNull ImageView ivSelect, @NonNull ImageView ivShowPwd,
      @NonNull LinearLayout llPhone, @NonNull TopBarBinding topBar, @NonNull TextView tvCodeGet,
      @NonNull TextView tvLogin, @NonNull TextView tvSelect, @NonNull TextView tvTreaty) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClearPhone = ivClearPhone;
    this.ivClearPwd = ivClearPwd;
    this.ivSelect = ivSelect;
    this.ivShowPwd = ivShowPwd;
    this.llPhone = llPhone;
    this.topBar = topBar;
    this.tvCodeGet = tvCodeGet;
    this.tvLogin = tvLogin;
    this.tvSelect = tvSelect;
    this.tvTreaty = tvTreaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent can still supply layout parameters
    // while the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If et_code and et_phone were both
    // absent, the error would name only et_code.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      ImageView ivClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar's own children are checked inside TopBarBinding.bind, after the top_bar view
      // itself was found.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_code_get;
      TextView tvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_treaty;
      TextView tvTreaty = ViewBindings.findChildViewById(rootView, id);
      if (tvTreaty == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etPhone, etPwd,
          ivClearPhone, ivClearPwd, ivSelect, ivShowPwd, llPhone, binding_topBar, tvCodeGet,
          tvLogin, tvSelect, tvTreaty);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirteen views of activity_forget_pwd into final fields, one of them an included bar.
 * inflate builds the view tree and passes it to bind. bind looks up each id in alphabetical order
 * and hands the top_bar view to TopBarBinding.bind; it calls the private constructor only after
 * the last lookup. The first missing id stops the lookups and ends in a NullPointerException
 * naming that id.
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

/**
 * Holds the views of R.layout.activity_forget_pwd (set or reset the password with an SMS code).
 * The title bar is the included top_bar, reached through topBar.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdConfirm;

  @NonNull
  public final LinearLayout llTreaty;

  /**
   * Holds the binding built from the included view, not the view itself.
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
   * Called only by bind, once every lookup and the nested bind have returned.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull EditText etPwdConfirm,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShowPwd,
      @NonNull ImageView ivShowPwdConfirm, @NonNull LinearLayout llTreaty,
      @NonNull TopBarBinding topBar, @NonNull TextView tvCodeGet, @NonNull TextView tvLogin,
      @NonNull TextView tvSelect, @NonNull TextView tvTreaty) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivSelect = ivSelect;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdConfirm = ivShowPwdConfirm;
    this.llTreaty = llTreaty;
    this.topBar = topBar;
    this.tvCodeGet = tvCodeGet;
    this.tvLogin = tvLogin;
    this.tvSelect = tvSelect;
    this.tvTreaty = tvTreaty;
  }

  /**
   * Returns this layout's root LinearLayout, not the root of the included bar.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent only supplies its layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id looked up below.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Storing each id before its lookup lets the message after a break name the right view.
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

      id = R.id.et_pwd_confirm;
      EditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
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

      id = R.id.iv_show_pwd_confirm;
      ImageView ivShowPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdConfirm == null) {
        break missingId;
      }

      id = R.id.ll_treaty;
      LinearLayout llTreaty = ViewBindings.findChildViewById(rootView, id);
      if (llTreaty == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the bar's own
      // children are bound on the next line.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The include is checked here; the views inside it are checked by TopBarBinding.bind.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      // If TopBarBinding.bind threw, this and the later lookups never run.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etCode, etPhone, etPwd,
          etPwdConfirm, ivSelect, ivShowPwd, ivShowPwdConfirm, llTreaty, binding_topBar, tvCodeGet,
          tvLogin, tvSelect, tvTreaty);
    }
    // If et_pwd is missing, id still holds R.id.et_pwd, so the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

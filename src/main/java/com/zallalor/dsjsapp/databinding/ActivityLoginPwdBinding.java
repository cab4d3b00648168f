/*
 * Maps the views of the activity_login_pwd layout onto typed final fields: a LinearLayout root,
 * two EditTexts, two ImageViews, seven TextViews and a nested TopBarBinding for an included bar.
 * Both inflate overloads inflate the layout and hand its root to bind. bind finds each required
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find, so any binding that exists has every field non-null.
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

public final class ActivityLoginPwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShowPwd;

  /**
   * Holds the TopBarBinding made from the included view with id top_bar, not that View itself.
   */
  @NonNull
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTreaty;

  /**
   * Only bind calls this, after every lookup has succeeded, so each View argument has already
   * passed a null check.
   */
  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivSelect, @NonNull ImageView ivShowPwd,
      @NonNull TopBarBinding topBar, @NonNull TextView tvCode, @NonNull TextView tvFast,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvSelect, @NonNull TextView tvTreaty) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.ivShowPwd = ivShowPwd;
    this.topBar = topBar;
    this.tvCode = tvCode;
    this.tvFast = tvFast;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSelect = tvSelect;
    this.tvTreaty = tvTreaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than parent; a given
    // parent only supplies the layout params the root is created with.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Every path through the block ends in return or break. id always holds the id being tried, so
    // a break leaves it set to the missing view, and the code after the block runs only through
    // such a break.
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

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found; if a later lookup fails, it is
      // dropped along with everything else.
      TopBarBinding binding_topBar = TopBarBinding.bind(topBar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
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

      // Casting assumes the layout's root is a LinearLayout; a different root type would fail here
      // with ClassCastException rather than the missing-view error.
      return new ActivityLoginPwdBinding((LinearLayout) rootView, etCode, etPhone, ivSelect,
          ivShowPwd, binding_topBar, tvCode, tvFast, tvForgetPwd, tvLogin, tvLoginTitle, tvSelect,
          tvTreaty);
    }
    // getResourceName gives the package:type/entry form, so et_code found but et_phone missing
    // yields "Missing required view with ID: com.zallalor.dsjsapp:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

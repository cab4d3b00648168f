/*
 * Maps the views of the activity_main layout onto typed final fields. The ConstraintLayout root
 * holds a Banner, an EditText, three ImageViews, four RelativeLayouts, three LinearLayouts and
 * four TextViews, and the root appears a second time as main. inflate inflates the layout and
 * passes its root to bind. bind checks each required child by id in a fixed order, then either
 * returns a binding with every field non-null or throws naming the first id it could not find.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zallalor.dsjsapp.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it through this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from an external library but is looked up and null-checked like any other child.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final RelativeLayout llDiy;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout llSex;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final RelativeLayout llVip;

  /**
   * Not a child view: bind fills it with the root cast to ConstraintLayout, so main and getRoot()
   * always return one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVip;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearch, @NonNull ImageView ivAccount, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSlogan, @NonNull RelativeLayout llDiy, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout llSex, @NonNull RelativeLayout llShop,
      @NonNull LinearLayout llTopbar, @NonNull RelativeLayout llVip,
      @NonNull ConstraintLayout main, @NonNull TextView tvDiy, @NonNull TextView tvSex,
      @NonNull TextView tvShop, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivAccount = ivAccount;
    this.ivSearch = ivSearch;
    this.ivSlogan = ivSlogan;
    this.llDiy = llDiy;
    this.llMenu = llMenu;
    this.llSearch = llSearch;
    this.llSex = llSex;
    this.llShop = llShop;
    this.llTopbar = llTopbar;
    this.llVip = llVip;
    this.main = main;
    this.tvDiy = tvDiy;
    this.tvSex = tvSex;
    this.tvShop = tvShop;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to build params from
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // Lookups run in field order and each sets id before searching, so a break leaves id on the
    // first absent view; the statements after the block run only through such a break.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      RelativeLayout llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      RelativeLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants and skips the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_diy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the same cast already made main, so the two
      // fields share one object.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, etSearch, ivAccount,
          ivSearch, ivSlogan, llDiy, llMenu, llSearch, llSex, llShop, llTopbar, llVip, main, tvDiy,
          tvSex, tvShop, tvVip);
    }
    // For example, if banner and et_search are found but iv_account is not, id is R.id.iv_account
    // and the message ends with com.zallalor.dsjsapp:id/iv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the twelve named child views of the home layout, so callers skip repeated
 * id lookups. inflate turns the layout resource into a view tree, may add it to a parent, then
 * hands the tree to bind. bind looks up each child by id, throws naming the first one it cannot
 * find, and otherwise passes all of them with the root to the private constructor, which stores
 * them in final fields.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.fragment_home: the search bar, the banner and one tile per entry.
 * Every field is non-null once bind returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; every public field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llDiy;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSameCity;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null
   * here.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llDiy, @NonNull LinearLayout llMap, @NonNull LinearLayout llSameCity,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llShop, @NonNull LinearLayout llTopbar,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVip) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llArea = llArea;
    this.llDiy = llDiy;
    this.llMap = llMap;
    this.llSameCity = llSameCity;
    this.llSex = llSex;
    this.llShop = llShop;
    this.llTopbar = llTopbar;
    this.llVideo = llVideo;
    this.llVip = llVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind was given, so this is the view a caller attaches or returns as the
    // screen content.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree comes back detached, and whoever adds it later
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView runs before bind, so a missing child throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // landing on the error code below; only a full run reaches the return. Lookups go in
    // alphabetical order of id, so when several children are missing, only the first in that order
    // is reported.
    missingId: {
      id = R.id.banner;
      // The generic result is cast to the variable's type on assignment, so an id that names a
      // view of another class fails with ClassCastException instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      LinearLayout llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_same_city;
      LinearLayout llSameCity = ViewBindings.findChildViewById(rootView, id);
      if (llSameCity == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_topbar;
      LinearLayout llTopbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, etSearch, ivSearch, llArea,
          llDiy, llMap, llSameCity, llSex, llShop, llTopbar, llVideo, llVip);
    }
    // Worked case: banner and et_search are found but iv_search is not, so id is R.id.iv_search,
    // getResourceName gives the full name ending in id/iv_search, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the views of the activity_map_take layout onto typed final fields. The LinearLayout root
 * holds two ConstraintLayouts, six LinearLayouts, an EditText, five ImageViews, a MagicIndicator,
 * a RecyclerView, nine TextViews and three included views. The inflate overloads inflate the
 * layout and hand the root to bind. bind performs 28 lookups in a fixed order and turns the
 * included views into EmptySearchBinding, ErrorSearchBinding and TopBarBinding as it meets them.
 * It returns a binding only once every lookup has succeeded, and otherwise throws naming the first
 * id it could not find, so nothing is ever partly built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMapTakeBinding implements ViewBinding {
  /**
   * The inflated root; getRoot() is its only accessor, and bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clDistance;

  /**
   * Bindings for included views rather than the views themselves; empty, error and top are each
   * found as a plain View and passed to that type's bind.
   */
  @NonNull
  public final EmptySearchBinding empty;

  @NonNull
  public final ErrorSearchBinding error;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivNoVip;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAreaDistance;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final LinearLayout llLocationArea;

  @NonNull
  public final LinearLayout llMapCity;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvInitTip;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only way in; the 28 arguments follow field order, and each View among
   * them has already passed a null check there.
   */
  private ActivityMapTakeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCity, @NonNull ConstraintLayout clDistance,
      @NonNull EmptySearchBinding empty, @NonNull ErrorSearchBinding error, @NonNull EditText etKey,
      @NonNull ImageView ivCity, @NonNull ImageView ivClear, @NonNull ImageView ivDistance,
      @NonNull ImageView ivNoVip, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llAreaDistance, @NonNull LinearLayout llData,
      @NonNull LinearLayout llInit, @NonNull LinearLayout llLocationArea,
      @NonNull LinearLayout llMapCity, @NonNull LinearLayout llTotal,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TopBarBinding top, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvContacts, @NonNull TextView tvDistance, @NonNull TextView tvExport,
      @NonNull TextView tvInitTip, @NonNull TextView tvRefresh, @NonNull TextView tvSearch,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clCity = clCity;
    this.clDistance = clDistance;
    this.empty = empty;
    this.error = error;
    this.etKey = etKey;
    this.ivCity = ivCity;
    this.ivClear = ivClear;
    this.ivDistance = ivDistance;
    this.ivNoVip = ivNoVip;
    this.ivRefresh = ivRefresh;
    this.llAreaDistance = llAreaDistance;
    this.llData = llData;
    this.llInit = llInit;
    this.llLocationArea = llLocationArea;
    this.llMapCity = llMapCity;
    this.llTotal = llTotal;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvContacts = tvContacts;
    this.tvDistance = tvDistance;
    this.tvExport = tvExport;
    this.tvInitTip = tvInitTip;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout root itself, which bind casts. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_map_take, parent, false);
    // Manual attach; callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapTakeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    // id is updated before every lookup, so when a check fails, the break carries exactly that
    // view's id to the code after the block, which is reached no other way.
    missingId: {
      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.cl_distance;
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Bound as soon as found; if a later lookup such as et_key fails, this binding is discarded
      // along with the rest and nothing is returned.
      EmptySearchBinding binding_empty = EmptySearchBinding.bind(empty);

      // error is a second included view handled the same way, so a missing empty view is reported
      // before error is even looked for.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ErrorSearchBinding binding_error = ErrorSearchBinding.bind(error);

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_no_vip;
      ImageView ivNoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVip == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_area_distance;
      LinearLayout llAreaDistance = ViewBindings.findChildViewById(rootView, id);
      if (llAreaDistance == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_init;
      LinearLayout llInit = ViewBindings.findChildViewById(rootView, id);
      if (llInit == null) {
        break missingId;
      }

      id = R.id.ll_location_area;
      LinearLayout llLocationArea = ViewBindings.findChildViewById(rootView, id);
      if (llLocationArea == null) {
        break missingId;
      }

      id = R.id.ll_map_city;
      LinearLayout llMapCity = ViewBindings.findChildViewById(rootView, id);
      if (llMapCity == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // The lookup only requires some view with this id to exist; assigning it to MagicIndicator
      // assumes it is of that type.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Stored in field top, whereas ActivityLoginPwdBinding keeps its TopBarBinding in topBar;
      // both come from the same TopBarBinding.bind call.
      TopBarBinding binding_top = TopBarBinding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_init_tip;
      TextView tvInitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInitTip == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, and passes the three nested bindings in
      // place of their views.
      return new ActivityMapTakeBinding((LinearLayout) rootView, clCity, clDistance, binding_empty,
          binding_error, etKey, ivCity, ivClear, ivDistance, ivNoVip, ivRefresh, llAreaDistance,
          llData, llInit, llLocationArea, llMapCity, llTotal, magicIndicator, recyclerView,
          binding_top, tvAddress, tvCity, tvContacts, tvDistance, tvExport, tvInitTip, tvRefresh,
          tvSearch, tvTotal);
    }
    // For example, if cl_city, cl_distance and empty are present but the included error view is
    // absent, id is R.id.error and the message ends with com.zallalor.dsjsapp:id/error. The
    // EmptySearchBinding already made is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

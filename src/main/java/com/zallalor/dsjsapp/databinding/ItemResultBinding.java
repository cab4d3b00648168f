/*
 * Binds one R.layout.item_result row, exposing twenty-two child views as final fields: one
 * ConstraintLayout, four images, six LinearLayouts and eleven text views. Callers get an instance
 * through either inflate overload, which inflates the layout and forwards the root to bind, or by
 * calling bind on a view they already have. bind resolves each child by id and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it hands every reference to the
 * private constructor. Nothing here sets text, images or listeners; the calling code does that
 * through the public fields.
 */
package com.zallalor.dsjsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.item_result, one company row: its details, the phone block and the
 * action menu whose ids the screens register for child clicks.
 */
public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout child; because its lookup assigns to a ConstraintLayout variable, a
   * layout that gives cl_connect another view type fails with ClassCastException in bind rather
   * than with the missing-id message.
   */
  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOpenPhone;

  @NonNull
  public final ImageView ivUserType;

  /**
   * llAddContact through llSendMsg are containers rather than single views; this class sets no
   * listeners on them, so click handling must be attached by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llAddContact;

  @NonNull
  public final LinearLayout llAddWechat;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llCopyPhone;

  @NonNull
  public final LinearLayout llLockMenu;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHide;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root plus all twenty-two children in the same alphabetical order bind finds them;
   * swapping two parameters of the same type would still compile and silently mix up fields, so
   * keep this order in step with the call in bind.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clConnect,
      @NonNull ImageView ivGo, @NonNull ImageView ivLogo, @NonNull ImageView ivOpenPhone,
      @NonNull ImageView ivUserType, @NonNull LinearLayout llAddContact,
      @NonNull LinearLayout llAddWechat, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llCopyPhone, @NonNull LinearLayout llLockMenu,
      @NonNull LinearLayout llSendMsg, @NonNull TextView tvAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvGo, @NonNull TextView tvLocation, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvNameHide, @NonNull TextView tvOwner,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clConnect = clConnect;
    this.ivGo = ivGo;
    this.ivLogo = ivLogo;
    this.ivOpenPhone = ivOpenPhone;
    this.ivUserType = ivUserType;
    this.llAddContact = llAddContact;
    this.llAddWechat = llAddWechat;
    this.llCallPhone = llCallPhone;
    this.llCopyPhone = llCopyPhone;
    this.llLockMenu = llLockMenu;
    this.llSendMsg = llSendMsg;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvGo = tvGo;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNameHide = tvNameHide;
    this.tvOwner = tvOwner;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Covariant return: the row root comes back typed as LinearLayout, matching the cast done in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no LayoutParams for the root from its XML width and
   * height; passing the list as parent through the three-argument form keeps them for a list row.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends its layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // Lookups go in alphabetical id order, cl_ then iv_, ll_ and tv_, and each assignment to id
      // comes before its lookup so that a break leaves the failing id in place.
      id = R.id.cl_connect;
      ConstraintLayout clConnect = ViewBindings.findChildViewById(rootView, id);
      if (clConnect == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_open_phone;
      ImageView ivOpenPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_type;
      ImageView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.ll_add_contact;
      LinearLayout llAddContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddContact == null) {
        break missingId;
      }

      id = R.id.ll_add_wechat;
      LinearLayout llAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (llAddWechat == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_copy_phone;
      LinearLayout llCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCopyPhone == null) {
        break missingId;
      }

      id = R.id.ll_lock_menu;
      LinearLayout llLockMenu = ViewBindings.findChildViewById(rootView, id);
      if (llLockMenu == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      // Eleven TextView lookups follow; if a layout change drops several of them, only the first
      // in this order is reported, so restoring one may reveal the next on the following run.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hide;
      TextView tvNameHide = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHide == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tv_time is the last lookup; reaching the return below means all twenty-two children were
      // found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemResultBinding((LinearLayout) rootView, clConnect, ivGo, ivLogo, ivOpenPhone,
          ivUserType, llAddContact, llAddWechat, llCallPhone, llCopyPhone, llLockMenu, llSendMsg,
          tvAddress, tvCompanyName, tvGo, tvLocation, tvMoney, tvName, tvNameHide, tvOwner, tvPhone,
          tvStatus, tvTime);
    }
    // Example: with ll_lock_menu missing, id still holds R.id.ll_lock_menu, getResourceName turns
    // it into the package:id/ll_lock_menu form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

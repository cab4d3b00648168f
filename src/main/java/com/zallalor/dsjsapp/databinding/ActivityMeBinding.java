/*
 * Collects the twenty-two views of activity_me into final fields in one pass. bind runs the
 * lookups in alphabetical id order, then casts the root to LinearLayout and calls the private
 * constructor; both inflate methods only inflate the layout and delegate to bind. A missing view
 * stops the pass with a NullPointerException naming its id, so a half-filled binding is never
 * returned. The fields are never reassigned, so each binding stays tied to the view tree bind
 * received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.activity_me: the user header, the VIP block and one row per menu
 * entry. Every field is non-null once bind returns.
 */
public final class ActivityMeBinding implements ViewBinding {
  /**
   * The view bind received, after its cast; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from androidx.constraintlayout, not the framework; the view with id cl_vip must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The ll_ rows are typed LinearLayout, so changing a row to another layout type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llDiy;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTransform;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvVipContinue;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Private, with twenty-three arguments: the root first, then the views in the order bind looks
   * them up.
   */
  private ActivityMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llDiy,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSupport,
      @NonNull LinearLayout llTransform, @NonNull LinearLayout llWechat,
      @NonNull RelativeLayout top, @NonNull TextView tvId, @NonNull TextView tvNickname,
      @NonNull TextView tvSvip, @NonNull TextView tvVipContinue, @NonNull TextView tvVipOpen,
      @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llAbout = llAbout;
    this.llConnect = llConnect;
    this.llCustomer = llCustomer;
    this.llDiy = llDiy;
    this.llFeedback = llFeedback;
    this.llOrder = llOrder;
    this.llShare = llShare;
    this.llSupport = llSupport;
    this.llTransform = llTransform;
    this.llWechat = llWechat;
    this.top = top;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvSvip = tvSvip;
    this.tvVipContinue = tvVipContinue;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
  }

  /**
   * Covariant override; ViewBinding declares View as the return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent only supplies its layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose subtree holds all twenty-two ids; a failed
   * lookup skips every later one.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Setting id first is what lets the code after the block know which lookup failed.
      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_diy;
      LinearLayout llDiy = ViewBindings.findChildViewById(rootView, id);
      if (llDiy == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_transform;
      LinearLayout llTransform = ViewBindings.findChildViewById(rootView, id);
      if (llTransform == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // In alphabetical order top comes after ll_wechat and before tv_id, so a missing top means
      // no tv_ view is checked.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      TextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tv_vip_continue;
      TextView tvVipContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContinue == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; past it every local is non-null.
      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMeBinding((LinearLayout) rootView, clVip, ivAvatar, ivBack, ivMenu,
          llAbout, llConnect, llCustomer, llDiy, llFeedback, llOrder, llShare, llSupport,
          llTransform, llWechat, top, tvId, tvNickname, tvSvip, tvVipContinue, tvVipOpen, tvVipTime,
          tvVipTitle);
    }
    // If ll_diy and tv_svip are both absent, the break happens at ll_diy, so only that name is
    // reported. getResourceName throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

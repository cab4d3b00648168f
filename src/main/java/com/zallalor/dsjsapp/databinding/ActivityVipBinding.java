/*
 * Gives typed access to the twenty-six child views of the activity_vip layout. These include a
 * ShapeableImageView, a RecyclerView, a RelativeLayout and several LinearLayout and TextView
 * groups, all under a LinearLayout root. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind finds each id in a fixed order and throws on the
 * first one missing, so an instance exists only when every field is non-null. Unlike an included
 * top bar, top here is bound as a plain RelativeLayout, with no nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallalor.dsjsapp.R;

/**
 * Every reference is final and assigned once in the private constructor, so an instance always
 * reflects the single view tree it was bound to.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The lookup for iv_avatar must yield a ShapeableImageView or a subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llVipHtml;

  @NonNull
  public final LinearLayout llVipType;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Stored exactly as found; bind sets none of its state, such as an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewType;

  /**
   * Bound as the RelativeLayout itself rather than through a nested binding, so this field is the
   * container view, not an object holding its children.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSvipType;

  @NonNull
  public final TextView tvVipPower;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final TextView tvWechat;

  /**
   * The twenty-seven parameters follow the field order. Adding or removing a view means changing
   * the field, this signature, the lookup in bind and the constructor call together.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivPower, @NonNull ImageView ivVipTag, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llPay, @NonNull LinearLayout llVipHtml,
      @NonNull LinearLayout llVipType, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView recyclerViewType, @NonNull RelativeLayout top, @NonNull TextView tvAli,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvCount, @NonNull TextView tvExchange,
      @NonNull TextView tvNickname, @NonNull TextView tvPay, @NonNull TextView tvPayType,
      @NonNull TextView tvSvipType, @NonNull TextView tvVipPower, @NonNull TextView tvVipTime,
      @NonNull TextView tvVipType, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPower = ivPower;
    this.ivVipTag = ivVipTag;
    this.llAli = llAli;
    this.llCount = llCount;
    this.llPay = llPay;
    this.llVipHtml = llVipHtml;
    this.llVipType = llVipType;
    this.llWechat = llWechat;
    this.recyclerViewType = recyclerViewType;
    this.top = top;
    this.tvAli = tvAli;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCount = tvCount;
    this.tvExchange = tvExchange;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvSvipType = tvSvipType;
    this.tvVipPower = tvVipPower;
    this.tvVipTime = tvVipTime;
    this.tvVipType = tvVipType;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, the same object passed to inflate's
    // addView when attaching.
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the tree detached with its root layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so root is the layout's own root view; inflate
    // with true would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups follow the order cl_, iv_, ll_, recyclerView_type, top, tv_. For example, a
    // layout missing both ll_pay and tv_pay reports ll_pay, because it is checked first.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The typed local makes the generic lookup cast its result, so a view of a different class
      // at this id throws rather than returning null.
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_vip_html;
      LinearLayout llVipHtml = ViewBindings.findChildViewById(rootView, id);
      if (llVipHtml == null) {
        break missingId;
      }

      id = R.id.ll_vip_type;
      LinearLayout llVipType = ViewBindings.findChildViewById(rootView, id);
      if (llVipType == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name while the field uses recyclerViewType; searches
      // across code and layout must use both spellings.
      id = R.id.recyclerView_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // This id is found directly as a RelativeLayout, with no nested bind call, unlike the top
      // bars in the other bindings here that are wrapped in TopBarBinding.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_ali;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_svip_type;
      TextView tvSvipType = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipType == null) {
        break missingId;
      }

      id = R.id.tv_vip_power;
      TextView tvVipPower = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPower == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, clContent, ivAvatar, ivBack, ivBg,
          ivPower, ivVipTag, llAli, llCount, llPay, llVipHtml, llVipType, llWechat, recyclerViewType,
          top, tvAli, tvCenterTitle, tvCount, tvExchange, tvNickname, tvPay, tvPayType, tvSvipType,
          tvVipPower, tvVipTime, tvVipType, tvWechat);
    }
    // id still holds the failed lookup, and its full resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_diy_second layout, whose root is a LinearLayout, in an object that exposes
 * its 24 id-bearing child views as final fields. Construction goes inflate, then bind, then the
 * private constructor. inflate builds the view tree and optionally adds it to a parent, bind
 * resolves each id in turn, and only a complete set of views reaches the constructor. One absent
 * id stops bind with a NullPointerException naming that id, so no partly filled instance can
 * exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * The root type LinearLayout sets both the return type of getRoot and the cast in bind; a layout
 * whose root has a different class fails at that cast.
 */
public final class ActivityDiySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clTop and top are both ConstraintLayout fields bound to separate ids (cl_top and top), and
   * bind requires each of them.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * etEmail and etTotal are held as plain EditText references; this class never reads or checks
   * their text.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConditionContent;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiyCondition;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalPre;

  /**
   * Private and called from one place only, the end of bind, after all 24 lookups returned
   * non-null.
   */
  private ActivityDiySecondBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etEmail, @NonNull EditText etTotal,
      @NonNull ImageView ivAli, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivWechat, @NonNull LinearLayout llAli,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llMenuBottom,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llWechat,
      @NonNull ConstraintLayout top, @NonNull TextView tvChange,
      @NonNull TextView tvConditionContent, @NonNull TextView tvCustomer,
      @NonNull TextView tvDiyCondition, @NonNull TextView tvPay, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTipTitle, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTotalPre) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etEmail = etEmail;
    this.etTotal = etTotal;
    this.ivAli = ivAli;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCustomer = ivCustomer;
    this.ivWechat = ivWechat;
    this.llAli = llAli;
    this.llInput = llInput;
    this.llMenuBottom = llMenuBottom;
    this.llPayType = llPayType;
    this.llWechat = llWechat;
    this.top = top;
    this.tvChange = tvChange;
    this.tvConditionContent = tvConditionContent;
    this.tvCustomer = tvCustomer;
    this.tvDiyCondition = tvDiyCondition;
    this.tvPay = tvPay;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTipTitle = tvTipTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalPre = tvTotalPre;
  }

  /**
   * Hands back the view given to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent there are no parent layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityDiySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false because attaching through the inflater would return the
    // parent; adding the view below keeps the inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_diy_second, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityDiySecondBinding bind(@NonNull View rootView) {
    // Looks up every required child view; breaks out with the id of the first one missing.
    int id;
    // Each failed lookup breaks out while id still holds that lookup's id. Lookups go from cl_top
    // first to tv_total_pre last, so the missing view that comes earliest in that order is the one
    // reported.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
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

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_ali;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // This top is a ConstraintLayout; the assignment from the generic lookup throws
      // ClassCastException if the view with that id has another class.
      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_condition_content;
      TextView tvConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionContent == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_diy_condition;
      TextView tvDiyCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyCondition == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_pre;
      TextView tvTotalPre = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPre == null) {
        break missingId;
      }

      // The LinearLayout cast here is the only check on the root's type, and it runs after all
      // lookups.
      return new ActivityDiySecondBinding((LinearLayout) rootView, clTop, etEmail, etTotal, ivAli,
          ivBack, ivBg, ivCustomer, ivWechat, llAli, llInput, llMenuBottom, llPayType, llWechat,
          top, tvChange, tvConditionContent, tvCustomer, tvDiyCondition, tvPay, tvTip1, tvTip2,
          tvTipTitle, tvTotalNumber, tvTotalPre);
    }
    // getResourceName gives the full name, for example com.zallalor.dsjsapp:id/et_email when
    // et_email is the first absent view, and the exception message then carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

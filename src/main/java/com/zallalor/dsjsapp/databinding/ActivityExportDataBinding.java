/*
 * Turns the inflated activity_export_data layout into one object whose final fields point at its
 * sixteen views, so each view is looked up only once. Control runs from inflate to bind to the
 * private constructor. bind does every lookup and calls the constructor only when all of them
 * succeed; otherwise it throws a NullPointerException naming the first id it could not find.
 * Nothing is reassigned after construction, and getRoot hands back the same view bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallalor.dsjsapp.R;

/**
 * Holds the views of R.layout.activity_export_data: the email/contacts mode switch, the count and
 * email inputs and the export button. Every field is non-null once bind returns.
 */
public final class ActivityExportDataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there, and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final and are set once by the constructor, so callers read them directly
   * but cannot swap a view.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvResultTotal;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalRemaining;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded; the
   * arguments follow the alphabetical order of the ids.
   */
  private ActivityExportDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etTotal, @NonNull ImageView ivBack, @NonNull ImageView ivContact,
      @NonNull ImageView ivEmail, @NonNull LinearLayout llContact, @NonNull LinearLayout llEmail,
      @NonNull RelativeLayout top, @NonNull TextView tvContact, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvExport, @NonNull TextView tvResultTotal,
      @NonNull TextView tvTip, @NonNull TextView tvTotalRemaining, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etTotal = etTotal;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivEmail = ivEmail;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.top = top;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvExport = tvExport;
    this.tvResultTotal = tvResultTotal;
    this.tvTip = tvTip;
    this.tvTotalRemaining = tvTotalRemaining;
    this.tvVip = tvVip;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is built without parent layout params and stays detached, for the
   * caller to place.
   */
  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; the parent only supplies its layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    // Only this flag decides whether addView runs; inflation never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all sixteen ids, not only on one made by inflate, but
   * rootView must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed.
      id = R.id.et_email;
      // The generic result is cast at this assignment, so a view with this id but of another type
      // throws ClassCastException instead of breaking out.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_result_total;
      TextView tvResultTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTotal == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_remaining;
      TextView tvTotalRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemaining == null) {
        break missingId;
      }

      // Last lookup; getting past it means all sixteen locals are non-null.
      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityExportDataBinding((LinearLayout) rootView, etEmail, etTotal, ivBack,
          ivContact, ivEmail, llContact, llEmail, top, tvContact, tvEmail, tvEmailTitle, tvExport,
          tvResultTotal, tvTip, tvTotalRemaining, tvVip);
    }
    // Reached only through a break. Lookups run in id order, so if tv_tip and tv_vip are both
    // missing the message names tv_tip. getResourceName gives the full package:type/name form and
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_tab_main layout. These are four groups named
 * export, home, me and unlock, each with an ImageView, a LinearLayout and a TextView, plus a
 * bottom menu container and a NoScrollViewPager. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind checks fourteen ids in turn
 * and builds an instance only when all are found; otherwise it throws, naming the first absent id.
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
import com.zallalor.dsjsapp.widget.NoScrollViewPager;

/**
 * Every field is final, so the bound views stay fixed for the life of an instance; a new view tree
 * needs a new inflate or bind call.
 */
public final class ActivityTabMainBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as ConstraintLayout, the class the layout root is cast
   * to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Typed as NoScrollViewPager, so the view found at view_pager must be of that class or a
   * subclass; otherwise the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private so that the only route to an instance is bind, after every view has been checked for
   * null.
   */
  private ActivityTabMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExport,
      @NonNull ImageView ivHome, @NonNull ImageView ivMe, @NonNull ImageView ivUnlock,
      @NonNull LinearLayout llExport, @NonNull LinearLayout llHome, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llMenuBottom, @NonNull LinearLayout llUnlock,
      @NonNull TextView tvExport, @NonNull TextView tvHome, @NonNull TextView tvMe,
      @NonNull TextView tvUnlock, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivExport = ivExport;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.ivUnlock = ivUnlock;
    this.llExport = llExport;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llMenuBottom = llMenuBottom;
    this.llUnlock = llUnlock;
    this.tvExport = tvExport;
    this.tvHome = tvHome;
    this.tvMe = tvMe;
    this.tvUnlock = tvUnlock;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree stays detached and its root layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching in every call, so the returned view is the
    // layout's root and not the parent; attaching, when requested, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.activity_tab_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the Nullable
      // annotation on the parameter.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run iv_ ids first, then ll_ ids, then tv_ ids, then view_pager. For example, a
    // layout missing both ll_home and view_pager reports ll_home, because its check comes earlier.
    missingId: {
      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      // The only ll_ id here without matching iv_ and tv_ ids; it is still required, so its
      // absence stops bind like any other.
      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityTabMainBinding((ConstraintLayout) rootView, ivExport, ivHome, ivMe,
          ivUnlock, llExport, llHome, llMe, llMenuBottom, llUnlock, tvExport, tvHome, tvMe,
          tvUnlock, viewPager);
    }
    // id holds the last id assigned before the break, which is the one that was not found; its
    // resource name is turned into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

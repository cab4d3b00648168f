/*
 * Holds final references to every required view of the activity_shop layout, including two
 * sub-layouts that are wrapped as their own binding objects. inflate builds the layout and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind walks a fixed list of
 * ids, stops at the first absent one and throws with its resource name. Only when every lookup
 * succeeds does it call the private constructor. The root must be a ConstraintLayout because bind
 * casts it, and the empty and error fields hold nested bindings, not raw views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalor.dsjsapp.R;

public final class ActivityShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned once from a lookup that bind has null-checked, so
   * a built binding has no null fields.
   */
  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clKey;

  @NonNull
  public final ConstraintLayout clPre;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * Holds the binding built from the view with id empty, so code reaches that sub-layout through
   * this object; the found view itself is not stored as a field of its own.
   */
  @NonNull
  public final EmptySearchBinding empty;

  /**
   * Same pattern as empty, for the view with id error.
   */
  @NonNull
  public final ErrorSearchBinding error;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAreaTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIndustryTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeHigh;

  @NonNull
  public final ImageView ivTypeLow;

  @NonNull
  public final ImageView ivTypeNormal;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llIndustrySelect;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  @NonNull
  public final LinearLayout llTypeNormal;

  /**
   * Each RecyclerView here is a distinct view with its own id: the unnumbered recyclerView, three
   * numbered area lists and four numbered industry lists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1Area;

  @NonNull
  public final RecyclerView recyclerView1Industry;

  @NonNull
  public final RecyclerView recyclerView2Area;

  @NonNull
  public final RecyclerView recyclerView2Industry;

  @NonNull
  public final RecyclerView recyclerView3Area;

  @NonNull
  public final RecyclerView recyclerView3Industry;

  @NonNull
  public final RecyclerView recyclerView4Industry;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library, so the view under refreshLayout
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetIndustry;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureIndustry;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHigh;

  @NonNull
  public final TextView tvTypeLow;

  @NonNull
  public final TextView tvTypeNormal;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, with a fixed order of positional arguments that the call in bind must match exactly;
   * many parameters share a type, so two of the same type could be swapped without a compile
   * error.
   */
  private ActivityShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clKey,
      @NonNull ConstraintLayout clPre, @NonNull ConstraintLayout clType,
      @NonNull EmptySearchBinding empty, @NonNull ErrorSearchBinding error,
      @NonNull EditText etInput, @NonNull ImageView ivAreaTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivIndustryTitle, @NonNull ImageView ivType, @NonNull ImageView ivTypeHigh,
      @NonNull ImageView ivTypeLow, @NonNull ImageView ivTypeNormal, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llAreaSelect, @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llIndustrySelect, @NonNull LinearLayout llTopMenu,
      @NonNull LinearLayout llType, @NonNull LinearLayout llTypeHigh,
      @NonNull LinearLayout llTypeLow, @NonNull LinearLayout llTypeNormal,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1Area,
      @NonNull RecyclerView recyclerView1Industry, @NonNull RecyclerView recyclerView2Area,
      @NonNull RecyclerView recyclerView2Industry, @NonNull RecyclerView recyclerView3Area,
      @NonNull RecyclerView recyclerView3Industry, @NonNull RecyclerView recyclerView4Industry,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvIndustryTitle, @NonNull TextView tvReset,
      @NonNull TextView tvResetIndustry, @NonNull TextView tvSure, @NonNull TextView tvSureIndustry,
      @NonNull TextView tvType, @NonNull TextView tvTypeHigh, @NonNull TextView tvTypeLow,
      @NonNull TextView tvTypeNormal, @NonNull View viewLine2, @NonNull View viewLineTop) {
    // Stores each argument as given; holding the binding keeps every referenced view, and so the
    // whole tree, reachable.
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clKey = clKey;
    this.clPre = clPre;
    this.clType = clType;
    this.empty = empty;
    this.error = error;
    this.etInput = etInput;
    this.ivAreaTitle = ivAreaTitle;
    this.ivBack = ivBack;
    this.ivIndustryTitle = ivIndustryTitle;
    this.ivType = ivType;
    this.ivTypeHigh = ivTypeHigh;
    this.ivTypeLow = ivTypeLow;
    this.ivTypeNormal = ivTypeNormal;
    this.llArea = llArea;
    this.llAreaSelect = llAreaSelect;
    this.llIndustry = llIndustry;
    this.llIndustrySelect = llIndustrySelect;
    this.llTopMenu = llTopMenu;
    this.llType = llType;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.llTypeNormal = llTypeNormal;
    this.recyclerView = recyclerView;
    this.recyclerView1Area = recyclerView1Area;
    this.recyclerView1Industry = recyclerView1Industry;
    this.recyclerView2Area = recyclerView2Area;
    this.recyclerView2Industry = recyclerView2Industry;
    this.recyclerView3Area = recyclerView3Area;
    this.recyclerView3Industry = recyclerView3Industry;
    this.recyclerView4Industry = recyclerView4Industry;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvReset = tvReset;
    this.tvResetIndustry = tvResetIndustry;
    this.tvSure = tvSure;
    this.tvSureIndustry = tvSureIndustry;
    this.tvType = tvType;
    this.tvTypeHigh = tvTypeHigh;
    this.tvTypeLow = tvTypeLow;
    this.tvTypeNormal = tvTypeNormal;
    this.viewLine2 = viewLine2;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Returns the outermost view of the layout, the one a caller places on screen or in a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the call returns the inflated layout and not parent;
    // parent is still passed so the root's layout parameters are resolved against it.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a layout missing a view has already been added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Looks only among descendants of rootView, so it must be given the root of this layout and not
   * a parent that contains it.
   */
  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Each lookup leaves this block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in the list is
      // reported; if cl_key and tv_sure are both missing, the exception names cl_key.
      id = R.id.cl_condition;
      // The generic lookup takes its type from the assignment, so a view of another class under
      // this id fails with ClassCastException here instead of returning null.
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_key;
      ConstraintLayout clKey = ViewBindings.findChildViewById(rootView, id);
      if (clKey == null) {
        break missingId;
      }

      id = R.id.cl_pre;
      ConstraintLayout clPre = ViewBindings.findChildViewById(rootView, id);
      if (clPre == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // The sub-layout is found by its id and checked only for presence here, before it is
      // wrapped.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining ids are checked, so any work
      // EmptySearchBinding.bind does on the sub-tree runs even if a later view turns out to be
      // missing.
      EmptySearchBinding binding_empty = EmptySearchBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // As with empty, the local binding_error, not the raw view, goes to the constructor.
      ErrorSearchBinding binding_error = ErrorSearchBinding.bind(error);

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_area_title;
      ImageView ivAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_industry_title;
      ImageView ivIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryTitle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type_high;
      ImageView ivTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeHigh == null) {
        break missingId;
      }

      id = R.id.iv_type_low;
      ImageView ivTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeLow == null) {
        break missingId;
      }

      id = R.id.iv_type_normal;
      ImageView ivTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeNormal == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_area_select;
      LinearLayout llAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelect == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_industry_select;
      LinearLayout llIndustrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llIndustrySelect == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_high;
      LinearLayout llTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (llTypeHigh == null) {
        break missingId;
      }

      id = R.id.ll_type_low;
      LinearLayout llTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (llTypeLow == null) {
        break missingId;
      }

      id = R.id.ll_type_normal;
      LinearLayout llTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (llTypeNormal == null) {
        break missingId;
      }

      // Field names follow the resource names with underscores dropped and the next letter
      // capitalized, so recyclerView1_area is held in recyclerView1Area.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1_area;
      RecyclerView recyclerView1Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1Area == null) {
        break missingId;
      }

      id = R.id.recyclerView1_industry;
      RecyclerView recyclerView1Industry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1Industry == null) {
        break missingId;
      }

      id = R.id.recyclerView2_area;
      RecyclerView recyclerView2Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2Area == null) {
        break missingId;
      }

      id = R.id.recyclerView2_industry;
      RecyclerView recyclerView2Industry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2Industry == null) {
        break missingId;
      }

      id = R.id.recyclerView3_area;
      RecyclerView recyclerView3Area = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3Area == null) {
        break missingId;
      }

      id = R.id.recyclerView3_industry;
      RecyclerView recyclerView3Industry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3Industry == null) {
        break missingId;
      }

      id = R.id.recyclerView4_industry;
      RecyclerView recyclerView4Industry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4Industry == null) {
        break missingId;
      }

      // A view under this id that is not a SmartRefreshLayout fails with a ClassCastException at
      // this assignment and does not reach the null check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ids top, iv_back and tv_center_title also appear in the settings binding; each binding
      // searches only its own tree, so sharing ids across layouts causes no clash here.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_reset_industry;
      TextView tvResetIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvResetIndustry == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_sure_industry;
      TextView tvSureIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvSureIndustry == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_high;
      TextView tvTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHigh == null) {
        break missingId;
      }

      id = R.id.tv_type_low;
      TextView tvTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLow == null) {
        break missingId;
      }

      id = R.id.tv_type_normal;
      TextView tvTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNormal == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Last check; once it passes, every local declared above is non-null.
      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityShopBinding((ConstraintLayout) rootView, clCondition, clKey, clPre, clType,
          binding_empty, binding_error, etInput, ivAreaTitle, ivBack, ivIndustryTitle, ivType,
          ivTypeHigh, ivTypeLow, ivTypeNormal, llArea, llAreaSelect, llIndustry, llIndustrySelect,
          llTopMenu, llType, llTypeHigh, llTypeLow, llTypeNormal, recyclerView, recyclerView1Area,
          recyclerView1Industry, recyclerView2Area, recyclerView2Industry, recyclerView3Area,
          recyclerView3Industry, recyclerView4Industry, refreshLayout, top, tvAreaTitle,
          tvCenterTitle, tvIndustryTitle, tvReset, tvResetIndustry, tvSure, tvSureIndustry, tvType,
          tvTypeHigh, tvTypeLow, tvTypeNormal, viewLine2, viewLineTop);
    }
    // Reached only through a break, with id still holding the value of the lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, so no caller ever sees a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_diy_first layout into an object that holds the root and a typed reference to
 * each of its 30 child views with ids. The inflate methods build the view tree from the layout
 * resource and pass the root to bind. bind looks up every child by id and calls the private
 * constructor only when all of them are found, so any instance has every field set and non-null.
 * If a lookup fails, bind throws instead of returning and names the first missing id. The root
 * must be a ConstraintLayout, because bind casts it to that type before construction.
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

import com.zallalor.dsjsapp.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; instances come only from
 * bind, since the constructor is private.
 */
public final class ActivityDiyFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, not one found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clIndustry;

  @NonNull
  public final ConstraintLayout clKey;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIndustry;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llIndustrySelect;

  @NonNull
  public final LinearLayout llMenuBottom;

  /**
   * Area selection has three lists (recyclerView1Area to recyclerView3Area), while industry has
   * four, ending with recyclerView4Industry; bind requires all seven to exist.
   */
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
   * Declared as RelativeLayout here. findChildViewById returns an unchecked generic, so if the
   * view with id top were another class, the assignment in bind would throw ClassCastException
   * rather than break out with the missing-id message.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetIndustry;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureIndustry;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewIndustry;

  @NonNull
  public final View viewKey;

  private ActivityDiyFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull ConstraintLayout clIndustry,
      @NonNull ConstraintLayout clKey, @NonNull EditText etKey, @NonNull ImageView ivArea,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivIndustry,
      @NonNull LinearLayout llAreaSelect, @NonNull LinearLayout llIndustrySelect,
      @NonNull LinearLayout llMenuBottom, @NonNull RecyclerView recyclerView1Area,
      @NonNull RecyclerView recyclerView1Industry, @NonNull RecyclerView recyclerView2Area,
      @NonNull RecyclerView recyclerView2Industry, @NonNull RecyclerView recyclerView3Area,
      @NonNull RecyclerView recyclerView3Industry, @NonNull RecyclerView recyclerView4Industry,
      @NonNull RelativeLayout top, @NonNull TextView tvArea, @NonNull TextView tvIndustry,
      @NonNull TextView tvNext, @NonNull TextView tvPreview, @NonNull TextView tvReset,
      @NonNull TextView tvResetIndustry, @NonNull TextView tvSure, @NonNull TextView tvSureIndustry,
      @NonNull View viewArea, @NonNull View viewIndustry, @NonNull View viewKey) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clIndustry = clIndustry;
    this.clKey = clKey;
    this.etKey = etKey;
    this.ivArea = ivArea;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivIndustry = ivIndustry;
    this.llAreaSelect = llAreaSelect;
    this.llIndustrySelect = llIndustrySelect;
    this.llMenuBottom = llMenuBottom;
    this.recyclerView1Area = recyclerView1Area;
    this.recyclerView1Industry = recyclerView1Industry;
    this.recyclerView2Area = recyclerView2Area;
    this.recyclerView2Industry = recyclerView2Industry;
    this.recyclerView3Area = recyclerView3Area;
    this.recyclerView3Industry = recyclerView3Industry;
    this.recyclerView4Industry = recyclerView4Industry;
    this.top = top;
    this.tvArea = tvArea;
    this.tvIndustry = tvIndustry;
    this.tvNext = tvNext;
    this.tvPreview = tvPreview;
    this.tvReset = tvReset;
    this.tvResetIndustry = tvResetIndustry;
    this.tvSure = tvSure;
    this.tvSureIndustry = tvSureIndustry;
    this.viewArea = viewArea;
    this.viewIndustry = viewIndustry;
    this.viewKey = viewKey;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout by the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout parameters from a parent
   * container.
   */
  @NonNull
  public static ActivityDiyFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always passes
    // false for attaching. LayoutInflater would otherwise return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_diy_first, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Fails fast: it either returns a fully filled binding or throws NullPointerException, and it
   * never returns null.
   */
  @NonNull
  public static ActivityDiyFirstBinding bind(@NonNull View rootView) {
    // Looks up every required child view; breaks out with the id of the first one missing.
    int id;
    // The labeled block is left early only by break, and id keeps the id being looked up at that
    // moment, so after a break it names the failing view. Lookups run in field order, so if both
    // cl_area and tv_next were absent the message would name cl_area.
    missingId: {
      id = R.id.cl_area;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches.
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.cl_industry;
      ConstraintLayout clIndustry = ViewBindings.findChildViewById(rootView, id);
      if (clIndustry == null) {
        break missingId;
      }

      id = R.id.cl_key;
      ConstraintLayout clKey = ViewBindings.findChildViewById(rootView, id);
      if (clKey == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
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

      id = R.id.iv_industry;
      ImageView ivIndustry = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustry == null) {
        break missingId;
      }

      id = R.id.ll_area_select;
      LinearLayout llAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelect == null) {
        break missingId;
      }

      id = R.id.ll_industry_select;
      LinearLayout llIndustrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llIndustrySelect == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBottom == null) {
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

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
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

      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_industry;
      View viewIndustry = ViewBindings.findChildViewById(rootView, id);
      if (viewIndustry == null) {
        break missingId;
      }

      id = R.id.view_key;
      View viewKey = ViewBindings.findChildViewById(rootView, id);
      if (viewKey == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityDiyFirstBinding((ConstraintLayout) rootView, clArea, clIndustry, clKey,
          etKey, ivArea, ivBack, ivBg, ivIndustry, llAreaSelect, llIndustrySelect, llMenuBottom,
          recyclerView1Area, recyclerView1Industry, recyclerView2Area, recyclerView2Industry,
          recyclerView3Area, recyclerView3Industry, recyclerView4Industry, top, tvArea, tvIndustry,
          tvNext, tvPreview, tvReset, tvResetIndustry, tvSure, tvSureIndustry, viewArea,
          viewIndustry, viewKey);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry (for
    // example com.zallalor.dsjsapp:id/cl_area), so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

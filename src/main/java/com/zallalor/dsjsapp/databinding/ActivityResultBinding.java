/*
 * Wraps one inflated instance of the activity_result layout and exposes each of its named child
 * views as a final public field, so callers reach them without repeated findViewById calls. Both
 * inflate methods build the view tree from R.layout.activity_result and then hand the root to
 * bind, the single place that resolves children and calls the private constructor. bind looks up
 * every required id in a fixed order and stops at the first one not found, turning that id into
 * its resource name in a NullPointerException message. The empty and error children are stored as
 * nested binding objects built by their own bind methods rather than as raw views. Once
 * constructed, the object holds only references and performs no further lookups, so it stays tied
 * to the one view tree it was bound to.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallalor.dsjsapp.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final and set once, so a binding never switches to another view tree.
 */
public final class ActivityResultBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached through getRoot; bind casts the view it receives
   * to ConstraintLayout, so the layout root must be of that type or binding fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clNoNormal;

  @NonNull
  public final ConstraintLayout clPre;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * Not a View but a nested binding: bind finds the child with R.id.empty and passes it to
   * EmptySearchBinding.bind, so callers reach that sub-layout's views through this object.
   */
  @NonNull
  public final EmptySearchBinding empty;

  /**
   * Nested binding built the same way as empty, from the child with R.id.error passed to
   * ErrorSearchBinding.bind.
   */
  @NonNull
  public final ErrorSearchBinding error;

  @NonNull
  public final ImageView ivAreaTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFromIcon;

  @NonNull
  public final ImageView ivFromTitle;

  @NonNull
  public final ImageView ivIndustryTitle;

  @NonNull
  public final ImageView ivMoreTitle;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexFemale;

  @NonNull
  public final ImageView ivSexMale;

  @NonNull
  public final ImageView ivSexNormal;

  @NonNull
  public final ImageView ivSexVip;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeHigh;

  @NonNull
  public final ImageView ivTypeLow;

  @NonNull
  public final ImageView ivTypeNormal;

  @NonNull
  public final ImageView ivTypeVip;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAreaSelect;

  @NonNull
  public final LinearLayout llConditionShow;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llIndustrySelect;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMoreMenuList;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSexFemale;

  @NonNull
  public final LinearLayout llSexMale;

  @NonNull
  public final LinearLayout llSexNormal;

  /**
   * Declared as ConstraintLayout though it shares the ll prefix of the LinearLayout fields; the
   * field type, the constructor parameter and the lookup in bind all use ConstraintLayout and must
   * change together.
   */
  @NonNull
  public final ConstraintLayout llTopMenu;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  @NonNull
  public final LinearLayout llTypeNormal;

  /**
   * Bound from R.id.recyclerView; the numbered area and industry lists below it are separate views
   * with their own ids, such as R.id.recyclerView1_area.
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
   * Typed as the SmartRefreshLayout class from the com.scwang refresh library, so the layout must
   * declare that class or a subclass under R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout found by the id R.id.top; it is a separate child from viewLineTop despite the
   * shared word.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCompanyOff;

  @NonNull
  public final TextView tvCompanyOn;

  @NonNull
  public final TextView tvConditionShow;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFromTip;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNothing;

  @NonNull
  public final TextView tvMoreSexFemale;

  @NonNull
  public final TextView tvMoreSexMale;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetIndustry;

  @NonNull
  public final TextView tvResetMore;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMale;

  @NonNull
  public final TextView tvSexNormal;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureIndustry;

  @NonNull
  public final TextView tvSureMore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeHigh;

  @NonNull
  public final TextView tvTypeLow;

  @NonNull
  public final TextView tvTypeNormal;

  @NonNull
  public final TextView tvUserTypeHigh;

  @NonNull
  public final TextView tvUserTypeNormal;

  /**
   * Held as plain View, the widest type; code that needs a specific widget class must cast it
   * itself.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineTop;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCondition, @NonNull ConstraintLayout clFrom,
      @NonNull ConstraintLayout clNoNormal, @NonNull ConstraintLayout clPre,
      @NonNull ConstraintLayout clSex, @NonNull ConstraintLayout clType,
      @NonNull EmptySearchBinding empty, @NonNull ErrorSearchBinding error,
      @NonNull ImageView ivAreaTitle, @NonNull ImageView ivBack, @NonNull ImageView ivFromIcon,
      @NonNull ImageView ivFromTitle, @NonNull ImageView ivIndustryTitle,
      @NonNull ImageView ivMoreTitle, @NonNull ImageView ivSex, @NonNull ImageView ivSexFemale,
      @NonNull ImageView ivSexMale, @NonNull ImageView ivSexNormal, @NonNull ImageView ivSexVip,
      @NonNull ImageView ivType, @NonNull ImageView ivTypeHigh, @NonNull ImageView ivTypeLow,
      @NonNull ImageView ivTypeNormal, @NonNull ImageView ivTypeVip, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llAreaSelect, @NonNull LinearLayout llConditionShow,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llIndustrySelect,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llMoreMenuList,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSexFemale,
      @NonNull LinearLayout llSexMale, @NonNull LinearLayout llSexNormal,
      @NonNull ConstraintLayout llTopMenu, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llType, @NonNull LinearLayout llTypeHigh,
      @NonNull LinearLayout llTypeLow, @NonNull LinearLayout llTypeNormal,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1Area,
      @NonNull RecyclerView recyclerView1Industry, @NonNull RecyclerView recyclerView2Area,
      @NonNull RecyclerView recyclerView2Industry, @NonNull RecyclerView recyclerView3Area,
      @NonNull RecyclerView recyclerView3Industry, @NonNull RecyclerView recyclerView4Industry,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvCompanyOff, @NonNull TextView tvCompanyOn,
      @NonNull TextView tvConditionShow, @NonNull TextView tvContacts, @NonNull TextView tvExport,
      @NonNull TextView tvFromTip, @NonNull TextView tvIndustryTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileNothing, @NonNull TextView tvMoreSexFemale,
      @NonNull TextView tvMoreSexMale, @NonNull TextView tvMoreTitle, @NonNull TextView tvReset,
      @NonNull TextView tvResetIndustry, @NonNull TextView tvResetMore, @NonNull TextView tvSex,
      @NonNull TextView tvSexFemale, @NonNull TextView tvSexMale, @NonNull TextView tvSexNormal,
      @NonNull TextView tvSure, @NonNull TextView tvSureIndustry, @NonNull TextView tvSureMore,
      @NonNull TextView tvTotal, @NonNull TextView tvType, @NonNull TextView tvTypeHigh,
      @NonNull TextView tvTypeLow, @NonNull TextView tvTypeNormal,
      @NonNull TextView tvUserTypeHigh, @NonNull TextView tvUserTypeNormal,
      @NonNull View viewLine2, @NonNull View viewLineTop) {
    // Plain assignments in parameter order; no copies or checks are made, so each field refers to
    // the very view instance bind found.
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clFrom = clFrom;
    this.clNoNormal = clNoNormal;
    this.clPre = clPre;
    this.clSex = clSex;
    this.clType = clType;
    // empty and error receive binding objects, not views, matching the types bind creates for
    // those two children.
    this.empty = empty;
    this.error = error;
    this.ivAreaTitle = ivAreaTitle;
    this.ivBack = ivBack;
    this.ivFromIcon = ivFromIcon;
    this.ivFromTitle = ivFromTitle;
    this.ivIndustryTitle = ivIndustryTitle;
    this.ivMoreTitle = ivMoreTitle;
    this.ivSex = ivSex;
    this.ivSexFemale = ivSexFemale;
    this.ivSexMale = ivSexMale;
    this.ivSexNormal = ivSexNormal;
    this.ivSexVip = ivSexVip;
    this.ivType = ivType;
    this.ivTypeHigh = ivTypeHigh;
    this.ivTypeLow = ivTypeLow;
    this.ivTypeNormal = ivTypeNormal;
    this.ivTypeVip = ivTypeVip;
    this.llArea = llArea;
    this.llAreaSelect = llAreaSelect;
    this.llConditionShow = llConditionShow;
    this.llIndustry = llIndustry;
    this.llIndustrySelect = llIndustrySelect;
    this.llMore = llMore;
    this.llMoreMenuList = llMoreMenuList;
    this.llSex = llSex;
    this.llSexFemale = llSexFemale;
    this.llSexMale = llSexMale;
    this.llSexNormal = llSexNormal;
    this.llTopMenu = llTopMenu;
    this.llTotal = llTotal;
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
    this.tvCompanyOff = tvCompanyOff;
    this.tvCompanyOn = tvCompanyOn;
    this.tvConditionShow = tvConditionShow;
    this.tvContacts = tvContacts;
    this.tvExport = tvExport;
    this.tvFromTip = tvFromTip;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvMobile = tvMobile;
    this.tvMobileNothing = tvMobileNothing;
    this.tvMoreSexFemale = tvMoreSexFemale;
    this.tvMoreSexMale = tvMoreSexMale;
    this.tvMoreTitle = tvMoreTitle;
    this.tvReset = tvReset;
    this.tvResetIndustry = tvResetIndustry;
    this.tvResetMore = tvResetMore;
    this.tvSex = tvSex;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMale = tvSexMale;
    this.tvSexNormal = tvSexNormal;
    this.tvSure = tvSure;
    this.tvSureIndustry = tvSureIndustry;
    this.tvSureMore = tvSureMore;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvTypeHigh = tvTypeHigh;
    this.tvTypeLow = tvTypeLow;
    this.tvTypeNormal = tvTypeNormal;
    this.tvUserTypeHigh = tvUserTypeHigh;
    this.tvUserTypeNormal = tvUserTypeNormal;
    this.viewLine2 = viewLine2;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, matching the cast bind
   * applies to the root; repeated calls return the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced by the addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_result and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added with parent.addView and a null parent would throw
   * NullPointerException there.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false even when attaching is requested: a non-null parent
    // still supplies layout params for the root, and inflating detached makes the call return the
    // layout's own root rather than the parent, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if a required child turns out to be missing, the exception
      // is thrown while the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and builds the binding, or throws
   * NullPointerException naming the first id that could not be found. If several ids are absent
   * only the first in lookup order is reported; for example, with both tv_export and tv_total
   * missing, the message names tv_export because its lookup comes earlier.
   */
  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break: each lookup stores
    // its id here first, and the code after the block reads it to name the missing view.
    int id;
    // Labeled block used as a single failure exit: every null check breaks out to the exception
    // code below, while the success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.cl_condition;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no match exists, which is why each result is checked before
      // use.
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so this first
      // check already fails and the message names cl_condition.
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_from;
      ConstraintLayout clFrom = ViewBindings.findChildViewById(rootView, id);
      if (clFrom == null) {
        break missingId;
      }

      id = R.id.cl_no_normal;
      ConstraintLayout clNoNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNoNormal == null) {
        break missingId;
      }

      id = R.id.cl_pre;
      ConstraintLayout clPre = ViewBindings.findChildViewById(rootView, id);
      if (clPre == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // The empty child is looked up as a plain View because only its presence is checked here;
      // its inner views are left to EmptySearchBinding.bind in the next step.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Called only after the null check, so EmptySearchBinding.bind always receives the found
      // child; any exception it throws propagates from that call and does not pass through this
      // block's missingId message.
      EmptySearchBinding binding_empty = EmptySearchBinding.bind(empty);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Same order as for empty: presence is checked first, then the child is wrapped by
      // ErrorSearchBinding.bind.
      ErrorSearchBinding binding_error = ErrorSearchBinding.bind(error);

      // From here on each block repeats one pattern: assign id, look the view up with the field's
      // declared type, break on null. Keeping the id assignment first is what lets the failure
      // path name the right view; moving it after the lookup would report the previous id.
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

      id = R.id.iv_from_icon;
      ImageView ivFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFromIcon == null) {
        break missingId;
      }

      id = R.id.iv_from_title;
      ImageView ivFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFromTitle == null) {
        break missingId;
      }

      id = R.id.iv_industry_title;
      ImageView ivIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryTitle == null) {
        break missingId;
      }

      id = R.id.iv_more_title;
      ImageView ivMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTitle == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sex_female;
      ImageView ivSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivSexFemale == null) {
        break missingId;
      }

      id = R.id.iv_sex_male;
      ImageView ivSexMale = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMale == null) {
        break missingId;
      }

      id = R.id.iv_sex_normal;
      ImageView ivSexNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNormal == null) {
        break missingId;
      }

      id = R.id.iv_sex_vip;
      ImageView ivSexVip = ViewBindings.findChildViewById(rootView, id);
      if (ivSexVip == null) {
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

      id = R.id.iv_type_vip;
      ImageView ivTypeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeVip == null) {
        break missingId;
      }

      id = R.id.ll_area;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under R.id.ll_area fails here with ClassCastException, not with the
      // missing-id message.
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_area_select;
      LinearLayout llAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAreaSelect == null) {
        break missingId;
      }

      id = R.id.ll_condition_show;
      LinearLayout llConditionShow = ViewBindings.findChildViewById(rootView, id);
      if (llConditionShow == null) {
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

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_more_menu_list;
      LinearLayout llMoreMenuList = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMenuList == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_sex_female;
      LinearLayout llSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (llSexFemale == null) {
        break missingId;
      }

      id = R.id.ll_sex_male;
      LinearLayout llSexMale = ViewBindings.findChildViewById(rootView, id);
      if (llSexMale == null) {
        break missingId;
      }

      id = R.id.ll_sex_normal;
      LinearLayout llSexNormal = ViewBindings.findChildViewById(rootView, id);
      if (llSexNormal == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      // Typed as ConstraintLayout to match the llTopMenu field, so the view under R.id.ll_top_menu
      // must be a ConstraintLayout for this assignment to succeed.
      ConstraintLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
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

      id = R.id.recyclerView;
      // The field names drop the underscores of ids like R.id.recyclerView1_area, but any error
      // message uses the id exactly as declared in resources.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // TextView lookups; as with the other typed groups, a view of a different class under one of
      // these ids fails at assignment rather than at the null check.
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

      id = R.id.tv_company_off;
      TextView tvCompanyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyOff == null) {
        break missingId;
      }

      id = R.id.tv_company_on;
      TextView tvCompanyOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyOn == null) {
        break missingId;
      }

      id = R.id.tv_condition_show;
      TextView tvConditionShow = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionShow == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_from_tip;
      TextView tvFromTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTip == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      TextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_nothing;
      TextView tvMobileNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNothing == null) {
        break missingId;
      }

      id = R.id.tv_more_sex_female;
      TextView tvMoreSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSexFemale == null) {
        break missingId;
      }

      id = R.id.tv_more_sex_male;
      TextView tvMoreSexMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSexMale == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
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

      id = R.id.tv_reset_more;
      TextView tvResetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvResetMore == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_female;
      TextView tvSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexFemale == null) {
        break missingId;
      }

      id = R.id.tv_sex_male;
      TextView tvSexMale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMale == null) {
        break missingId;
      }

      id = R.id.tv_sex_normal;
      TextView tvSexNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvSexNormal == null) {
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

      id = R.id.tv_sure_more;
      TextView tvSureMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSureMore == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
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

      id = R.id.tv_user_type_high;
      TextView tvUserTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeHigh == null) {
        break missingId;
      }

      id = R.id.tv_user_type_normal;
      TextView tvUserTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeNormal == null) {
        break missingId;
      }

      // viewLine2 and viewLineTop are fetched as plain View, so any view class under their ids is
      // accepted and only absence makes them fail.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // Last lookup; control reaches the return only when it succeeds, so a returned binding
      // always has every field non-null.
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a wrong root type surfaces as
      // ClassCastException only when every id was present. Arguments must stay in the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new ActivityResultBinding((ConstraintLayout) rootView, clCondition, clFrom, clNoNormal,
          clPre, clSex, clType, binding_empty, binding_error, ivAreaTitle, ivBack, ivFromIcon,
          ivFromTitle, ivIndustryTitle, ivMoreTitle, ivSex, ivSexFemale, ivSexMale, ivSexNormal,
          ivSexVip, ivType, ivTypeHigh, ivTypeLow, ivTypeNormal, ivTypeVip, llArea, llAreaSelect,
          llConditionShow, llIndustry, llIndustrySelect, llMore, llMoreMenuList, llSex, llSexFemale,
          llSexMale, llSexNormal, llTopMenu, llTotal, llType, llTypeHigh, llTypeLow, llTypeNormal,
          recyclerView, recyclerView1Area, recyclerView1Industry, recyclerView2Area,
          recyclerView2Industry, recyclerView3Area, recyclerView3Industry, recyclerView4Industry,
          refreshLayout, top, tvAreaTitle, tvCenterTitle, tvCompanyOff, tvCompanyOn,
          tvConditionShow, tvContacts, tvExport, tvFromTip, tvIndustryTitle, tvMobile,
          tvMobileNothing, tvMoreSexFemale, tvMoreSexMale, tvMoreTitle, tvReset, tvResetIndustry,
          tvResetMore, tvSex, tvSexFemale, tvSexMale, tvSexNormal, tvSure, tvSureIndustry,
          tvSureMore, tvTotal, tvType, tvTypeHigh, tvTypeLow, tvTypeNormal, tvUserTypeHigh,
          tvUserTypeNormal, viewLine2, viewLineTop);
    }
    // Reached only through a break, when id holds the id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form, for example ending in
    // id/tv_export when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause; the
    // message is the only place that says which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

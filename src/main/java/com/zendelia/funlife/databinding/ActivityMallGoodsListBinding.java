/*
 * Binds the mall goods list layout to typed references for a collapsing-toolbar screen: app bar,
 * toolbar, tab strip, pager, search field, title and several icons. `inflate` builds the tree from
 * `R.layout.activity_mall_goods_list` and passes its root to `bind`. `bind` resolves thirteen
 * children by ID in a fixed order and throws, naming the first absent view. Only when all are
 * present does it cast the root to `CoordinatorLayout` and build the binding, whose fields are
 * then all non-null and final.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

/**
 * Read-only holder: every field is final and set once by the private constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityMallGoodsListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnType;

  /**
   * A `CollapsingToolbarLayout` found by its own ID like every other child; `bind` does not check
   * how it is nested relative to `layoutAppBar` or `toolbar`.
   */
  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivMallFlag;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * `bind` only looks up `tabLayout` and `vpMall`; it does not connect them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpMall;

  /**
   * Private, so construction goes through `bind`, which passes arguments in declaration order and
   * has already null-checked each one.
   */
  private ActivityMallGoodsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnType, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ImageView ivMallFlag, @NonNull ImageView ivTutorial,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull ViewPager vpMall) {
    this.rootView = rootView;
    this.btnType = btnType;
    this.ctl = ctl;
    this.ivMallFlag = ivMallFlag;
    this.ivTutorial = ivTutorial;
    this.layoutAppBar = layoutAppBar;
    this.llCategory = llCategory;
    this.llSearch = llSearch;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpMall = vpMall;
  }

  /**
   * Narrows `getRoot` to `CoordinatorLayout`, returning the same view that `bind` received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no `LayoutParams` from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so attachment happens only through the explicit
    // `addView` below. That call requires a non-null `parent` when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_mall_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order written, and the first missing one ends the scan. If, say, both
   * `tab_layout` and `vp_mall` are absent, only `tab_layout` is reported because it is checked
   * first.
   */
  @NonNull
  public static ActivityMallGoodsListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a `break` it holds exactly the ID that returned null.
    int id;
    // Labeled block: each `break` exits to the error code below, and a full pass returns from
    // inside, so the throw after the block runs only for a missing view.
    missingId: {
      // Every ID in this method comes from com.zendelia.funlife.kstq.R. The values must match those
      // compiled into the layout, or every lookup reports missing.
      id = com.zendelia.funlife.kstq.R.id.btn_type;
      ImageView btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_mall_flag;
      ImageView ivMallFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMallFlag == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_tutorial;
      ImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_mall;
      ViewPager vpMall = ViewBindings.findChildViewById(rootView, id);
      if (vpMall == null) {
        break missingId;
      }

      // The root is checked only by this cast. A different root type throws a `ClassCastException`
      // after all thirteen lookups have already succeeded.
      return new ActivityMallGoodsListBinding((CoordinatorLayout) rootView, btnType, ctl,
          ivMallFlag, ivTutorial, layoutAppBar, llCategory, llSearch, rlTop, tabLayout, toolbar,
          tvSearch, tvTitle, vpMall);
    }
    // Converts the failed ID to `package:type/entry` form, so a missing `toolbar` gives a message
    // ending in `:id/toolbar`.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with a `NullPointerException` rather than a checked exception,
    // so callers of `inflate` and `bind` need no `throws` clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

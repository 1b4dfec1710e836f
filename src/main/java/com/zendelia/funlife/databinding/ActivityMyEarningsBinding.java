/*
 * Binds the earnings screen layout to its views. inflate loads R.layout.activity_my_earnings and
 * passes the root to bind, which looks up twenty-five child views by id in a fixed order and
 * stores them in public final fields. The first lookup that returns null stops the search, and
 * that id's resource name goes into the thrown NullPointerException. So a binding object exists
 * only when every view was found, and getRoot hands back the LinearLayout root it was built from.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendelia.funlife.R;

/**
 * Holds direct references to the views of one inflated earnings layout. Each field is set once in
 * the private constructor and none is null, because bind builds the object only after every lookup
 * succeeds.
 */
public final class ActivityMyEarningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llFindOrder;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Typed as TextView, so the layout entry under rb_four must be a TextView or a subclass of it,
   * and the binding exposes only TextView methods on it.
   */
  @NonNull
  public final TextView rbFour;

  @NonNull
  public final TextView rbOne;

  @NonNull
  public final TextView rbOneTv;

  @NonNull
  public final TextView rbOneTv2;

  @NonNull
  public final TextView rbOneTv3;

  @NonNull
  public final TextView rbOneTv4;

  @NonNull
  public final TextView rbThree;

  @NonNull
  public final TextView rbTwo;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvRebateRules;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * bind only checks that this view is present; no adapter or page setup is done in this class.
   */
  @NonNull
  public final ViewPager vpEarnings;

  /**
   * Private so instances come only from bind, which enforces the non-null contract. Arguments map
   * one to one onto fields in declaration order.
   */
  private ActivityMyEarningsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull CoordinatorLayout clContent, @NonNull CollapsingToolbarLayout ctl,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout llFindOrder,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTwo, @NonNull TextView rbFour,
      @NonNull TextView rbOne, @NonNull TextView rbOneTv, @NonNull TextView rbOneTv2,
      @NonNull TextView rbOneTv3, @NonNull TextView rbOneTv4, @NonNull TextView rbThree,
      @NonNull TextView rbTwo, @NonNull TextView tvAmountCurrent, @NonNull TextView tvFindOrder,
      @NonNull TextView tvRebateRules, @NonNull TextView tvRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdraw, @NonNull ViewPager vpEarnings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clContent = clContent;
    this.ctl = ctl;
    this.layoutAppBar = layoutAppBar;
    this.llFindOrder = llFindOrder;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbOneTv = rbOneTv;
    this.rbOneTv2 = rbOneTv2;
    this.rbOneTv3 = rbOneTv3;
    this.rbOneTv4 = rbOneTv4;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvFindOrder = tvFindOrder;
    this.tvRebateRules = tvRebateRules;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.vpEarnings = vpEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, narrowed from ViewBinding's View return type
    // to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the root's layout_* attributes are not
    // turned into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand afterwards. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate. Each lookup reassigns id before searching,
   * so on exit through the label id names exactly the view that was absent.
   */
  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown at the end.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break,
    // meaning some lookup failed.
    missingId: {
      // This id is taken from com.pic.choose.R, while the rest come from com.zendelia.funlife.kstq.R or
      // R. Each must match the id actually set in the inflated layout, or the lookup returns null
      // and bind throws.
      id = com.pic.choose.R.id.btn_back;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id. Its generic return is assigned straight to ImageView, so a view of another class under
      // this id throws ClassCastException here instead of returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.cl_content;
      CoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_find_order;
      LinearLayout llFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (llFindOrder == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_four;
      TextView rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_one;
      TextView rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_one_tv;
      TextView rbOneTv = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_one_tv2;
      TextView rbOneTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv2 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_one_tv3;
      TextView rbOneTv3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv3 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_one_tv4;
      TextView rbOneTv4 = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTv4 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_three;
      TextView rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_two;
      TextView rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount_current;
      TextView tvAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_rebate_rules;
      TextView tvRebateRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateRules == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_earnings;
      ViewPager vpEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vpEarnings == null) {
        break missingId;
      }

      // All twenty-five views were found. Only now is rootView cast to LinearLayout, after every
      // child has been located.
      return new ActivityMyEarningsBinding((LinearLayout) rootView, btnBack, clContent, ctl,
          layoutAppBar, llFindOrder, llFour, llOne, llThree, llTop, llTwo, rbFour, rbOne, rbOneTv,
          rbOneTv2, rbOneTv3, rbOneTv4, rbThree, rbTwo, tvAmountCurrent, tvFindOrder, tvRebateRules,
          tvRecord, tvTitle, tvWithdraw, vpEarnings);
    }
    // Reached only through a break, with id still holding the failing constant. For example, if
    // tv_withdraw is absent, the message ends with its name in package:id/tv_withdraw form, and
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled one, which
    // keeps every @NonNull field honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

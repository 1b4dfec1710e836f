/*
 * Binds the layout_mine_top tree: a ConstraintLayout root with sixteen required children, made up
 * of three ImageViews, three ConstraintLayout Groups and ten TextViews. inflate builds the tree
 * and always calls bind, and bind may also wrap a tree inflated by another path. bind looks up the
 * children one after another, stops at the first missing one and throws with its resource name.
 * Otherwise it passes all sixteen to the private constructor, so every public field of a returned
 * holder is set and stays fixed for its lifetime.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Each instance is immutable; a fresh tree needs a new instance from inflate or bind.
 */
public final class LayoutMineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg2;

  /**
   * A ConstraintLayout Group owns no drawing of its own; visibility set on it is applied to the
   * views it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group groupMineVip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * Typed as a Group despite the name, so it is used to show or hide its referenced views together
   * rather than to lay them out.
   */
  @NonNull
  public final Group llTotal;

  /**
   * Also a Group, found by id like the other children.
   */
  @NonNull
  public final Group llWithdraw;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAmountWithdraw;

  @NonNull
  public final TextView tvRebateT;

  @NonNull
  public final TextView tvRedT;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvWaitWithdraw;

  /**
   * Private, so instances are made only by bind after every child has been found and checked
   * non-null.
   */
  private LayoutMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg2,
      @NonNull Group groupMineVip, @NonNull ImageView ivHeader, @NonNull ImageView ivVipLogo,
      @NonNull Group llTotal, @NonNull Group llWithdraw, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAmountWithdraw,
      @NonNull TextView tvRebateT, @NonNull TextView tvRedT, @NonNull TextView tvUserLevel,
      @NonNull TextView tvUserName, @NonNull TextView tvValidityDate,
      @NonNull TextView tvWaitWithdraw) {
    this.rootView = rootView;
    this.bg2 = bg2;
    this.groupMineVip = groupMineVip;
    this.ivHeader = ivHeader;
    this.ivVipLogo = ivVipLogo;
    this.llTotal = llTotal;
    this.llWithdraw = llWithdraw;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAmountWithdraw = tvAmountWithdraw;
    this.tvRebateT = tvRebateT;
    this.tvRedT = tvRedT;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvValidityDate = tvValidityDate;
    this.tvWaitWithdraw = tvWaitWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; the inflated root comes back
    // unattached so bind can inspect it.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    if (attachToParent) {
      // Attaches after inflating; a null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Sixteen lookups run in field order; a layout missing several of them reports only the first,
    // for example iv_header ahead of tv_user_name.
    missingId: {
      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.group_mine_vip;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a Group throws ClassCastException at this assignment rather than the
      // missing-view error.
      Group groupMineVip = ViewBindings.findChildViewById(rootView, id);
      if (groupMineVip == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_total;
      Group llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_withdraw;
      Group llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      // tv1, tv2 and tv3 are looked up by their own ids like every other child.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdraw;
      TextView tvAmountWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_rebate_t;
      TextView tvRebateT = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateT == null) {
        break missingId;
      }

      id = R.id.tv_red_t;
      TextView tvRedT = ViewBindings.findChildViewById(rootView, id);
      if (tvRedT == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_wait_withdraw;
      TextView tvWaitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitWithdraw == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root is cast to
      // ConstraintLayout here, so a different root type fails only at this point.
      return new LayoutMineTopBinding((ConstraintLayout) rootView, bg2, groupMineVip, ivHeader,
          ivVipLogo, llTotal, llWithdraw, tv1, tv2, tv3, tvAmountWithdraw, tvRebateT, tvRedT,
          tvUserLevel, tvUserName, tvValidityDate, tvWaitWithdraw);
    }
    // id still holds the failed lookup, so the message reads "Missing required view with ID: "
    // followed by a name such as "package:id/tv_red_t".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

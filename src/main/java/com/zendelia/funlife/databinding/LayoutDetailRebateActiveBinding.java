/*
 * Binds its layout to typed fields. inflate builds the view tree and hands it to bind, which looks
 * up the eight required children by ID and then constructs the binding. On the first child not
 * found, bind leaves the labelled block and turns that ID into a resource name for the exception
 * message. The root must be a LinearLayout, as the cast before construction requires.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Holds direct references to the views of R.layout.layout_detail_rebate_active that the screen uses. Every field
 * is non-null once built, because bind only returns after each lookup has succeeded.
 */
public final class LayoutDetailRebateActiveBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final LinearLayout layoutQuan;

  @NonNull
  public final TextView tvLimitQuan;

  @NonNull
  public final TextView tvPayFirst;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRebateFirst;

  @NonNull
  public final TextView tvTitlePay;

  @NonNull
  public final TextView tvTitleRebate;

  /**
   * Private, so inflate and bind are the only ways to obtain an instance.
   */
  private LayoutDetailRebateActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActive, @NonNull LinearLayout layoutQuan, @NonNull TextView tvLimitQuan, @NonNull TextView tvPayFirst, @NonNull TextView tvQuan, @NonNull TextView tvRebateFirst, @NonNull TextView tvTitlePay, @NonNull TextView tvTitleRebate) {
    this.rootView = rootView;
    this.ivActive = ivActive;
    this.layoutQuan = layoutQuan;
    this.tvLimitQuan = tvLimitQuan;
    this.tvPayFirst = tvPayFirst;
    this.tvQuan = tvQuan;
    this.tvRebateFirst = tvRebateFirst;
    this.tvTitlePay = tvTitlePay;
    this.tvTitleRebate = tvTitleRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout parameters, and never attaches here; the
    // step below attaches it at most once.
    View root = inflater.inflate(R.layout.layout_detail_rebate_active, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateActiveBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_active;
      // findChildViewById searches the views beneath the root; a null result means no view beneath
      // it carries this ID.
      ImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.layout_quan;
      LinearLayout layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_quan;
      TextView tvLimitQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuan == null) {
        break missingId;
      }

      id = R.id.tv_pay_first;
      TextView tvPayFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFirst == null) {
        break missingId;
      }

      id = R.id.tv_quan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tv_rebate_first;
      TextView tvRebateFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      id = R.id.tv_title_rebate;
      TextView tvTitleRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRebate == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; any other root
      // type throws ClassCastException here.
      return new LayoutDetailRebateActiveBinding((LinearLayout) rootView, ivActive, layoutQuan, tvLimitQuan, tvPayFirst, tvQuan, tvRebateFirst, tvTitlePay, tvTitleRebate);
    }
    // getResourceName turns the numeric ID into package:type/name form, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

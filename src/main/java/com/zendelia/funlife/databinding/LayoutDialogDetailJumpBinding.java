/*
 * Wraps the view tree of layout_dialog_detail_jump in an object that holds typed references to its
 * image views, text views and containers, with the root LinearLayout returned by getRoot. Both
 * inflate overloads pass the inflated root to bind. bind looks up each required child by id. It
 * either builds an instance holding all of them or throws, naming the first one it could not find.
 * All fields are set once in the private constructor, so a binding always refers to the single
 * view tree it was built from.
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

public final class LayoutDialogDetailJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogoShop;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View viewTop;

  private LayoutDialogDetailJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivLogoShop, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutDialog, @NonNull TextView tvOrderType,
      @NonNull TextView tvRebate, @NonNull TextView tvShop, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogoShop = ivLogoShop;
    this.layoutAmount = layoutAmount;
    this.layoutDialog = layoutDialog;
    this.tvOrderType = tvOrderType;
    this.tvRebate = tvRebate;
    this.tvShop = tvShop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attach is forced
    // to false. The root is then added by hand below, so with attachToParent true a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_detail_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailJumpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first two ids are read from com.zendelia.funlife.kstq.R and the rest from
      // com.zendelia.funlife.R. Each must resolve to a view inside this layout, or bind throws.
      id = com.zendelia.funlife.kstq.R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_logo_shop;
      ImageView ivLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShop == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // The root itself serves as layoutDialog, so layoutDialog and getRoot() return the same
      // object and this entry can never be reported missing. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout layoutDialog = (LinearLayout) rootView;

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutDialogDetailJumpBinding((LinearLayout) rootView, ivGo, ivLogoShop,
          layoutAmount, layoutDialog, tvOrderType, tvRebate, tvShop, viewTop);
    }
    // id still holds the last id assigned before the break. For example, if iv_go and iv_logo_shop
    // are found but layout_amount is not, the message names layout_amount's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

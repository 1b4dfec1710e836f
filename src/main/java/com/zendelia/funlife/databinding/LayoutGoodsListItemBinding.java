/*
 * Binds a goods list item layout rooted at a RelativeLayout to ten typed children: three
 * ImageViews and seven TextViews. inflate builds the tree from R.layout.layout_goods_list_item and
 * calls bind. bind fetches each child by id, stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name. When every lookup succeeds, bind hands
 * all children to the private constructor, and the resulting object keeps final references to
 * them.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Each instance is tied to one inflated item view. Binding another tree takes another bind call,
 * because the fields cannot be reassigned.
 */
public final class LayoutGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSales;

  /**
   * Only bind calls this, after it has checked every child for null, so the constructor does no
   * checks of its own.
   */
  private LayoutGoodsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivVipFlag, @NonNull TextView tvCoupon,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.ivVipFlag = ivVipFlag;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item root gets no layout parameters from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters. inflate
    // still returns the item's own RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.layout_goods_list_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks fixes which id the error names when several are absent. Ids here mix the
   * kstq R class and com.zendelia.funlife.R.
   */
  @NonNull
  public static LayoutGoodsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Example of the check order: if both iv_goods and tv_price are absent, the block exits here
      // and the message names iv_goods. tv_price is never looked up.
      id = com.zendelia.funlife.kstq.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // tv_goods_name, tv_original_price, tv_price and tv_sales use kstq constants. tv_coupon,
      // tv_original_price_name and tv_rebate use com.zendelia.funlife.R. Each constant must equal
      // the id inside the inflated layout, or that lookup reports the view as missing.
      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_name;
      TextView tvOriginalPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutGoodsListItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          ivVipFlag, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate,
          tvSales);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references for the layout_new_homefree_goods_list_item tree: a RelativeLayout root
 * with a Material ShapeableImageView, one ImageView and eight TextViews. inflate creates the tree
 * and delegates to bind, which looks up the ten children by id in a fixed order. A complete holder
 * is returned, or a NullPointerException names the first absent child. The fields are final, so a
 * holder always describes the single tree it was bound to.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutNewHomefreeGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ShapeableImageView, so the binding requires the view with this id to be that Material class
   * or a subclass, not a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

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

  /**
   * A separate view from tvRebate, with its own id and its own lookup.
   */
  @NonNull
  public final TextView tvRebateZero;

  @NonNull
  public final TextView tvSales;

  /**
   * Called only from bind, once every argument has been found non-null.
   */
  private LayoutNewHomefreeGoodsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivShopLogo,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvRebateZero,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRebateZero = tvRebateZero;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item root; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only for layout params, and the inflater returns the
    // item's own RelativeLayout root.
    View root = inflater.inflate(R.layout.layout_new_homefree_goods_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomefreeGoodsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The ten ids are tried in field order and the block is left at the first null; if tv_coupon
    // and tv_sales are both missing, only tv_coupon is reported.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_goods;
      // The declared type decides the cast, so a view with this id of another class throws
      // ClassCastException here.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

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

      // Each lookup overwrites id, which keeps the error message in step with the lookup that
      // failed.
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

      id = R.id.tv_rebate_zero;
      TextView tvRebateZero = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateZero == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // Builds the holder only after all ten lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new LayoutNewHomefreeGoodsListItemBinding((RelativeLayout) rootView, ivGoods,
          ivShopLogo, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice,
          tvRebate, tvRebateZero, tvSales);
    }
    // Maps the numeric id to its "package:id/entry" name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every view of one search goods row: two images, a shop container and
 * nine text views. The inflate overloads produce the row's view tree, and bind walks twelve child
 * lookups in a fixed order, building the binding only if all are found. Any missing view ends bind
 * with an exception naming the first absent id, and no partial binding is ever returned. Fields
 * are final and set only by the private constructor, so the references never change after bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutSearchGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout layoutShop;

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

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvVolume;

  /**
   * Argument order must line up with the call at the end of bind; several parameters share a type,
   * so a swapped pair would still compile.
   */
  private LayoutSearchGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoods, @NonNull ImageView ivShopLogo, @NonNull LinearLayout layoutShop,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceName, @NonNull TextView tvPrice, @NonNull TextView tvRebate,
      @NonNull TextView tvSales, @NonNull TextView tvShop, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShopLogo = ivShopLogo;
    this.layoutShop = layoutShop;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the row root, which bind casts; the manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchGoodsItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the missing-id error below.
    int id;
    missingId: {
      // iv_goods, tv_goods_name, tv_original_price, tv_price and tv_sales use ids from
      // com.zendelia.funlife.kstq.R. The rest use the module's R, and the layout must match each one.
      id = com.zendelia.funlife.kstq.R.id.iv_goods;
      // findChildViewById searches only the children of rootView and their descendants, so an id
      // set on the root itself would not match.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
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

      // tv_original_price_name is a separate id from tv_original_price, and each must be present.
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

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new LayoutSearchGoodsItemBinding((RelativeLayout) rootView, ivGoods, ivShopLogo,
          layoutShop, tvCoupon, tvGoodsName, tvOriginalPrice, tvOriginalPriceName, tvPrice,
          tvRebate, tvSales, tvShop, tvVolume);
    }
    // Example: a row layout lacking tv_rebate but holding every earlier view reaches here with id
    // equal to R.id.tv_rebate, so the NullPointerException message names that resource; tv_sales
    // and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

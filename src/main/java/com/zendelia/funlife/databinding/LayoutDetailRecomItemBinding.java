/*
 * Holds typed references to a CardView layout for one goods item: its images, its price and coupon
 * texts, and its rebate, sales and shop views. The inflate overloads funnel into bind, which
 * searches fourteen child ids in turn and reuses the root for one more field, so an instance
 * exists only when every view was found. A layout missing any of them produces a
 * NullPointerException naming that id rather than a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDetailRecomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPriceType;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivTagFree;

  /**
   * Not a separate child: bind stores the root CardView here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final CardView layoutGoods;

  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final TextView titleOriginalPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShop;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and the fields
   * never change afterwards.
   */
  private LayoutDetailRecomItemBinding(@NonNull CardView rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivPriceType, @NonNull ImageView ivShopLogo, @NonNull ImageView ivTagFree,
      @NonNull CardView layoutGoods, @NonNull RelativeLayout layoutLogo,
      @NonNull LinearLayout layoutShop, @NonNull TextView titleOriginalPrice,
      @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivPriceType = ivPriceType;
    this.ivShopLogo = ivShopLogo;
    this.ivTagFree = ivTagFree;
    this.layoutGoods = layoutGoods;
    this.layoutLogo = layoutLogo;
    this.layoutShop = layoutShop;
    this.titleOriginalPrice = titleOriginalPrice;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root element's layout_ attributes are not applied, because
   * LayoutInflater needs a parent to build layout parameters.
   */
  @NonNull
  public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards, so bind sees the card
   * itself rather than the parent. Passing attachToParent true with a null parent fails on
   * addView.
   */
  @NonNull
  public static LayoutDetailRecomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_detail_recom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a view is null the break leaves id pointing at
   * exactly that view. The lookup order therefore decides which id is reported when several are
   * absent.
   */
  @NonNull
  public static LayoutDetailRecomItemBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_price_type;
      ImageView ivPriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceType == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_tag_free;
      ImageView ivTagFree = ViewBindings.findChildViewById(rootView, id);
      if (ivTagFree == null) {
        break missingId;
      }

      // The cast sets no id, so it cannot change the reported id. A root that is not a CardView
      // throws ClassCastException here, before the remaining lookups run.
      CardView layoutGoods = (CardView) rootView;

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.title_original_price;
      TextView titleOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new LayoutDetailRecomItemBinding((CardView) rootView, ivGoods, ivPriceType, ivShopLogo,
          ivTagFree, layoutGoods, layoutLogo, layoutShop, titleOriginalPrice, tvCoupon, tvGoodsName,
          tvOriginalPrice, tvPrice, tvRebate, tvSales, tvShop);
    }
    // Example: if only tv_price is absent, the first ten lookups succeed and id still holds
    // R.id.tv_price at the break. The message then ends with that id's name in package:id/tv_price
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

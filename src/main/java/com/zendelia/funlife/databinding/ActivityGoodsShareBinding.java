/*
 * Builds an object of typed references to the children of a layout whose root is a LinearLayout:
 * text views, two images, nested LinearLayouts and a RecyclerView. Both inflate overloads end in
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * every required child by ID, either fails on the first one missing or hands them all to the
 * private constructor, and the resulting final fields then point into the same live hierarchy that
 * getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityGoodsShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveCode;

  @NonNull
  public final TextView btnShareFriend;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llShareImg;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null before it is stored here.
   */
  private ActivityGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveCode,
      @NonNull TextView btnShareFriend, @NonNull TextView btnShareWx, @NonNull ImageView ivCode,
      @NonNull ImageView ivGoods, @NonNull LinearLayout llBg, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llShareImg,
      @NonNull RecyclerView rvShare, @NonNull TextView tvCouponPrice, @NonNull TextView tvCoupons,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnSaveCode = btnSaveCode;
    this.btnShareFriend = btnShareFriend;
    this.btnShareWx = btnShareWx;
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.llBg = llBg;
    this.llCoupon = llCoupon;
    this.llSales = llSales;
    this.llShareImg = llShareImg;
    this.rvShare = rvShare;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCoupons = tvCoupons;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent; a non-null parent then only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_save_code;
      TextView btnSaveCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_share_friend;
      TextView btnShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFriend == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_share_wx;
      TextView btnShareWx = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_share_img;
      LinearLayout llShareImg = ViewBindings.findChildViewById(rootView, id);
      if (llShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all fifteen children were found.
      return new ActivityGoodsShareBinding((LinearLayout) rootView, btnSaveCode, btnShareFriend,
          btnShareWx, ivCode, ivGoods, llBg, llCoupon, llSales, llShareImg, rvShare, tvCouponPrice,
          tvCoupons, tvName, tvPrice, tvSales);
    }
    // Reached only through a break, when id still holds the ID whose lookup just failed, since
    // each step assigns id before searching; getResourceName turns that number into the readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout with a LinearLayout root that holds a ShapeableImageView, a nested LinearLayout,
 * a StatusView and ten TextViews, and exposes each as a final field. Inflating and binding share
 * one path: both inflate overloads call bind with the root they just built. bind checks the
 * thirteen children one by one, so an instance exists only when all of them were found, and a
 * missing child surfaces at once as an exception naming it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class ActivityGoodsShareTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRecomTitle;

  @NonNull
  public final TextView tvRecommendedReason;

  @NonNull
  public final TextView tvShareImg;

  @NonNull
  public final TextView tvShareMoney;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after a lookup has succeeded for each of the thirteen children, so none
   * of the stored references can be null.
   */
  private ActivityGoodsShareTextBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull LinearLayout llCoupon,
      @NonNull StatusView multiView, @NonNull TextView tvCouponPrice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvRecomTitle, @NonNull TextView tvRecommendedReason,
      @NonNull TextView tvShareImg, @NonNull TextView tvShareMoney, @NonNull TextView tvShareText,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCoupon = llCoupon;
    this.multiView = multiView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRecomTitle = tvRecomTitle;
    this.tvRecommendedReason = tvRecommendedReason;
    this.tvShareImg = tvShareImg;
    this.tvShareMoney = tvShareMoney;
    this.tvShareText = tvShareText;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout's root even when a parent is
    // given, which bind depends on; the parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_goods_share_text, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_recom_title;
      TextView tvRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_recommended_reason;
      TextView tvRecommendedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedReason == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_share_img;
      TextView tvShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tvShareImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_share_money;
      TextView tvShareMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind only accepts a root of that type; a different root type
      // passes every child lookup and then throws ClassCastException.
      return new ActivityGoodsShareTextBinding((LinearLayout) rootView, ivImg, llCoupon, multiView,
          tvCouponPrice, tvGoodsName, tvOrderPrice, tvOriginalPrice, tvRecomTitle,
          tvRecommendedReason, tvShareImg, tvShareMoney, tvShareText, tvUrl);
    }
    // id is the ID of the failed lookup, because each block sets id before calling
    // findChildViewById; resolving it to a resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

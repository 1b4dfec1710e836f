/*
 * Binds the views of the search result dialog layout to typed fields, so callers reach its
 * buttons, images and text views directly. Both inflate methods inflate the layout and hand its
 * root to bind; bind can also be called on an existing root. bind looks up fourteen required
 * children in a fixed order, keeping the current id so that a missing view can be named in the
 * exception. Only when all are found does it call the private constructor, which stores each view
 * once in a final field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogSearchBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSearchMore;

  @NonNull
  public final TextView btnShowDetail;

  @NonNull
  public final ImageView ivGoodsDialog;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * Found by id like the others, so the layout must hold a CardView with this id below the root;
   * any other view type with this id causes a ClassCastException in bind.
   */
  @NonNull
  public final CardView layoutPopup;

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

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed a null
   * check.
   */
  private LayoutDialogSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSearchMore, @NonNull TextView btnShowDetail,
      @NonNull ImageView ivGoodsDialog, @NonNull ImageView ivShopLogo,
      @NonNull CardView layoutPopup, @NonNull TextView tvCoupon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceName,
      @NonNull TextView tvPrice, @NonNull TextView tvRebate, @NonNull TextView tvSales,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSearchMore = btnSearchMore;
    this.btnShowDetail = btnShowDetail;
    this.ivGoodsDialog = ivGoodsDialog;
    this.ivShopLogo = ivShopLogo;
    this.layoutPopup = layoutPopup;
    this.tvCoupon = tvCoupon;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceName = tvOriginalPriceName;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvSales = tvSales;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it uses parent only to build matching layout params.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order and the first absent one ends the search. For example,
   * with both tv_coupon and tv_shop missing, only tv_coupon is reported. The root must be a
   * RelativeLayout: the cast in the return statement throws ClassCastException otherwise.
   */
  @NonNull
  public static LayoutDialogSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Five ids come from com.zendelia.funlife.kstq.R: btn_close, tv_goods_name, tv_original_price,
      // tv_price and tv_sales. The rest come from the imported R. The layout must use those exact
      // values.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      // The generic lookup casts its result to the declared type, so a view with this id must be
      // an ImageView in this layout.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_search_more;
      TextView btnSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMore == null) {
        break missingId;
      }

      id = R.id.btn_show_detail;
      TextView btnShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDetail == null) {
        break missingId;
      }

      id = R.id.iv_goods_dialog;
      ImageView ivGoodsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsDialog == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      CardView layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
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

      // Reached only when every lookup above found its view.
      return new LayoutDialogSearchBinding((RelativeLayout) rootView, btnClose, btnSearchMore,
          btnShowDetail, ivGoodsDialog, ivShopLogo, layoutPopup, tvCoupon, tvGoodsName,
          tvOriginalPrice, tvOriginalPriceName, tvPrice, tvRebate, tvSales, tvShop);
    }
    // id holds the failed id. A missing tv_rebate, for example, yields a name of the form
    // package:id/tv_rebate, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

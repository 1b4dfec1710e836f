/*
 * Inflates the item_home_meituan layout under a ConstraintLayout root and finds its twenty
 * required child views in one pass. These include a Barrier and a Group, which are
 * ConstraintLayout helpers, an icon, four shapeable images and thirteen text views. The views
 * include three numbered sets of image, name and price. Both inflate overloads pass the new root
 * to bind, which can also wrap an existing view. bind checks the children in field order and
 * throws, naming the first id not found, so any binding it returns has every field non-null. The
 * class only holds references and fills in no content.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

/**
 * 美团
 */
public final class ItemHomeMeituanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which lays itself out from the views it references; it is kept
   * here only so callers can reach it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivFan;

  /**
   * sivGoods1 to sivGoods3 pair with tvGoodsName1 to 3 and tvPrice1 to 3 only by their suffix. The
   * binding does not tie them together, so keeping the numbers matched is up to the caller.
   */
  @NonNull
  public final ShapeableImageView sivGoods1;

  @NonNull
  public final ShapeableImageView sivGoods2;

  @NonNull
  public final ShapeableImageView sivGoods3;

  @NonNull
  public final ShapeableImageView sivLogo;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references in
   * the layout together.
   */
  @NonNull
  public final Group skuGroup;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsName1;

  @NonNull
  public final TextView tvGoodsName2;

  @NonNull
  public final TextView tvGoodsName3;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSupportSelf;

  /**
   * Many parameters share a type, such as thirteen TextViews and four ShapeableImageViews. A
   * reordered argument still compiles but binds the wrong view, so the order must match the call
   * in bind.
   */
  private ItemHomeMeituanBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivFan, @NonNull ShapeableImageView sivGoods1,
      @NonNull ShapeableImageView sivGoods2, @NonNull ShapeableImageView sivGoods3,
      @NonNull ShapeableImageView sivLogo, @NonNull Group skuGroup, @NonNull TextView tvCost,
      @NonNull TextView tvDiscount, @NonNull TextView tvGoodsName1,
      @NonNull TextView tvGoodsName2, @NonNull TextView tvGoodsName3, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3, @NonNull TextView tvSales, @NonNull TextView tvStar,
      @NonNull TextView tvSupportSelf) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFan = ivFan;
    this.sivGoods1 = sivGoods1;
    this.sivGoods2 = sivGoods2;
    this.sivGoods3 = sivGoods3;
    this.sivLogo = sivLogo;
    this.skuGroup = skuGroup;
    this.tvCost = tvCost;
    this.tvDiscount = tvDiscount;
    this.tvGoodsName1 = tvGoodsName1;
    this.tvGoodsName2 = tvGoodsName2;
    this.tvGoodsName3 = tvGoodsName3;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvSales = tvSales;
    this.tvStar = tvStar;
    this.tvSupportSelf = tvSupportSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout's root layout params unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches below, so bind always gets the item root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_home_meituan, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMeituanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The Barrier is checked first, and any missing view ends the search before later ids are
      // looked at.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_fan;
      ImageView ivFan = ViewBindings.findChildViewById(rootView, id);
      if (ivFan == null) {
        break missingId;
      }

      id = R.id.siv_goods1;
      ShapeableImageView sivGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods1 == null) {
        break missingId;
      }

      id = R.id.siv_goods2;
      ShapeableImageView sivGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods2 == null) {
        break missingId;
      }

      id = R.id.siv_goods3;
      ShapeableImageView sivGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods3 == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ShapeableImageView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // Group and Barrier are views in the hierarchy, so the same child lookup finds them as it
      // finds the widgets.
      id = R.id.sku_group;
      Group skuGroup = ViewBindings.findChildViewById(rootView, id);
      if (skuGroup == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name1;
      TextView tvGoodsName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name2;
      TextView tvGoodsName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name3;
      TextView tvGoodsName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName3 == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // tv_name and tv_sales come from the kstq package's R class; the other ids here come from
      // the app's own R.
      id = com.zendelia.funlife.kstq.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_support_self;
      TextView tvSupportSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportSelf == null) {
        break missingId;
      }

      // The arguments follow the constructor order exactly. The cast needs a ConstraintLayout
      // root, or it throws ClassCastException.
      return new ItemHomeMeituanBinding((ConstraintLayout) rootView, barrier, ivFan, sivGoods1,
          sivGoods2, sivGoods3, sivLogo, skuGroup, tvCost, tvDiscount, tvGoodsName1, tvGoodsName2,
          tvGoodsName3, tvHot, tvName, tvPrice1, tvPrice2, tvPrice3, tvSales, tvStar,
          tvSupportSelf);
    }
    // Example: if siv_goods1 and siv_goods2 exist but siv_goods3 does not, id holds siv_goods3's
    // id and the message names it. siv_logo and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

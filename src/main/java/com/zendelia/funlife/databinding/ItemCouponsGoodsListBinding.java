/*
 * Inflates the item_coupons_goods_list layout and finds its four required child views: an image,
 * two text views and a button-like text view. The results are kept in final fields so callers
 * don't repeat lookups. Both inflate overloads pass the new root to bind, which can also wrap a
 * view inflated elsewhere. bind checks the children in a fixed order and throws on the first one
 * absent, so every returned binding holds all four views.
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

public final class ItemCouponsGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private, so each instance comes from bind after every view has been checked non-null.
   */
  private ItemCouponsGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvAmount, @NonNull TextView tvButton,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvAmount = tvAmount;
    this.tvButton = tvButton;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not applied and the view is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind sees the same
    // root either way; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_coupons_goods_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // iv_goods, tv_amount and tv_goods_name come from the kstq package's R class and tv_button
      // from the app's own R. Each must equal the id in the inflated layout, or the lookup returns
      // null.
      id = com.zendelia.funlife.kstq.R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemCouponsGoodsListBinding((LinearLayout) rootView, ivGoods, tvAmount, tvButton,
          tvGoodsName);
    }
    // Example: if iv_goods is found but tv_amount is not, id still holds tv_amount's id, so the
    // message ends with tv_amount's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

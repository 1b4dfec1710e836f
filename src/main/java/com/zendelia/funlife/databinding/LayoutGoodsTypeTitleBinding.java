/*
 * Binds R.layout.layout_goods_type_title, rooted at a LinearLayout, to six typed children: one
 * LinearLayout, two ImageViews and three TextViews. inflate builds the tree and calls bind. bind
 * looks up btn_price, then the two image ids, then the three text ids, in that order. It throws a
 * NullPointerException naming the first id not found, and otherwise returns a binding that holds
 * every child.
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

public final class LayoutGoodsTypeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPrice;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final TextView tvCompres;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private, so instances exist only through bind. Each field is final and assigned once here.
   */
  private LayoutGoodsTypeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPrice, @NonNull ImageView ivPriceDown,
      @NonNull ImageView ivPriceUp, @NonNull TextView tvCompres, @NonNull TextView tvPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.tvCompres = tvCompres;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no container layout parameters and the attach
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout root, which
    // bind needs to cast. Any attach happens by hand just below.
    View root = inflater.inflate(R.layout.layout_goods_type_title, parent, false);
    // Callers that pass true must also pass a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsTypeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With btn_price missing, the method breaks at once. No other child is looked up, and the
      // message names btn_price even if iv_price_up is also absent.
      id = R.id.btn_price;
      LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.iv_price_down;
      ImageView ivPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.iv_price_up;
      ImageView ivPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.tv_compres;
      TextView tvCompres = ViewBindings.findChildViewById(rootView, id);
      if (tvCompres == null) {
        break missingId;
      }

      // tv_price and tv_sales come from the kstq R class, the same constants
      // LayoutGoodsListItemBinding uses for its fields of those names. The first four ids here
      // come from com.zendelia.funlife.R.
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

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutGoodsTypeTitleBinding((LinearLayout) rootView, btnPrice, ivPriceDown,
          ivPriceUp, tvCompres, tvPrice, tvSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

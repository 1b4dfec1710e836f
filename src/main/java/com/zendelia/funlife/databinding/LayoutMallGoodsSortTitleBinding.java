/*
 * Binds the layout_mall_goods_sort_title view tree: a LinearLayout root holding a nested
 * LinearLayout and four TextViews. The inflate overloads create the tree and hand it to bind,
 * which resolves the five children by id in a fixed order. It either returns a holder with every
 * field set or throws on the first child it cannot find.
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

import com.zendelia.funlife.R;

public final class LayoutMallGoodsSortTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container of its own inside the root, looked up like the text views.
   */
  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSales;

  private LayoutMallGoodsSortTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRatio, @NonNull TextView tvComplex, @NonNull TextView tvPrice,
      @NonNull TextView tvRatio, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.llRatio = llRatio;
    this.tvComplex = tvComplex;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root, not the parent,
    // before bind walks it.
    View root = inflater.inflate(R.layout.layout_mall_goods_sort_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallGoodsSortTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run in the order ll_ratio, tv_complex, tv_price, tv_ratio, tv_sales; if tv_price and
    // tv_sales are both absent, the error names tv_price only.
    missingId: {
      id = R.id.ll_ratio;
      LinearLayout llRatio = ViewBindings.findChildViewById(rootView, id);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type surfaces as ClassCastException
      // only when all five children exist.
      return new LayoutMallGoodsSortTitleBinding((LinearLayout) rootView, llRatio, tvComplex,
          tvPrice, tvRatio, tvSales);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

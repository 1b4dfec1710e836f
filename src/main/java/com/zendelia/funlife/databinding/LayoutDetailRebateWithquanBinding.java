/*
 * Inflates layout_detail_rebate_withquan, or wraps a view already inflated from it, and finds five
 * child views by ID so callers read them as fields. Both inflate overloads end in bind, which
 * checks the IDs in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException.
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

/**
 * Holds direct references to the views of R.layout.layout_detail_rebate_withquan that the screen uses. Every field
 * is non-null once built, because bind only returns after each lookup has succeeded.
 */
public final class LayoutDetailRebateWithquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyWithQuan;

  @NonNull
  public final LinearLayout layoutQuan;

  @NonNull
  public final TextView tvLimitQuan1;

  @NonNull
  public final TextView tvQuan1;

  @NonNull
  public final TextView tvRebate1;

  private LayoutDetailRebateWithquanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuyWithQuan, @NonNull LinearLayout layoutQuan, @NonNull TextView tvLimitQuan1, @NonNull TextView tvQuan1, @NonNull TextView tvRebate1) {
    this.rootView = rootView;
    this.btnBuyWithQuan = btnBuyWithQuan;
    this.layoutQuan = layoutQuan;
    this.tvLimitQuan1 = tvLimitQuan1;
    this.tvQuan1 = tvQuan1;
    this.tvRebate1 = tvRebate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching LayoutParams, while false keeps the view
    // unattached, so the layout's own root is returned rather than parent.
    View root = inflater.inflate(R.layout.layout_detail_rebate_withquan, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateWithquanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Success returns inside this block, so the code after it runs only after a break.
    missingId: {
      id = R.id.btn_buy_with_quan;
      TextView btnBuyWithQuan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithQuan == null) {
        break missingId;
      }

      id = R.id.layout_quan;
      LinearLayout layoutQuan = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuan == null) {
        break missingId;
      }

      id = R.id.tv_limit_quan_1;
      TextView tvLimitQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitQuan1 == null) {
        break missingId;
      }

      id = R.id.tv_quan_1;
      TextView tvQuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan1 == null) {
        break missingId;
      }

      id = R.id.tv_rebate_1;
      TextView tvRebate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate1 == null) {
        break missingId;
      }

      // Any root other than a LinearLayout makes this cast throw ClassCastException.
      return new LayoutDetailRebateWithquanBinding((LinearLayout) rootView, btnBuyWithQuan, layoutQuan, tvLimitQuan1, tvQuan1, tvRebate1);
    }
    // Yields the package:type/entry name, such as com.zendelia.funlife:id/tv_quan_1 when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

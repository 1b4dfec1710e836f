/*
 * Binds its layout's two TextViews to typed fields. inflate builds the view and passes it to bind,
 * which requires both children and casts the root to LinearLayout. A missing child ends the
 * labelled block early and is reported by resource name in a NullPointerException.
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
 * Holds direct references to the views of R.layout.layout_detail_rebate_withnoquan that the screen uses. Every field
 * is non-null once built, because bind only returns after each lookup has succeeded.
 */
public final class LayoutDetailRebateWithnoquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuyWithRebate;

  @NonNull
  public final TextView tvRebate2;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private LayoutDetailRebateWithnoquanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuyWithRebate, @NonNull TextView tvRebate2) {
    this.rootView = rootView;
    this.btnBuyWithRebate = btnBuyWithRebate;
    this.tvRebate2 = tvRebate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout attributes on the XML root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but leaves attaching to the step below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.layout_detail_rebate_withnoquan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailRebateWithnoquanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_buy_with_rebate;
      // A null result leaves the block with id naming this view.
      TextView btnBuyWithRebate = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_2;
      TextView tvRebate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutDetailRebateWithnoquanBinding((LinearLayout) rootView, btnBuyWithRebate, tvRebate2);
    }
    // Converts the numeric ID into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_dialog_first_order_bag view tree, a LinearLayout root, to typed fields for its
 * close and open image buttons, two containers, two text views and a MyCountDownView timer.
 * Callers inflate through either overload or call bind on an existing tree. Both paths end in
 * bind, which checks every required child before constructing the immutable binding and throws at
 * the first absent id.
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
import com.zendelia.funlife.ui.widget.view.MyCountDownView;

public final class LayoutDialogFirstOrderBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpenBag;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOpen;

  /**
   * Typed as the app's MyCountDownView, so the view with id tv_timer in the layout must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyCountDownView tvTimer;

  private LayoutDialogFirstOrderBagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnOpenBag,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout llOpen, @NonNull TextView tvMoney,
      @NonNull TextView tvOpen, @NonNull MyCountDownView tvTimer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenBag = btnOpenBag;
    this.layoutTimer = layoutTimer;
    this.llOpen = llOpen;
    this.tvMoney = tvMoney;
    this.tvOpen = tvOpen;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and only added to the parent when attachToParent is true. In
    // that case parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_dialog_first_order_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstOrderBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btn_close, btn_open_bag, layout_timer, ll_open, tv_money, tv_open,
    // tv_timer. Only the first absent one is reported even if several are missing.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_bag;
      ImageView btnOpenBag = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBag == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      // Like btn_close, tv_money is resolved against com.zendelia.funlife.kstq.R, while the
      // remaining five ids come from com.zendelia.funlife.R.
      id = com.zendelia.funlife.kstq.R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      MyCountDownView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new LayoutDialogFirstOrderBagBinding((LinearLayout) rootView, btnClose, btnOpenBag,
          layoutTimer, llOpen, tvMoney, tvOpen, tvTimer);
    }
    // For example, if both btn_close and tv_timer are missing, the break happens at btn_close, so
    // only btn_close appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

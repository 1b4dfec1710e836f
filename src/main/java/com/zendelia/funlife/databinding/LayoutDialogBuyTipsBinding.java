/*
 * Holds typed references to a RelativeLayout dialog layout with buy, close and upgrade controls, a
 * tips CheckBox, a content LinearLayout and three text views for rebate and reduced amounts. bind
 * walks the eight child ids in field order and creates the binding only when each is found, so
 * every public field is non-null in any instance. The first id not found stops the walk and
 * becomes part of the thrown message.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogBuyTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnUpgrade;

  /**
   * Only the reference is held; the checked state lives in the CheckBox and is not mirrored by
   * this class.
   */
  @NonNull
  public final CheckBox checkBoxTips;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvNormalRebate;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvVipRebate;

  /**
   * Private, and called only by bind once all eight lookups have returned views.
   */
  private LayoutDialogBuyTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView btnClose, @NonNull TextView btnUpgrade, @NonNull CheckBox checkBoxTips,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvNormalRebate,
      @NonNull TextView tvReduceAmount, @NonNull TextView tvVipRebate) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
    this.checkBoxTips = checkBoxTips;
    this.layoutContent = layoutContent;
    this.tvNormalRebate = tvNormalRebate;
    this.tvReduceAmount = tvReduceAmount;
    this.tvVipRebate = tvVipRebate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned root is the dialog itself, then adds it to
   * parent when asked. A null parent with attachToParent true fails on addView.
   */
  @NonNull
  public static LayoutDialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_buy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBuyTipsBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    // Lookups stop at the first null, so later ids are not searched: if btn_upgrade is missing,
    // check_box_tips and the rest are never looked up.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.check_box_tips;
      CheckBox checkBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTips == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_normal_rebate;
      TextView tvNormalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRebate == null) {
        break missingId;
      }

      id = R.id.tv_reduce_amount;
      TextView tvReduceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceAmount == null) {
        break missingId;
      }

      id = R.id.tv_vip_rebate;
      TextView tvVipRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRebate == null) {
        break missingId;
      }

      // The root is cast rather than searched for because the child lookup does not match the
      // root. Any other root type throws ClassCastException.
      return new LayoutDialogBuyTipsBinding((RelativeLayout) rootView, btnBuy, btnClose, btnUpgrade,
          checkBoxTips, layoutContent, tvNormalRebate, tvReduceAmount, tvVipRebate);
    }
    // Example: with only tv_reduce_amount absent, the six earlier lookups succeed and id still
    // holds R.id.tv_reduce_amount. The message therefore ends with that id's name in
    // package:id/tv_reduce_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

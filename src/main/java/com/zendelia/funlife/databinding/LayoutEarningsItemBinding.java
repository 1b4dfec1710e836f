/*
 * Binds layout_earnings_item, a LinearLayout row of three images and seven texts, to typed fields.
 * inflate produces the row and passes its root to bind. bind resolves the ten children in a fixed
 * sequence and returns a holder only when all are present, and otherwise throws with the first
 * missing view's name. Code that fills a row can then set images and text straight through the
 * fields without null checks.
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

public final class LayoutEarningsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final ImageView ivOrderLogo;

  @NonNull
  public final TextView tvAccountPrefix;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with bind as its only caller; bind passes each of the ten views only after finding
   * it, so every field holds a real view.
   */
  private LayoutEarningsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivGoodsLogo, @NonNull ImageView ivOrderLogo,
      @NonNull TextView tvAccountPrefix, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvRebateMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivOrderLogo = ivOrderLogo;
    this.tvAccountPrefix = tvAccountPrefix;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvRebateMoney = tvRebateMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the row's own root for bind. With
    // attachToParent true the row is added by addView, and parent must not be null then.
    View root = inflater.inflate(R.layout.layout_earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarningsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup stops the block on failure, so the order here decides which id the exception
      // names when more than one view is absent.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_order_logo;
      ImageView ivOrderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogo == null) {
        break missingId;
      }

      id = R.id.tv_account_prefix;
      TextView tvAccountPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPrefix == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      // Unlike the other nine ids, this one comes from com.zendelia.funlife.kstq.R. The lookup matches
      // only if the layout uses that same id value.
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with
      // ClassCastException.
      return new LayoutEarningsItemBinding((LinearLayout) rootView, ivFlag, ivGoodsLogo, ivOrderLogo,
          tvAccountPrefix, tvGoodsName, tvOrderNumber, tvOrderTime, tvOrderType, tvRebateMoney,
          tvType);
    }
    // id holds the failed lookup's value. For example, with tv_order_time missing, the message
    // names tv_order_time and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_withdraw_get layout to typed fields: a close image, four TextViews and the
 * LinearLayout root, which is also exposed as llWithdraw. Both inflate methods route the new root
 * to bind. bind checks the children in the order close, go-on, money, tips, title, and returns an
 * instance only when all are found, so callers can use each field without null checks.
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

public final class DialogWithdrawGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogWithdrawGetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWithdraw, @NonNull TextView tvGoOn, @NonNull TextView tvMoney,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWithdraw = llWithdraw;
    this.tvGoOn = tvGoOn;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only lends its layout params; attachToParent true
   * with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static DialogWithdrawGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawGetBinding bind(@NonNull View rootView) {
    // The lookups run one after another, so only the first missing child is reported; e.g. with
    // both tv_tips and tv_title absent, id stops at tv_tips and the message names only that one.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      LinearLayout llWithdraw = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_go_on;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llWithdraw both receive the same LinearLayout, cast from the one view passed
      // in.
      return new DialogWithdrawGetBinding((LinearLayout) rootView, ivClose, llWithdraw, tvGoOn,
          tvMoney, tvTips, tvTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_withdraw_up_quota layout to typed fields: a close image, five TextViews, and
 * the LinearLayout root, which is exposed both through getRoot and as llWithdraw. Both inflate
 * overloads hand the new root to bind. bind checks the six children one after another and stops at
 * the first that cannot be found, so any returned instance has every field set.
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

public final class DialogWithdrawUpQuotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvDismissDown;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWithdrawUpQuotaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWithdraw, @NonNull TextView tvDismissDown, @NonNull TextView tvMoney,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWithdraw = llWithdraw;
    this.tvDismissDown = tvDismissDown;
    this.tvMoney = tvMoney;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawUpQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawUpQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_up_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawUpQuotaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing child among
    // close, dismiss-down, money, sub-title, title and withdraw, in that order.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so it adds no missing-view case; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llWithdraw = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_dismiss_down;
      TextView tvDismissDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissDown == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check: if only tv_withdraw is missing, the five earlier lookups pass and the
      // exception names tv_withdraw.
      id = com.zendelia.funlife.kstq.R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new DialogWithdrawUpQuotaBinding((LinearLayout) rootView, ivClose, llWithdraw,
          tvDismissDown, tvMoney, tvSubTitle, tvTitle, tvWithdraw);
    }
    // getResourceName gives the id's name in package:type/entry form; it throws
    // Resources.NotFoundException instead if the id has no entry in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

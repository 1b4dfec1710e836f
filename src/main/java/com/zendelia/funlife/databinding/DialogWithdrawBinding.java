/*
 * Binds the dialog_withdraw layout, a LinearLayout root with a close image and two texts, to typed
 * fields. The inflate overloads produce a root and pass it to bind, which looks the children up in
 * a fixed order and throws on the first one missing.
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

public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the root view, not a separate child: bind assigns it from rootView, so llWithdraw and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvWithdraw;

  private DialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWithdraw, @NonNull TextView tvAmount, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llWithdraw = llWithdraw;
    this.tvAmount = tvAmount;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container; the
    // three-argument overload lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root needs no id lookup, so this step cannot break out; only the close image and the
      // two texts can lead to the exception.
      LinearLayout llWithdraw = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new DialogWithdrawBinding((LinearLayout) rootView, ivClose, llWithdraw, tvAmount,
          tvWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_withdraw_get_no layout, whose root is a RelativeLayout, and exposes its single
 * btn_earn_cash TextView. Inflation through either overload ends in bind, which either returns an
 * instance holding both views or throws when the button is absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogWithdrawGetNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEarnCash;

  private DialogWithdrawGetNoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEarnCash) {
    this.rootView = rootView;
    this.btnEarnCash = btnEarnCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawGetNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawGetNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdraw_get_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawGetNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child there is only one way to break out of the block, so the exception
      // always names btn_earn_cash.
      id = com.zendelia.funlife.kstq.R.id.btn_earn_cash;
      TextView btnEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnCash == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new DialogWithdrawGetNoBinding((RelativeLayout) rootView, btnEarnCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

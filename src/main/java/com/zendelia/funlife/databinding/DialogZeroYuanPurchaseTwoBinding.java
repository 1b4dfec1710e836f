/*
 * Holds typed references to the countdown, two image views and the text view of one dialog layout,
 * so callers look each view up only once. inflate builds the view tree and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves every child before it
 * builds the object, so all public fields are non-null once it returns.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class DialogZeroYuanPurchaseTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRushNow;

  private DialogZeroYuanPurchaseTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull TextView tvRushNow) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.tvRushNow = tvRushNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while this method decides about
    // attachment; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_zero_yuan_purchase_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZeroYuanPurchaseTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so a break leaves the missing view's ID for the message
    // below, and the first absent view in this order is the one reported.
    missingId: {
      // IDs here come from two R classes, the kstq one and the app's own, and each lookup must use
      // the class that defines its ID.
      id = com.zendelia.funlife.kstq.R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_rush_now;
      TextView tvRushNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRushNow == null) {
        break missingId;
      }

      return new DialogZeroYuanPurchaseTwoBinding((RelativeLayout) rootView, cvCountdown, ivCenter,
          ivClose, tvRushNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_zero_yuan_purchase_one layout, a LinearLayout root with three ImageViews for
 * centre, close and open. The inflate overloads route the new root to bind, which finds the images
 * in that order and throws for the first missing one, so a returned instance never holds a null
 * image.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogZeroYuanPurchaseOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  private DialogZeroYuanPurchaseOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCenter, @NonNull ImageView ivClose, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZeroYuanPurchaseOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZeroYuanPurchaseOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zero_yuan_purchase_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZeroYuanPurchaseOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.R, the next two from com.zendelia.funlife.kstq.R;
      // whichever lookup fails leaves its own id in id for the message.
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

      id = com.zendelia.funlife.kstq.R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // The view passed in becomes the root unchanged; only its type is checked, by this cast.
      return new DialogZeroYuanPurchaseOneBinding((LinearLayout) rootView, ivCenter, ivClose,
          ivOpen);
    }
    // E.g. with iv_center present and iv_close absent, id holds iv_close and the message names it;
    // iv_open is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

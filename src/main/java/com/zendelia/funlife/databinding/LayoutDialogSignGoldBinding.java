/*
 * Binds the two views of the sign gold dialog layout, whose root is a LinearLayout, to typed
 * fields. Both inflate methods inflate the layout and hand its root to bind. bind requires both
 * views and throws, naming the first missing id, if either is absent.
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

public final class LayoutDialogSignGoldBinding implements ViewBinding {
  /**
   * Unlike the other dialog bindings here, this root is a LinearLayout; bind's cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView tvAmountBean;

  private LayoutDialogSignGoldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnReceive, @NonNull TextView tvAmountBean) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.tvAmountBean = tvAmountBean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSignGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSignGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_dialog_sign_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_receive is checked first, so if both views are missing the message names btn_receive.
   */
  @NonNull
  public static LayoutDialogSignGoldBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // Both ids here come from com.zendelia.funlife.kstq.R, not from the imported R.
      id = com.zendelia.funlife.kstq.R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount_bean;
      TextView tvAmountBean = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBean == null) {
        break missingId;
      }

      return new LayoutDialogSignGoldBinding((LinearLayout) rootView, btnReceive, tvAmountBean);
    }
    // getResourceName turns the failed id into a full name, such as package:id/tv_amount_bean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the dialog_one_pay_intercept layout's eight child views, two ImageViews, two
 * RadioButtons and four TextViews, under a LinearLayout root. Callers inflate through either
 * overload, which sends the root to bind. bind looks each id up in field order and constructs the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogOnePayInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivQg;

  /**
   * rbWx and rbZfb are separate RadioButton fields; checking one does not uncheck the other unless
   * the layout places both in one RadioGroup.
   */
  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  /**
   * Fields are declared alphabetically, so tvFore precedes tvOne, and the constructor and bind
   * keep that same order.
   */
  @NonNull
  public final TextView tvFore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private DialogOnePayInterceptBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivQg, @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb,
      @NonNull TextView tvFore, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivQg = ivQg;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tvFore = tvFore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnePayInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so the method returns the dialog
    // root instead of parent, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_one_pay_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnePayInterceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_qg;
      ImageView ivQg = ViewBindings.findChildViewById(rootView, id);
      if (ivQg == null) {
        break missingId;
      }

      // rb_wx, tv_fore, tv_one, tv_three and tv_two come from com.zendelia.funlife.R, the others from
      // com.zendelia.funlife.kstq.R. Each must resolve to the id the inflated layout uses.
      id = R.id.rb_wx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rb_zfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.tv_fore;
      TextView tvFore = ViewBindings.findChildViewById(rootView, id);
      if (tvFore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogOnePayInterceptBinding((LinearLayout) rootView, btnClose, ivQg, rbWx, rbZfb,
          tvFore, tvOne, tvThree, tvTwo);
    }
    // The message carries the full resource name; for example, a layout without rb_zfb yields text
    // ending in :id/rb_zfb, which shows which id failed to match the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

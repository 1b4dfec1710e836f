/*
 * Holds typed references to the views of the layout_fragment_speed_withdrawal layout, including a
 * LooperTextView and a LinearLayout used as a clickable field. Both inflate overloads pass the
 * inflated root to bind, which is the only caller of the private constructor. bind looks up each
 * required child by id, in field order. It either returns a binding with every field set or throws
 * with the name of the first id not found. Nothing but these final references is stored.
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
import com.zendelia.funlife.ui.widget.view.LooperTextView;

public final class LayoutFragmentSpeedWithdrawalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so code treating it as a button has to set listeners on the
   * layout, not call TextView methods on it.
   */
  @NonNull
  public final LinearLayout btnGetMoney;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvGetMoney;

  /**
   * Typed as the custom LooperTextView, so the view inflated under tv_loop_text must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LooperTextView tvLoopText;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Called only from bind after all lookups succeed, so every field is non-null once an instance
   * exists.
   */
  private LayoutFragmentSpeedWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGetMoney, @NonNull TextView btnModifyAli,
      @NonNull TextView btnWithdrawal, @NonNull ImageView ivMark,
      @NonNull TextView tvAliAccountNumber, @NonNull TextView tvAmountCurrent,
      @NonNull TextView tvGetMoney, @NonNull LooperTextView tvLoopText,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnGetMoney = btnGetMoney;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.ivMark = ivMark;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvGetMoney = tvGetMoney;
    this.tvLoopText = tvLoopText;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching happens afterwards through addView and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_speed_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentSpeedWithdrawalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // All view ids here come from com.zendelia.funlife.kstq.R, while the layout itself comes from the
      // imported R.
      id = com.zendelia.funlife.kstq.R.id.btn_get_money;
      // The generic lookup casts the found view to the declared type on assignment. A layout
      // change of the widget class here therefore fails with ClassCastException, not with the
      // missing-view message.
      LinearLayout btnGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnGetMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_modify_ali;
      TextView btnModifyAli = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAli == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_ali_account_number;
      TextView tvAliAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAliAccountNumber == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount_current;
      TextView tvAmountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCurrent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_get_money;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_loop_text;
      LooperTextView tvLoopText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_withdraw_amount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Reached only when every one of the lookups found a view.
      return new LayoutFragmentSpeedWithdrawalBinding((LinearLayout) rootView, btnGetMoney,
          btnModifyAli, btnWithdrawal, ivMark, tvAliAccountNumber, tvAmountCurrent, tvGetMoney,
          tvLoopText, tvWithdrawAmount, tvWithdrawTips);
    }
    // Reached only through a break, with id left at the failing lookup. For example, a layout
    // lacking iv_mark exits there, and the message names iv_mark even if later ids are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

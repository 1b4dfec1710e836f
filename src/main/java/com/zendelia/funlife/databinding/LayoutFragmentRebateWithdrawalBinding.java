/*
 * Holds typed references to the views of the layout_fragment_rebate_withdrawal layout: a
 * LinearLayout root with text views and one RecyclerView. Both inflate overloads pass the inflated
 * root to bind, the only caller of the private constructor. bind resolves each child id in turn
 * and either returns a binding with every field set or throws, naming the first missing id. The
 * instance keeps nothing but these final references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutFragmentRebateWithdrawalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so binding a root of another
   * type fails once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindAli;

  @NonNull
  public final TextView btnModifyAli;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final RecyclerView rvWithdrawal;

  @NonNull
  public final TextView tvAliAccountNumber;

  @NonNull
  public final TextView tvAmountCurrent;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvWithdrawTips;

  /**
   * Called only from bind, after every lookup has found its view, so none of these fields is null.
   */
  private LayoutFragmentRebateWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBindAli, @NonNull TextView btnModifyAli, @NonNull TextView btnWithdrawal,
      @NonNull RecyclerView rvWithdrawal, @NonNull TextView tvAliAccountNumber,
      @NonNull TextView tvAmountCurrent, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvWithdrawTips) {
    this.rootView = rootView;
    this.btnBindAli = btnBindAli;
    this.btnModifyAli = btnModifyAli;
    this.btnWithdrawal = btnWithdrawal;
    this.rvWithdrawal = rvWithdrawal;
    this.tvAliAccountNumber = tvAliAccountNumber;
    this.tvAmountCurrent = tvAmountCurrent;
    this.tvServiceCharge = tvServiceCharge;
    this.tvWithdrawTips = tvWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params declared on the root in XML are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, attaching is done
    // by addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_rebate_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRebateWithdrawalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Every id in this layout comes from com.zendelia.funlife.kstq.R. The R imported above is used
      // only for the layout resource.
      id = com.zendelia.funlife.kstq.R.id.btn_bind_ali;
      // findChildViewById is generic, so the found view is cast to TextView on assignment. A
      // different widget class under this id in the layout would throw ClassCastException here
      // rather than the missing-view exception.
      TextView btnBindAli = ViewBindings.findChildViewById(rootView, id);
      if (btnBindAli == null) {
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

      id = com.zendelia.funlife.kstq.R.id.rv_withdrawal;
      RecyclerView rvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawal == null) {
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

      id = com.zendelia.funlife.kstq.R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_withdraw_tips;
      TextView tvWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTips == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new LayoutFragmentRebateWithdrawalBinding((LinearLayout) rootView, btnBindAli,
          btnModifyAli, btnWithdrawal, rvWithdrawal, tvAliAccountNumber, tvAmountCurrent,
          tvServiceCharge, tvWithdrawTips);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // tv_service_charge and tv_withdraw_tips are both missing, the block exits at
    // tv_service_charge, and only that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

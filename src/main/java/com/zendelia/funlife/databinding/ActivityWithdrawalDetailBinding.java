/*
 * Wraps the root of the inflated activity_withdrawal_detail layout, a LinearLayout, with
 * references to an included title bar, a SmartRefreshLayout, a RecyclerView and seven text views.
 * inflate inflates the layout and passes its root to bind. bind resolves each child by ID in a
 * fixed order, wraps the include in its own LayoutTitleBarBinding, and builds the binding only
 * when all ten lookups succeed. Otherwise it throws, naming the first ID not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

/**
 * A view binding class for the layout activity_withdrawal_detail.xml.
 * <p>
 * Use {@link #inflate} methods to get the correct instance of this class.
 */
public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the include's ID, include. It holds a LayoutTitleBarBinding for that
   * included title layout, not a raw view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * A SmartRefreshLayout from the scwang smart refresh library. Its lookup ID comes from
   * com.zendelia.funlife.kstq.R.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RecyclerView, looked up with an ID from com.zendelia.funlife.R.
   */
  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceive;

  @NonNull
  public final TextView tvAmountService;

  @NonNull
  public final TextView tvAmountWithdrawal;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvState;

  /**
   * bind is the only caller and passes its results in this order. Because eight parameters are
   * TextView, a reordering here compiles but would attach the wrong views to the fields.
   */
  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBarBinding include, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvProcess, @NonNull TextView tvAccountNo, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountReceive, @NonNull TextView tvAmountService,
      @NonNull TextView tvAmountWithdrawal, @NonNull TextView tvContact, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rvProcess = rvProcess;
    this.tvAccountNo = tvAccountNo;
    this.tvAmount = tvAmount;
    this.tvAmountReceive = tvAmountReceive;
    this.tvAmountService = tvAmountService;
    this.tvAmountWithdrawal = tvAmountWithdrawal;
    this.tvContact = tvContact;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root but may size it from parent. It returns the
    // LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The include's ID takes the place of its root view's ID. The found view is the root of the
      // included layout, which is why it is handed to LayoutTitleBarBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before the other lookups, so only the include ID has been checked when the nested
      // binding is created.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      // IDs here come from two R classes, com.zendelia.funlife.kstq.R and com.zendelia.funlife.R. Each must
      // resolve to the ID used in the layout, or the lookup fails and bind throws.
      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // An example of the mix: rv_process resolves through com.zendelia.funlife.R, while
      // refresh_layout just above uses the kstq class.
      id = R.id.rv_process;
      RecyclerView rvProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_account_no;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_receive;
      TextView tvAmountReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountReceive == null) {
        break missingId;
      }

      id = R.id.tv_amount_service;
      TextView tvAmountService = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountService == null) {
        break missingId;
      }

      id = R.id.tv_amount_withdrawal;
      TextView tvAmountWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The cast then requires the root to be a
      // LinearLayout.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, binding_include,
          refreshLayout, rvProcess, tvAccountNo, tvAmount, tvAmountReceive, tvAmountService,
          tvAmountWithdrawal, tvContact, tvState);
    }
    // Reports the last ID assigned before the break, so the message names exactly one missing view
    // even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

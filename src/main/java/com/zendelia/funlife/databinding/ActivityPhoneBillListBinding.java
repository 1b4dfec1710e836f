/*
 * Binds the phone bill list layout to its views. inflate loads R.layout.activity_phone_bill_list
 * and passes the root to bind, which finds thirteen views by id and wraps the included title bar
 * in its own LayoutTitleBarBinding. Lookups run in order, and the first missing id ends the search
 * with a NullPointerException naming that id. So a constructed binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

/**
 * 话费清单
 */
public final class ActivityPhoneBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFindOrder;

  /**
   * Holds the binding built from the view with id include, not that view itself; the title bar's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivFindOrder;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRebateResult;

  @NonNull
  public final TextView tvRebateTime;

  @NonNull
  public final TextView tvTitleProcess;

  /**
   * Private so only bind, after all lookups succeed, can create an instance.
   */
  private ActivityPhoneBillListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFindOrder, @NonNull LayoutTitleBarBinding include,
      @NonNull ImageView ivFindOrder, @NonNull ImageView ivOrderType,
      @NonNull LinearLayout layoutProcess, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvFindOrder, @NonNull TextView tvOrderType,
      @NonNull TextView tvRebateResult, @NonNull TextView tvRebateTime,
      @NonNull TextView tvTitleProcess) {
    this.rootView = rootView;
    this.btnFindOrder = btnFindOrder;
    this.include = include;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.layoutProcess = layoutProcess;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvFindOrder = tvFindOrder;
    this.tvOrderType = tvOrderType;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateTime = tvRebateTime;
    this.tvTitleProcess = tvTitleProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; with true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_phone_bill_list, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. id is reassigned before each lookup so that a break leaves it pointing
   * at the missing view.
   */
  @NonNull
  public static ActivityPhoneBillListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown at the end.
    int id;
    missingId: {
      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is only handed to LayoutTitleBarBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups. Any exception from the nested bind propagates
      // out of this method unchanged, so a problem inside the title bar surfaces before a later
      // missing view here would.
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.iv_find_order;
      ImageView ivFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivFindOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      // multiView, refreshLayout and tv_find_order take their ids from the kstq R class, and the
      // others from this module's R. Each must match the id the layout actually sets, or the
      // lookup returns null and bind throws.
      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast to LinearLayout comes last, so a root of another
      // type fails with ClassCastException only after its children are found.
      return new ActivityPhoneBillListBinding((LinearLayout) rootView, btnFindOrder,
          binding_include, ivFindOrder, ivOrderType, layoutProcess, multiView, refreshLayout,
          rvGoodsList, tvFindOrder, tvOrderType, tvRebateResult, tvRebateTime, tvTitleProcess);
    }
    // Only reached through a break, with id left at the failing view. For example, a missing
    // rv_goods_list yields a message ending in its resource name, and the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an earnings list layout whose FrameLayout root holds a SmartRefreshLayout and a
 * RecyclerView, and exposes both as typed fields. inflate builds the tree and passes it to bind,
 * which looks up the two views in turn and throws, naming the first one it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;

public final class LayoutFragmentEarningsList2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEarningsList;

  /**
   * This constructor is reachable only from bind, after both lookups succeed, so neither field is
   * ever null.
   */
  private LayoutFragmentEarningsList2Binding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEarningsList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEarningsList = rvEarningsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true triggers the manual addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_earnings_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEarningsList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids are read from com.zendelia.funlife.kstq.R, so the layout must declare its views under
      // those ids for the lookups to succeed.
      id = com.zendelia.funlife.kstq.R.id.refreshLayout;
      // The lookup returns null when no child carries the id, which leaves the block with id still
      // set to refreshLayout's id.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_earnings_list;
      RecyclerView rvEarningsList = ViewBindings.findChildViewById(rootView, id);
      if (rvEarningsList == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a FrameLayout; any other root type
      // raises ClassCastException here, after both lookups have passed.
      return new LayoutFragmentEarningsList2Binding((FrameLayout) rootView, refreshLayout,
          rvEarningsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

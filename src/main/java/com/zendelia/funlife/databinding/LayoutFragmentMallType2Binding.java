/*
 * Binds a small layout whose StatusView root holds a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree, bind checks both children, and the private constructor stores them,
 * with the root exposed as both getRoot and multiView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMallType2Binding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMall;

  private LayoutFragmentMallType2Binding(@NonNull StatusView rootView, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMall) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvMall = rvMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_mall_type2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentMallType2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked. The root is cast rather than looked up because findChildViewById
      // searches only below it.
      StatusView multiView = (StatusView) rootView;

      // id is set first, so a break leaves it naming the missing view. refresh_layout is checked
      // before rv_mall, so if both are absent the message names refresh_layout.
      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_mall;
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      return new LayoutFragmentMallType2Binding((StatusView) rootView, multiView, refreshLayout,
          rvMall);
    }
    // Reached only after a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the equity fragment layout, rooted at a StatusView, to typed fields for its top banner,
 * refresh header, refresh layout, two RecyclerViews, an included search bar and a countdown text.
 * inflate creates the tree and delegates to bind, which resolves the children in declaration
 * order, wraps the included search bar in its own binding, and throws on the first missing id. The
 * ids are drawn from two R classes, so each one must exist in the class where it is referenced.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;

public final class LayoutFragmentEquityBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final MyRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEquityTitle;

  @NonNull
  public final RecyclerView rvEquityType;

  /**
   * This field holds a nested binding rather than a View, and the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBarEquityBinding searchBar;

  /**
   * This field refers to the root, so statusView and getRoot() are the same object.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTimeDown;

  private LayoutFragmentEquityBinding(@NonNull StatusView rootView, @NonNull Banner bannerTop,
      @NonNull MyRefreshHeader homeRefreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvEquityTitle, @NonNull RecyclerView rvEquityType,
      @NonNull LayoutTitleBarEquityBinding searchBar, @NonNull StatusView statusView,
      @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.homeRefreshHeader = homeRefreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvEquityTitle = rvEquityTitle;
    this.rvEquityType = rvEquityType;
    this.searchBar = searchBar;
    this.statusView = statusView;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEquityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader homeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_equity_title;
      RecyclerView rvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_equity_type;
      RecyclerView rvEquityType = ViewBindings.findChildViewById(rootView, id);
      if (rvEquityType == null) {
        break missingId;
      }

      // The search bar is an included layout: its root is found here by id, and then
      // LayoutTitleBarEquityBinding.bind resolves its inner views, which happens before
      // tv_time_down is checked.
      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      LayoutTitleBarEquityBinding binding_searchBar = LayoutTitleBarEquityBinding.bind(searchBar);

      // statusView is not a child lookup; it is the root, cast here and again when the binding is
      // constructed.
      StatusView statusView = (StatusView) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      return new LayoutFragmentEquityBinding((StatusView) rootView, bannerTop, homeRefreshHeader,
          refreshLayout, rvEquityTitle, rvEquityType, binding_searchBar, statusView, tvTimeDown);
    }
    // Only the breaks above lead here, so the message names the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

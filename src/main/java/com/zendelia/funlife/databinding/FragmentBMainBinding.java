/*
 * Binds the main fragment layout, whose root is a StatusView, and exposes the toolbar, app bar,
 * refresh layout, advert pager with its indicator and tab list, and commodity pager with its tab
 * list as fields. inflate builds the tree and passes its root to bind. bind looks up each child in
 * turn and builds the object only if all are found. The root itself is also exposed as multiView,
 * so getRoot and multiView return the same view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyIndicator;

public final class FragmentBMainBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CoordinatorLayout homeClContent;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final MyIndicator indicatorAdvert;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvAdvertTab;

  @NonNull
  public final RecyclerView rvCommodityTab;

  /**
   * This pager is a ViewPager2, unlike vpCommodity, which is the older ViewPager, so the two need
   * different adapter types.
   */
  @NonNull
  public final ViewPager2 vpAdvert;

  @NonNull
  public final ViewPager vpCommodity;

  private FragmentBMainBinding(@NonNull StatusView rootView,
      @NonNull CollapsingToolbarLayout ctl, @NonNull CoordinatorLayout homeClContent,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull MyIndicator indicatorAdvert,
      @NonNull AppBarLayout layoutAppBar, @NonNull StatusView multiView,
      @NonNull RecyclerView rvAdvertTab, @NonNull RecyclerView rvCommodityTab,
      @NonNull ViewPager2 vpAdvert, @NonNull ViewPager vpCommodity) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.homeClContent = homeClContent;
    this.homeRefreshLayout = homeRefreshLayout;
    this.indicatorAdvert = indicatorAdvert;
    this.layoutAppBar = layoutAppBar;
    this.multiView = multiView;
    this.rvAdvertTab = rvAdvertTab;
    this.rvCommodityTab = rvCommodityTab;
    this.vpAdvert = vpAdvert;
    this.vpCommodity = vpCommodity;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_b_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last ID tried; a null lookup breaks out with that ID still set, and the first
    // missing view in this order is the one reported.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // This ID comes from the app's own R class while the others here come from the kstq R class;
      // each lookup must use the class that defines its ID.
      id = R.id.home_cl_content;
      CoordinatorLayout homeClContent = ViewBindings.findChildViewById(rootView, id);
      if (homeClContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.indicator_advert;
      MyIndicator indicatorAdvert = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAdvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // multiView is the root itself, not a child, so it is cast instead of searched for and has
      // no missing-ID check.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.kstq.R.id.rv_advert_tab;
      RecyclerView rvAdvertTab = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_commodity_tab;
      RecyclerView rvCommodityTab = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_advert;
      ViewPager2 vpAdvert = ViewBindings.findChildViewById(rootView, id);
      if (vpAdvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_commodity;
      ViewPager vpCommodity = ViewBindings.findChildViewById(rootView, id);
      if (vpCommodity == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as multiView.
      return new FragmentBMainBinding((StatusView) rootView, ctl, homeClContent, homeRefreshLayout,
          indicatorAdvert, layoutAppBar, multiView, rvAdvertTab, rvCommodityTab, vpAdvert,
          vpCommodity);
    }
    // Only IDs that failed a lookup reach here; the cast of the root has no ID and cannot produce
    // this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

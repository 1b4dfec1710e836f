/*
 * Binds the mall screen layout. inflate builds the tree from layout_fragment_mall2, bind resolves
 * each required child by id in a fixed order, and the private constructor keeps the results in
 * public final fields. The root is a StatusView that is exposed both by getRoot and by multiView.
 * Inside it are an app bar, a SmartRefreshLayout with a refresh header and a two-level header, a
 * second-floor image and container, a type button with its list, and a ViewPager. A missing child
 * makes bind throw instead of returning a partly filled binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;

public final class LayoutFragmentMall2Binding implements ViewBinding {
  /**
   * This is the same object as multiView; both are taken from the root passed to bind.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final TextView btnMallType;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final CoordinatorLayout mallClContent;

  @NonNull
  public final MyRefreshHeader mallRefreshHeader;

  @NonNull
  public final SmartRefreshLayout mallRefreshLayout;

  @NonNull
  public final TwoLevelHeader mallTwoLevelHeader;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvMallType;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  @NonNull
  public final ViewPager viewPagerMall;

  /**
   * Stores views that bind has already checked for null, and performs no checks of its own.
   */
  private LayoutFragmentMall2Binding(@NonNull StatusView rootView, @NonNull TextView btnMallType,
      @NonNull ImageView ivSecondBg, @NonNull AppBarLayout layoutAppBar,
      @NonNull CoordinatorLayout mallClContent, @NonNull MyRefreshHeader mallRefreshHeader,
      @NonNull SmartRefreshLayout mallRefreshLayout, @NonNull TwoLevelHeader mallTwoLevelHeader,
      @NonNull StatusView multiView, @NonNull RecyclerView rvMallType,
      @NonNull ImageView secondFloor, @NonNull FrameLayout secondFloorContent,
      @NonNull ViewPager viewPagerMall) {
    this.rootView = rootView;
    this.btnMallType = btnMallType;
    this.ivSecondBg = ivSecondBg;
    this.layoutAppBar = layoutAppBar;
    this.mallClContent = mallClContent;
    this.mallRefreshHeader = mallRefreshHeader;
    this.mallRefreshLayout = mallRefreshLayout;
    this.mallTwoLevelHeader = mallTwoLevelHeader;
    this.multiView = multiView;
    this.rvMallType = rvMallType;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.viewPagerMall = viewPagerMall;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater) {
    // The short form, with no parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater uses parent only for layout
    // params; the root is attached below.
    View root = inflater.inflate(R.layout.layout_fragment_mall2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the order below, and the first null lookup breaks to the throw. With
   * several views missing, only the first in this order is reported: btn_mall_type is named before
   * view_pager_mall.
   */
  @NonNull
  public static LayoutFragmentMall2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still names the view that failed.
      id = com.zendelia.funlife.kstq.R.id.btn_mall_type;
      TextView btnMallType = ViewBindings.findChildViewById(rootView, id);
      if (btnMallType == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.mall_cl_content;
      CoordinatorLayout mallClContent = ViewBindings.findChildViewById(rootView, id);
      if (mallClContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.mall_refresh_header;
      MyRefreshHeader mallRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (mallRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.mall_refresh_layout;
      SmartRefreshLayout mallRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallRefreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.mall_two_level_header;
      TwoLevelHeader mallTwoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (mallTwoLevelHeader == null) {
        break missingId;
      }

      // multiView has no lookup: findChildViewById searches below the root and cannot return it,
      // so the root is cast directly. The cast throws ClassCastException if the root is not a
      // StatusView.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.kstq.R.id.rv_mall_type;
      RecyclerView rvMallType = ViewBindings.findChildViewById(rootView, id);
      if (rvMallType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.second_floor;
      ImageView secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.second_floor_content;
      FrameLayout secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.view_pager_mall;
      ViewPager viewPagerMall = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMall == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so getRoot and multiView return the
      // same view.
      return new LayoutFragmentMall2Binding((StatusView) rootView, btnMallType, ivSecondBg,
          layoutAppBar, mallClContent, mallRefreshHeader, mallRefreshLayout, mallTwoLevelHeader,
          multiView, rvMallType, secondFloor, secondFloorContent, viewPagerMall);
    }
    // Reached only through a break; it turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

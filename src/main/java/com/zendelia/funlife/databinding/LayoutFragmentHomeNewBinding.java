/*
 * Binds the home-screen layout. inflate builds the view tree from layout_fragment_home_new, bind
 * resolves each required child by id in a fixed order, and the private constructor stores the
 * results in public final fields, so callers reach every widget without their own lookups. The
 * root is a StatusView that is exposed both through getRoot and through multiView. Inside it are a
 * SmartRefreshLayout with a refresh header and a two-level header, an app bar with a collapsing
 * toolbar, banners, RecyclerViews, two pagers, a set of ViewStubs and an included title bar that
 * has its own binding. A missing child makes bind throw, so a binding that is returned has every
 * field non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyIndicator;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; each field is final and is set once.
 */
public final class LayoutFragmentHomeNewBinding implements ViewBinding {
  /**
   * This is the same object as multiView, because bind passes the root view for both.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final Banner banner1;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final CoordinatorLayout homeClContent;

  @NonNull
  public final MyRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final TwoLevelHeader homeTwoLevelHeader;

  @NonNull
  public final ImageView imgHomeTop;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final MyIndicator indicatorAdvert;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout llEquityBanner;

  /**
   * The root itself, cast to StatusView, rather than a child found by id.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvAdvertTab;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ImageView secondFloor;

  @NonNull
  public final FrameLayout secondFloorContent;

  /**
   * The first of eight ViewStub fields, each held as found at bind time; once a stub is inflated,
   * Android removes it from the hierarchy, so the field keeps pointing at the detached stub rather
   * than at the inflated content.
   */
  @NonNull
  public final ViewStub stubDspBottom;

  @NonNull
  public final ViewStub stubFloat;

  @NonNull
  public final ViewStub stubFloatZero;

  @NonNull
  public final ViewStub stubLogin;

  @NonNull
  public final ViewStub stubOpenVipBottom;

  @NonNull
  public final ViewStub stubSpike;

  @NonNull
  public final ViewStub stubUpMember;

  @NonNull
  public final ViewStub stubZero;

  /**
   * A nested binding for the included title bar, built by LayoutTitleBarHomeBinding.bind on the
   * view found under top_bar; its children are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final LayoutTitleBarHomeBinding topBar;

  @NonNull
  public final ViewPager viewPagerHome;

  @NonNull
  public final ViewPager2 vpAdvert;

  /**
   * Takes the resolved views in the same order that bind looks them up and assigns them without
   * checks, because bind has already rejected every null.
   */
  private LayoutFragmentHomeNewBinding(@NonNull StatusView rootView, @NonNull Banner banner1,
      @NonNull CollapsingToolbarLayout ctl, @NonNull CoordinatorLayout homeClContent,
      @NonNull MyRefreshHeader homeRefreshHeader, @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull TwoLevelHeader homeTwoLevelHeader, @NonNull ImageView imgHomeTop,
      @NonNull RectangleIndicator indicator, @NonNull MyIndicator indicatorAdvert,
      @NonNull ImageView ivSecondBg, @NonNull AppBarLayout layoutAppBar,
      @NonNull LinearLayout llEquityBanner, @NonNull StatusView multiView,
      @NonNull RecyclerView rvAdvertTab, @NonNull RecyclerView rvHomeTab,
      @NonNull RecyclerView rvRecommend, @NonNull ImageView secondFloor,
      @NonNull FrameLayout secondFloorContent, @NonNull ViewStub stubDspBottom,
      @NonNull ViewStub stubFloat, @NonNull ViewStub stubFloatZero, @NonNull ViewStub stubLogin,
      @NonNull ViewStub stubOpenVipBottom, @NonNull ViewStub stubSpike,
      @NonNull ViewStub stubUpMember, @NonNull ViewStub stubZero,
      @NonNull LayoutTitleBarHomeBinding topBar, @NonNull ViewPager viewPagerHome,
      @NonNull ViewPager2 vpAdvert) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.ctl = ctl;
    this.homeClContent = homeClContent;
    this.homeRefreshHeader = homeRefreshHeader;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeTwoLevelHeader = homeTwoLevelHeader;
    this.imgHomeTop = imgHomeTop;
    this.indicator = indicator;
    this.indicatorAdvert = indicatorAdvert;
    this.ivSecondBg = ivSecondBg;
    this.layoutAppBar = layoutAppBar;
    this.llEquityBanner = llEquityBanner;
    this.multiView = multiView;
    this.rvAdvertTab = rvAdvertTab;
    this.rvHomeTab = rvHomeTab;
    this.rvRecommend = rvRecommend;
    this.secondFloor = secondFloor;
    this.secondFloorContent = secondFloorContent;
    this.stubDspBottom = stubDspBottom;
    this.stubFloat = stubFloat;
    this.stubFloatZero = stubFloatZero;
    this.stubLogin = stubLogin;
    this.stubOpenVipBottom = stubOpenVipBottom;
    this.stubSpike = stubSpike;
    this.stubUpMember = stubUpMember;
    this.stubZero = stubZero;
    this.topBar = topBar;
    this.viewPagerHome = viewPagerHome;
    this.vpAdvert = vpAdvert;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build layout params, while the
    // explicit addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.layout_fragment_home_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with parent null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in the order below; the first lookup that returns
   * null breaks out of the labeled block to the throw at the end. Because of that order, only the
   * first missing view is reported: with both banner1 and rv_home_tab absent, the message names
   * banner1.
   */
  @NonNull
  public static LayoutFragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label serves only as a break target; normal completion returns from inside the block, so
    // reaching the code after it means a view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed and
      // can be turned into a name below.
      id = R.id.banner1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      // This id and several others come from com.zendelia.funlife.kstq.R rather than from the
      // imported R; all of them are searched under the same rootView.
      id = com.zendelia.funlife.kstq.R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.home_cl_content;
      CoordinatorLayout homeClContent = ViewBindings.findChildViewById(rootView, id);
      if (homeClContent == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      MyRefreshHeader homeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_two_level_header;
      TwoLevelHeader homeTwoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeTwoLevelHeader == null) {
        break missingId;
      }

      id = R.id.img_home_top;
      ImageView imgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTop == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.indicator_advert;
      MyIndicator indicatorAdvert = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAdvert == null) {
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

      id = R.id.ll_equity_banner;
      LinearLayout llEquityBanner = ViewBindings.findChildViewById(rootView, id);
      if (llEquityBanner == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only the root's
      // children and cannot return the root itself. The cast throws ClassCastException if the root
      // is not a StatusView, and that happens only after the lookups above have all succeeded.
      StatusView multiView = (StatusView) rootView;

      id = com.zendelia.funlife.kstq.R.id.rv_advert_tab;
      RecyclerView rvAdvertTab = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertTab == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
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

      id = R.id.stub_dsp_bottom;
      ViewStub stubDspBottom = ViewBindings.findChildViewById(rootView, id);
      if (stubDspBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.stub_float;
      ViewStub stubFloat = ViewBindings.findChildViewById(rootView, id);
      if (stubFloat == null) {
        break missingId;
      }

      id = R.id.stub_float_zero;
      ViewStub stubFloatZero = ViewBindings.findChildViewById(rootView, id);
      if (stubFloatZero == null) {
        break missingId;
      }

      id = R.id.stub_login;
      ViewStub stubLogin = ViewBindings.findChildViewById(rootView, id);
      if (stubLogin == null) {
        break missingId;
      }

      id = R.id.stub_open_vip_bottom;
      ViewStub stubOpenVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (stubOpenVipBottom == null) {
        break missingId;
      }

      id = R.id.stub_spike;
      ViewStub stubSpike = ViewBindings.findChildViewById(rootView, id);
      if (stubSpike == null) {
        break missingId;
      }

      id = R.id.stub_up_member;
      ViewStub stubUpMember = ViewBindings.findChildViewById(rootView, id);
      if (stubUpMember == null) {
        break missingId;
      }

      id = R.id.stub_zero;
      ViewStub stubZero = ViewBindings.findChildViewById(rootView, id);
      if (stubZero == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because top_bar is an included layout whose own binding is built on
      // the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      LayoutTitleBarHomeBinding binding_topBar = LayoutTitleBarHomeBinding.bind(topBar);

      id = R.id.view_pager_home;
      ViewPager viewPagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHome == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_advert;
      ViewPager2 vpAdvert = ViewBindings.findChildViewById(rootView, id);
      if (vpAdvert == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and multiView return the
      // same StatusView.
      return new LayoutFragmentHomeNewBinding((StatusView) rootView, banner1, ctl, homeClContent,
          homeRefreshHeader, homeRefreshLayout, homeTwoLevelHeader, imgHomeTop, indicator,
          indicatorAdvert, ivSecondBg, layoutAppBar, llEquityBanner, multiView, rvAdvertTab,
          rvHomeTab, rvRecommend, secondFloor, secondFloorContent, stubDspBottom, stubFloat,
          stubFloatZero, stubLogin, stubOpenVipBottom, stubSpike, stubUpMember, stubZero,
          binding_topBar, viewPagerHome, vpAdvert);
    }
    // Reached only through a break. It turns the last assigned id into its full package:type/entry
    // resource name for the exception message; getResourceName itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the layout_fragment_mine layout, whose root is a
 * StatusView, so callers reach each child through a final field instead of repeated id lookups.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * looks up every required child under the given root and turns the two included layouts into their
 * own bindings. It then either returns a binding with every field set or throws. The root returned
 * by getRoot is also exposed as multiView. The instance keeps nothing beyond these final
 * references.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutFragmentMineBinding implements ViewBinding {
  /**
   * Same instance as multiView; kept private so getRoot can return it with its StatusView type.
   */
  @NonNull
  private final StatusView rootView;

  /**
   * Binding of the layout included under the goTop id, built by LayoutFloatToTopBinding.bind, so
   * that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutFloatToTopBinding goTop;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutMineCenter;

  @NonNull
  public final LinearLayout layoutMinePrivilege;

  @NonNull
  public final LinearLayout layoutMineWelfare;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMineOrder;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it is the object
   * getRoot returns.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final LinearLayout reboundLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineCenter;

  @NonNull
  public final RecyclerView rvMinePrivilege;

  @NonNull
  public final RecyclerView rvMineTop;

  @NonNull
  public final RecyclerView rvMineWelfare;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so bind on this root has to run
   * before stubZero is inflated for the stub_zero lookup to succeed.
   */
  @NonNull
  public final ViewStub stubZero;

  /**
   * Binding of the included top layout, created through LayoutMineTopBinding.bind in the same way
   * as goTop.
   */
  @NonNull
  public final LayoutMineTopBinding top;

  /**
   * Called only from bind after every lookup has succeeded, so no field of a constructed instance
   * is null.
   */
  private LayoutFragmentMineBinding(@NonNull StatusView rootView,
      @NonNull LayoutFloatToTopBinding goTop, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull LinearLayout layoutMineCenter, @NonNull LinearLayout layoutMinePrivilege,
      @NonNull LinearLayout layoutMineWelfare, @NonNull LinearLayout layoutRecommend,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMineOrder, @NonNull StatusView multiView,
      @NonNull NestedScrollView nestScrollview, @NonNull LinearLayout reboundLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMineCenter,
      @NonNull RecyclerView rvMinePrivilege, @NonNull RecyclerView rvMineTop,
      @NonNull RecyclerView rvMineWelfare, @NonNull RecyclerView rvRecommend,
      @NonNull ViewStub stubZero, @NonNull LayoutMineTopBinding top) {
    this.rootView = rootView;
    this.goTop = goTop;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.layoutMineCenter = layoutMineCenter;
    this.layoutMinePrivilege = layoutMinePrivilege;
    this.layoutMineWelfare = layoutMineWelfare;
    this.layoutRecommend = layoutRecommend;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llMineOrder = llMineOrder;
    this.multiView = multiView;
    this.nestScrollview = nestScrollview;
    this.reboundLayout = reboundLayout;
    this.refreshLayout = refreshLayout;
    this.rvMineCenter = rvMineCenter;
    this.rvMinePrivilege = rvMinePrivilege;
    this.rvMineTop = rvMineTop;
    this.rvMineWelfare = rvMineWelfare;
    this.rvRecommend = rvRecommend;
    this.stubZero = stubZero;
    this.top = top;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not apply the root's XML layout params; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's StatusView root, since it is cast to that type.
   * ViewBindings.findChildViewById searches only rootView's descendants, not rootView itself.
   */
  @NonNull
  public static LayoutFragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. For
      // example, if iv_two is absent, the block exits with id equal to R.id.iv_two, and the
      // message names that resource.
      id = R.id.goTop;
      View goTop = ViewBindings.findChildViewById(rootView, id);
      if (goTop == null) {
        break missingId;
      }
      // Finding the include is not enough: the nested bind throws on its own if one of the
      // include's required children is missing.
      LayoutFloatToTopBinding binding_goTop = LayoutFloatToTopBinding.bind(goTop);

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_mine_center;
      LinearLayout layoutMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineCenter == null) {
        break missingId;
      }

      id = R.id.layout_mine_privilege;
      LinearLayout layoutMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinePrivilege == null) {
        break missingId;
      }

      id = R.id.layout_mine_welfare;
      LinearLayout layoutMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutMineWelfare == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      // This id and the other kstq ids come from com.zendelia.funlife.kstq.R, not the R imported above.
      // Renaming or moving them there must be mirrored here.
      id = com.zendelia.funlife.kstq.R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_mine_order;
      LinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMineOrder == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because a child search would not find the
      // root's own id.
      StatusView multiView = (StatusView) rootView;

      id = R.id.nest_scrollview;
      NestedScrollView nestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollview == null) {
        break missingId;
      }

      id = R.id.rebound_layout;
      LinearLayout reboundLayout = ViewBindings.findChildViewById(rootView, id);
      if (reboundLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_center;
      RecyclerView rvMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvMineCenter == null) {
        break missingId;
      }

      id = R.id.rv_mine_privilege;
      RecyclerView rvMinePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvMinePrivilege == null) {
        break missingId;
      }

      id = R.id.rv_mine_top;
      RecyclerView rvMineTop = ViewBindings.findChildViewById(rootView, id);
      if (rvMineTop == null) {
        break missingId;
      }

      id = R.id.rv_mine_welfare;
      RecyclerView rvMineWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvMineWelfare == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_zero;
      ViewStub stubZero = ViewBindings.findChildViewById(rootView, id);
      if (stubZero == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutMineTopBinding binding_top = LayoutMineTopBinding.bind(top);

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // field, so rootView and multiView end up as one object.
      return new LayoutFragmentMineBinding((StatusView) rootView, binding_goTop, ivOne, ivTwo,
          layoutMineCenter, layoutMinePrivilege, layoutMineWelfare, layoutRecommend, llBanner,
          llContent, llMineOrder, multiView, nestScrollview, reboundLayout, refreshLayout,
          rvMineCenter, rvMinePrivilege, rvMineTop, rvMineWelfare, rvRecommend, stubZero,
          binding_top);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

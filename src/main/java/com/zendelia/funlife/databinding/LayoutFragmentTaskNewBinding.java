/*
 * Binds the task screen layout to typed fields, so callers reach its widgets without their own
 * findViewById calls. inflate builds the view tree from R.layout.layout_fragment_task_new and
 * hands its root to bind. bind looks up each required child by id in a fixed order and passes all
 * of them, with the root, to the private constructor. Lookup stops at the first id that yields no
 * view. In that case bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding. The root must be a StatusView, because bind casts it to that type and
 * also exposes it as multiView.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;
import com.zendelia.funlife.ui.widget.view.MyRefreshHeader;
import com.zendelia.funlife.ui.widget.view.ObservableScrollView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and is assigned once there, so a binding always points at the one view tree it was built from.
 */
public final class LayoutFragmentTaskNewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is the same object that multiView holds.
   */
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final MyRefreshHeader classics;

  @NonNull
  public final FrameLayout ivCollect;

  @NonNull
  public final ImageView ivDoubleSign;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivFor;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRedList;

  @NonNull
  public final LinearLayout llRight;

  /**
   * This field is not filled by a child lookup. bind passes the root view itself, cast to
   * StatusView, so it is the same object as rootView.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final ObservableScrollView observableScrollView;

  @NonNull
  public final TextView redFold;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAdvType;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvRedBag;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvTaskTitle;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvDescribeGold;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final ViewPager2 vp2Task;

  /**
   * No argument is checked here. The non-null values rely on bind having stopped before this call
   * whenever any child was missing.
   */
  private LayoutFragmentTaskNewBinding(@NonNull StatusView rootView,
      @NonNull MyRefreshHeader classics, @NonNull FrameLayout ivCollect,
      @NonNull ImageView ivDoubleSign, @NonNull ImageView ivFold, @NonNull ImageView ivFor,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout layoutRecommend, @NonNull LinearLayout layoutRedPack,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRedList, @NonNull LinearLayout llRight, @NonNull StatusView multiView,
      @NonNull ObservableScrollView observableScrollView, @NonNull TextView redFold,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAdvType,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvRedBag, @NonNull RecyclerView rvSign,
      @NonNull RecyclerView rvTaskTitle, @NonNull TextView tvChance,
      @NonNull TextView tvDescribeGold, @NonNull TextView tvGoldNub, @NonNull TextView tvSignDesc,
      @NonNull ViewPager2 vp2Task) {
    this.rootView = rootView;
    this.classics = classics;
    this.ivCollect = ivCollect;
    this.ivDoubleSign = ivDoubleSign;
    this.ivFold = ivFold;
    this.ivFor = ivFor;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutRecommend = layoutRecommend;
    this.layoutRedPack = layoutRedPack;
    this.layoutTop = layoutTop;
    this.llLeft = llLeft;
    this.llRedList = llRedList;
    this.llRight = llRight;
    this.multiView = multiView;
    this.observableScrollView = observableScrollView;
    this.redFold = redFold;
    this.refreshLayout = refreshLayout;
    this.rvAdvType = rvAdvType;
    this.rvBanner = rvBanner;
    this.rvRecommend = rvRecommend;
    this.rvRedBag = rvRedBag;
    this.rvSign = rvSign;
    this.rvTaskTitle = rvTaskTitle;
    this.tvChance = tvChance;
    this.tvDescribeGold = tvDescribeGold;
    this.tvGoldNub = tvGoldNub;
    this.tvSignDesc = tvSignDesc;
    this.vp2Task = vp2Task;
  }

  /**
   * Declared to return StatusView rather than View, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and the
    // addView branch in the other overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. LayoutInflater would otherwise
    // return the parent instead of the layout's own root, and bind needs that root. The parent,
    // when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_fragment_task_new, parent, false);
    // Callers that pass true must also pass a non-null parent, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether it was inflated here or elsewhere, as
   * long as its root is a StatusView. Each child is assigned to a typed local. If a view with the
   * right id has a different class, that assignment throws ClassCastException instead of taking
   * the missing-view path.
   */
  @NonNull
  public static LayoutFragmentTaskNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set to the constant being checked before each lookup, so a break leaves it holding
      // exactly the id that was not found. For example, with classics present but iv_collect
      // absent, the block exits at the second check and the message names iv_collect.
      id = R.id.classics;
      MyRefreshHeader classics = ViewBindings.findChildViewById(rootView, id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      FrameLayout ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_double_sign;
      ImageView ivDoubleSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleSign == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_for;
      ImageView ivFor = ViewBindings.findChildViewById(rootView, id);
      if (ivFor == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      LinearLayout layoutRedPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_red_list;
      LinearLayout llRedList = ViewBindings.findChildViewById(rootView, id);
      if (llRedList == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // This cast happens before the lookups that follow. A root that is not a StatusView
      // therefore throws ClassCastException here, even when a later child is also missing. No id
      // lookup is done for this field.
      StatusView multiView = (StatusView) rootView;

      id = R.id.observable_scroll_view;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
        break missingId;
      }

      id = R.id.red_fold;
      TextView redFold = ViewBindings.findChildViewById(rootView, id);
      if (redFold == null) {
        break missingId;
      }

      // This id comes from the kstq R class, while most neighbours use com.zendelia.funlife.R. The
      // constant must equal the id used in the inflated layout, or this lookup reports it missing.
      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_adv_type;
      RecyclerView rvAdvType = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvType == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_red_bag;
      RecyclerView rvRedBag = ViewBindings.findChildViewById(rootView, id);
      if (rvRedBag == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.rv_task_title;
      RecyclerView rvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_describe_gold;
      TextView tvDescribeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeGold == null) {
        break missingId;
      }

      // Like refresh_layout, this constant is taken from the kstq R class rather than
      // com.zendelia.funlife.R.
      id = com.zendelia.funlife.kstq.R.id.tv_gold_nub;
      TextView tvGoldNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.vp2_task;
      ViewPager2 vp2Task = ViewBindings.findChildViewById(rootView, id);
      if (vp2Task == null) {
        break missingId;
      }

      // Reached only when all twenty-eight child lookups succeeded. rootView is cast again for the
      // root field and ends up as the same object already stored in multiView.
      return new LayoutFragmentTaskNewBinding((StatusView) rootView, classics, ivCollect,
          ivDoubleSign, ivFold, ivFor, ivOne, ivThree, ivTwo, layoutRecommend, layoutRedPack,
          layoutTop, llLeft, llRedList, llRight, multiView, observableScrollView, redFold,
          refreshLayout, rvAdvType, rvBanner, rvRecommend, rvRedBag, rvSign, rvTaskTitle, tvChance,
          tvDescribeGold, tvGoldNub, tvSignDesc, vp2Task);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows a name rather than a number. The exception is unchecked, so a layout
    // that drops or renames any of these ids shows up only at run time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

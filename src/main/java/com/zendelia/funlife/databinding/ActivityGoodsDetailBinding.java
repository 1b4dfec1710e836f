/*
 * Holds typed references to the views of the goods-detail activity layout, so callers use fields
 * instead of repeated view lookups. An instance comes only from bind: the inflate overloads
 * inflate R.layout.activity_goods_detail and pass its root to bind, or bind is called directly on
 * a tree that is already inflated. bind looks up each id in a fixed order and either builds the
 * binding with all of them or throws a NullPointerException that names the first id it could not
 * find. Four child layouts are exposed as their own binding objects: the no-network include and
 * the three rebate fields. The root RelativeLayout is also the rlContent field. The class only
 * finds and stores views; it sets no content, listeners or adapters.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.DetailScrollView;
import com.zendelia.funlife.ui.widget.view.FixTabLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and is set once in the private constructor, so each reference stays fixed for the life of
 * the instance and is non-null only because bind refused to build the object otherwise.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a RelativeLayout because bind casts the root to that
   * type. It is the same object as rlContent and as the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the first view bind looks up. If banner_imgs is absent, the exception names that id and
   * no later id is checked at all.
   */
  @NonNull
  public final Banner bannerImgs;

  @NonNull
  public final TextView btnAllComment;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final ImageView btnBackWhite;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final LinearLayout btnBuyFree;

  @NonNull
  public final LinearLayout btnBuySpike;

  @NonNull
  public final TextView btnBuyWithNoquan;

  @NonNull
  public final ImageView btnCloseShareTips;

  @NonNull
  public final LinearLayout btnFindOrder;

  @NonNull
  public final LinearLayout btnOpenVip;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnShopDetail;

  /**
   * Typed as the app's own DetailScrollView, so the element with id detail_scroll_view must be
   * that class or a subclass. Any other class makes the assignment in bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final DetailScrollView detailScrollView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerParent;

  /**
   * Holds a LayoutNoNetworkBinding built over the view found under include_no_net, not the
   * included view itself. The children of that include are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNet;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivDetailBag;

  @NonNull
  public final ImageView ivFindOrder;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivShopLogoName;

  @NonNull
  public final ImageView ivVipFlag;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBuyNormal;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutPriceFree;

  @NonNull
  public final LinearLayout layoutPriceNormal;

  @NonNull
  public final LinearLayout layoutPriceSpike;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final FrameLayout layoutReduce;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutShopScore;

  @NonNull
  public final LinearLayout layoutTimeDown;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llSpikeUp;

  @NonNull
  public final LinearLayout llXxx;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as SmartRefreshLayout. The element with id refresh_layout must therefore be of that
   * class, or the cast made during lookup in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same instance as rootView and getRoot(). bind takes it from the root without any lookup, so it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Only the reference is stored here. No adapter or layout manager is attached by this class, so
   * the list shows nothing until callers set one.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Going by the types, the field without a suffix holds the Withnoquan binding, stubRebateActive
   * holds the Active binding, and stubRebateQuan holds the Withquan binding. Each wraps the view
   * found under the matching stub_ id.
   */
  @NonNull
  public final LayoutDetailRebateWithnoquanBinding stubRebate;

  @NonNull
  public final LayoutDetailRebateActiveBinding stubRebateActive;

  @NonNull
  public final LayoutDetailRebateWithquanBinding stubRebateQuan;

  /**
   * Unlike the other stub-prefixed fields, this one is a plain LinearLayout and not a nested
   * binding. Only the container itself is exposed through it.
   */
  @NonNull
  public final LinearLayout stubShare;

  /**
   * Typed as the app's own FixTabLayout. The element with id tab_layout must be that class, or the
   * lookup's cast in bind fails.
   */
  @NonNull
  public final FixTabLayout tabLayout;

  @NonNull
  public final TextView tvAmountXdf;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuySpike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentUser;

  @NonNull
  public final TextView tvCountDownSpike;

  @NonNull
  public final TextView tvCountLimit;

  @NonNull
  public final TextView tvDetailBag;

  @NonNull
  public final TextView tvFindOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPriceDsj;

  @NonNull
  public final TextView tvPriceDsjFree;

  @NonNull
  public final TextView tvPriceDsjSpike;

  @NonNull
  public final TextView tvPriceReduce;

  @NonNull
  public final TextView tvPriceShare;

  @NonNull
  public final TextView tvPriceSpike;

  @NonNull
  public final TextView tvPriceTbj;

  @NonNull
  public final TextView tvPriceTbjFree;

  @NonNull
  public final TextView tvPriceTbjSpike;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRebateResult;

  @NonNull
  public final TextView tvRebateRule;

  @NonNull
  public final TextView tvRebateTime;

  /**
   * The three score fields map to ids tv_score_1, tv_score_2 and tv_score_3. They are looked up in
   * that order, so if more than one is absent the error names the lowest-numbered missing one.
   */
  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvShareTips;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSpikeSuccessRate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * This field is a CountdownView, not a TextView, despite its prefix. Code that uses it must call
   * CountdownView's methods, and the tv_time_down element must be of that class.
   */
  @NonNull
  public final CountdownView tvTimeDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleComment;

  @NonNull
  public final TextView tvTitleProcess;

  /**
   * This field holds an ImageView even though its prefix matches the text fields. Treat it as an
   * image, not as text.
   */
  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeFree;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional, and many of
   * them share the type TextView or LinearLayout. Reordering parameters of the same type would
   * therefore swap views silently, with no compile error, unless the call in bind is changed to
   * match.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImgs,
      @NonNull TextView btnAllComment, @NonNull ImageView btnBack, @NonNull TextView btnBackHome,
      @NonNull ImageView btnBackWhite, @NonNull LinearLayout btnBuy,
      @NonNull LinearLayout btnBuyFree, @NonNull LinearLayout btnBuySpike,
      @NonNull TextView btnBuyWithNoquan, @NonNull ImageView btnCloseShareTips,
      @NonNull LinearLayout btnFindOrder, @NonNull LinearLayout btnOpenVip,
      @NonNull LinearLayout btnShare, @NonNull TextView btnShopDetail,
      @NonNull DetailScrollView detailScrollView, @NonNull RelativeLayout header,
      @NonNull LinearLayout headerParent, @NonNull LayoutNoNetworkBinding includeNoNet,
      @NonNull ImageView ivCommentUser, @NonNull ImageView ivDetailBag,
      @NonNull ImageView ivFindOrder, @NonNull ImageView ivOrderType, @NonNull ImageView ivShop,
      @NonNull ImageView ivShopLogo, @NonNull ImageView ivShopLogoName,
      @NonNull ImageView ivVipFlag, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBuyNormal, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutDetail, @NonNull RelativeLayout layoutFloat,
      @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutPriceFree,
      @NonNull LinearLayout layoutPriceNormal, @NonNull LinearLayout layoutPriceSpike,
      @NonNull LinearLayout layoutProcess, @NonNull RelativeLayout layoutProgress,
      @NonNull LinearLayout layoutRecommend, @NonNull FrameLayout layoutReduce,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutShopScore,
      @NonNull LinearLayout layoutTimeDown, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout llImgs, @NonNull LinearLayout llSpikeUp, @NonNull LinearLayout llXxx,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvRecommend,
      @NonNull LayoutDetailRebateWithnoquanBinding stubRebate,
      @NonNull LayoutDetailRebateActiveBinding stubRebateActive,
      @NonNull LayoutDetailRebateWithquanBinding stubRebateQuan, @NonNull LinearLayout stubShare,
      @NonNull FixTabLayout tabLayout, @NonNull TextView tvAmountXdf,
      @NonNull TextView tvBannerCount, @NonNull TextView tvBuy, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuySpike, @NonNull TextView tvComment, @NonNull TextView tvCommentUser,
      @NonNull TextView tvCountDownSpike, @NonNull TextView tvCountLimit,
      @NonNull TextView tvDetailBag, @NonNull TextView tvFindOrder, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvOrderType, @NonNull TextView tvPriceDsj,
      @NonNull TextView tvPriceDsjFree, @NonNull TextView tvPriceDsjSpike,
      @NonNull TextView tvPriceReduce, @NonNull TextView tvPriceShare,
      @NonNull TextView tvPriceSpike, @NonNull TextView tvPriceTbj,
      @NonNull TextView tvPriceTbjFree, @NonNull TextView tvPriceTbjSpike,
      @NonNull TextView tvProgress, @NonNull TextView tvRebateResult,
      @NonNull TextView tvRebateRule, @NonNull TextView tvRebateTime, @NonNull TextView tvScore1,
      @NonNull TextView tvScore2, @NonNull TextView tvScore3, @NonNull TextView tvShareTips,
      @NonNull TextView tvShop, @NonNull TextView tvSpikeSuccessRate,
      @NonNull TextView tvStartTime, @NonNull TextView tvTaskTime,
      @NonNull CountdownView tvTimeDown, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleComment, @NonNull TextView tvTitleProcess, @NonNull ImageView tvVip,
      @NonNull TextView tvVolume, @NonNull TextView tvVolumeFree) {
    // These are plain stores with no checks. The non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.bannerImgs = bannerImgs;
    this.btnAllComment = btnAllComment;
    this.btnBack = btnBack;
    this.btnBackHome = btnBackHome;
    this.btnBackWhite = btnBackWhite;
    this.btnBuy = btnBuy;
    this.btnBuyFree = btnBuyFree;
    this.btnBuySpike = btnBuySpike;
    this.btnBuyWithNoquan = btnBuyWithNoquan;
    this.btnCloseShareTips = btnCloseShareTips;
    this.btnFindOrder = btnFindOrder;
    this.btnOpenVip = btnOpenVip;
    this.btnShare = btnShare;
    this.btnShopDetail = btnShopDetail;
    this.detailScrollView = detailScrollView;
    this.header = header;
    this.headerParent = headerParent;
    // Stores the wrapper binding, not the raw included view. The included view is still reachable
    // as that binding's root.
    this.includeNoNet = includeNoNet;
    this.ivCommentUser = ivCommentUser;
    this.ivDetailBag = ivDetailBag;
    this.ivFindOrder = ivFindOrder;
    this.ivOrderType = ivOrderType;
    this.ivShop = ivShop;
    this.ivShopLogo = ivShopLogo;
    this.ivShopLogoName = ivShopLogoName;
    this.ivVipFlag = ivVipFlag;
    this.layoutBottom = layoutBottom;
    this.layoutBuyNormal = layoutBuyNormal;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutFloat = layoutFloat;
    this.layoutOne = layoutOne;
    this.layoutPriceFree = layoutPriceFree;
    this.layoutPriceNormal = layoutPriceNormal;
    this.layoutPriceSpike = layoutPriceSpike;
    this.layoutProcess = layoutProcess;
    this.layoutProgress = layoutProgress;
    this.layoutRecommend = layoutRecommend;
    this.layoutReduce = layoutReduce;
    this.layoutShop = layoutShop;
    this.layoutShopScore = layoutShopScore;
    this.layoutTimeDown = layoutTimeDown;
    this.layoutTwo = layoutTwo;
    this.llImgs = llImgs;
    this.llSpikeUp = llSpikeUp;
    this.llXxx = llXxx;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    // rlContent receives the same RelativeLayout as rootView above. Both fields point at one view.
    this.rlContent = rlContent;
    this.rvRecommend = rvRecommend;
    // The three rebate bindings are stored side by side. All three views exist in the tree at
    // once, and nothing here chooses between them.
    this.stubRebate = stubRebate;
    this.stubRebateActive = stubRebateActive;
    this.stubRebateQuan = stubRebateQuan;
    this.stubShare = stubShare;
    this.tabLayout = tabLayout;
    this.tvAmountXdf = tvAmountXdf;
    this.tvBannerCount = tvBannerCount;
    this.tvBuy = tvBuy;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuySpike = tvBuySpike;
    this.tvComment = tvComment;
    this.tvCommentUser = tvCommentUser;
    this.tvCountDownSpike = tvCountDownSpike;
    this.tvCountLimit = tvCountLimit;
    this.tvDetailBag = tvDetailBag;
    this.tvFindOrder = tvFindOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvOpenVip = tvOpenVip;
    this.tvOrderType = tvOrderType;
    this.tvPriceDsj = tvPriceDsj;
    this.tvPriceDsjFree = tvPriceDsjFree;
    this.tvPriceDsjSpike = tvPriceDsjSpike;
    this.tvPriceReduce = tvPriceReduce;
    this.tvPriceShare = tvPriceShare;
    this.tvPriceSpike = tvPriceSpike;
    this.tvPriceTbj = tvPriceTbj;
    this.tvPriceTbjFree = tvPriceTbjFree;
    this.tvPriceTbjSpike = tvPriceTbjSpike;
    this.tvProgress = tvProgress;
    this.tvRebateResult = tvRebateResult;
    this.tvRebateRule = tvRebateRule;
    this.tvRebateTime = tvRebateTime;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvShareTips = tvShareTips;
    this.tvShop = tvShop;
    this.tvSpikeSuccessRate = tvSpikeSuccessRate;
    this.tvStartTime = tvStartTime;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.tvTitleComment = tvTitleComment;
    this.tvTitleProcess = tvTitleProcess;
    this.tvVip = tvVip;
    this.tvVolume = tvVolume;
    this.tvVolumeFree = tvVolumeFree;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast. This is the
   * view to hand to a container, for example to Activity.setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. As LayoutInflater handles a null root, the
   * layout_ attributes on the XML root get no container to build layout params from, and the new
   * view is added nowhere.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets callers supply a parent so the root's layout params come from that container. Attaching
   * happens only when attachToParent is true.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so
    // LayoutInflater returns the layout's own root rather than the parent. A non-null parent is
    // still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching is done by hand after inflation, so root keeps referring to the new view. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown after
    // root has already been added to parent, and it stays there.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding these ids, not only on trees
   * made by inflate. Each lookup searches below rootView, so views elsewhere in the window are not
   * found.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // A labeled block acts as a jump target: a failed lookup breaks out of it, which skips the
    // return. Control then reaches the throw after the block. id is declared outside the block so
    // its last assigned value survives the break.
    missingId: {
      // id is set before each lookup, not after. On failure it already holds the missing view's
      // id; for example, if banner_imgs is absent, id still equals R.id.banner_imgs when the name
      // is resolved below.
      id = R.id.banner_imgs;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view with the right id but the wrong class throws ClassCastException here
      // rather than being reported as missing.
      Banner bannerImgs = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgs == null) {
        // Checking stops at the first absent id and later views are never looked up. The exception
        // therefore names only one missing view, even if several are absent.
        break missingId;
      }

      id = R.id.btn_all_comment;
      TextView btnAllComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAllComment == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      ImageView btnBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_free;
      LinearLayout btnBuyFree = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyFree == null) {
        break missingId;
      }

      id = R.id.btn_buy_spike;
      LinearLayout btnBuySpike = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySpike == null) {
        break missingId;
      }

      id = R.id.btn_buy_with_noquan;
      TextView btnBuyWithNoquan = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWithNoquan == null) {
        break missingId;
      }

      id = R.id.btn_close_share_tips;
      ImageView btnCloseShareTips = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseShareTips == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      LinearLayout btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      LinearLayout btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shop_detail;
      TextView btnShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShopDetail == null) {
        break missingId;
      }

      id = R.id.detail_scroll_view;
      DetailScrollView detailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailScrollView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_parent;
      LinearLayout headerParent = ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.include_no_net;
      // Found as a plain View because the include's own layout decides its type. Only the presence
      // of the id is checked at this step.
      View includeNoNet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNet == null) {
        break missingId;
      }
      // Hands the included subtree to LayoutNoNetworkBinding.bind, which binds that layout's own
      // views. Nothing here catches exceptions, so anything that call throws leaves this method
      // unchanged, and later lookups do not run.
      LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_detail_bag;
      ImageView ivDetailBag = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBag == null) {
        break missingId;
      }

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

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo_name;
      ImageView ivShopLogoName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogoName == null) {
        break missingId;
      }

      id = R.id.iv_vip_flag;
      ImageView ivVipFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipFlag == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_buy_normal;
      LinearLayout layoutBuyNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyNormal == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_float;
      RelativeLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_price_free;
      RelativeLayout layoutPriceFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFree == null) {
        break missingId;
      }

      id = R.id.layout_price_normal;
      LinearLayout layoutPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceNormal == null) {
        break missingId;
      }

      id = R.id.layout_price_spike;
      LinearLayout layoutPriceSpike = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceSpike == null) {
        break missingId;
      }

      id = R.id.layout_process;
      LinearLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_reduce;
      FrameLayout layoutReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutReduce == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_shop_score;
      LinearLayout layoutShopScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopScore == null) {
        break missingId;
      }

      id = R.id.layout_time_down;
      LinearLayout layoutTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeDown == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.ll_spike_up;
      LinearLayout llSpikeUp = ViewBindings.findChildViewById(rootView, id);
      if (llSpikeUp == null) {
        break missingId;
      }

      id = R.id.ll_xxx;
      LinearLayout llXxx = ViewBindings.findChildViewById(rootView, id);
      if (llXxx == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself becomes rlContent, so there is no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and this happens only after every
      // earlier lookup has succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stub_rebate;
      // Like include_no_net, the rebate views are found as plain Views and then wrapped. The id
      // stub_rebate leads to a LayoutDetailRebateWithnoquanBinding.
      View stubRebate = ViewBindings.findChildViewById(rootView, id);
      if (stubRebate == null) {
        break missingId;
      }
      LayoutDetailRebateWithnoquanBinding binding_stubRebate = LayoutDetailRebateWithnoquanBinding.bind(stubRebate);

      id = R.id.stub_rebate_active;
      View stubRebateActive = ViewBindings.findChildViewById(rootView, id);
      if (stubRebateActive == null) {
        break missingId;
      }
      // The active rebate view is wrapped only after the stub_rebate wrapper was built. A failure
      // inside the earlier nested bind stops this one from running.
      LayoutDetailRebateActiveBinding binding_stubRebateActive = LayoutDetailRebateActiveBinding.bind(stubRebateActive);

      id = R.id.stub_rebate_quan;
      View stubRebateQuan = ViewBindings.findChildViewById(rootView, id);
      if (stubRebateQuan == null) {
        break missingId;
      }
      // stub_rebate_quan pairs with the Withquan binding. It is the last of the three nested
      // binds, so it runs only if both earlier ones returned normally.
      LayoutDetailRebateWithquanBinding binding_stubRebateQuan = LayoutDetailRebateWithquanBinding.bind(stubRebateQuan);

      id = R.id.stub_share;
      // stub_share is taken directly as a LinearLayout and is not wrapped. Its element in the
      // layout must therefore be a LinearLayout or a subclass.
      LinearLayout stubShare = ViewBindings.findChildViewById(rootView, id);
      if (stubShare == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FixTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_xdf;
      TextView tvAmountXdf = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountXdf == null) {
        break missingId;
      }

      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_spike;
      TextView tvBuySpike = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySpike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      TextView tvCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_count_down_spike;
      TextView tvCountDownSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSpike == null) {
        break missingId;
      }

      id = R.id.tv_count_limit;
      TextView tvCountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLimit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bag;
      TextView tvDetailBag = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBag == null) {
        break missingId;
      }

      id = R.id.tv_find_order;
      TextView tvFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj;
      TextView tvPriceDsj = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsj == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_free;
      TextView tvPriceDsjFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_dsj_spike;
      TextView tvPriceDsjSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDsjSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_reduce;
      TextView tvPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceReduce == null) {
        break missingId;
      }

      id = R.id.tv_price_share;
      TextView tvPriceShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShare == null) {
        break missingId;
      }

      id = R.id.tv_price_spike;
      TextView tvPriceSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSpike == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj;
      TextView tvPriceTbj = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbj == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_free;
      TextView tvPriceTbjFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbjFree == null) {
        break missingId;
      }

      id = R.id.tv_price_tbj_spike;
      TextView tvPriceTbjSpike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTbjSpike == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_rebate_result;
      TextView tvRebateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateResult == null) {
        break missingId;
      }

      id = R.id.tv_rebate_rule;
      TextView tvRebateRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateRule == null) {
        break missingId;
      }

      id = R.id.tv_rebate_time;
      TextView tvRebateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTime == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_share_tips;
      TextView tvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTips == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_spike_success_rate;
      TextView tvSpikeSuccessRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeSuccessRate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      // Cast to CountdownView at this assignment. A plain TextView under tv_time_down would fail
      // the cast here even though the id is present.
      CountdownView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_comment;
      TextView tvTitleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleComment == null) {
        break missingId;
      }

      id = R.id.tv_title_process;
      TextView tvTitleProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProcess == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // Cast to ImageView, so the tv_vip element must be an image view. A TextView there would
      // throw ClassCastException at this line.
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_free;
      // Last lookup in the chain. The return below is reached only when every id above resolved to
      // a non-null view of the expected type.
      TextView tvVolumeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeFree == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The four nested views go in as
      // their binding_ objects, not as raw views. rootView is cast again, which cannot fail here
      // because the rlContent cast above already succeeded on the same object.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, bannerImgs, btnAllComment,
          btnBack, btnBackHome, btnBackWhite, btnBuy, btnBuyFree, btnBuySpike, btnBuyWithNoquan,
          btnCloseShareTips, btnFindOrder, btnOpenVip, btnShare, btnShopDetail, detailScrollView,
          header, headerParent, binding_includeNoNet, ivCommentUser, ivDetailBag, ivFindOrder,
          ivOrderType, ivShop, ivShopLogo, ivShopLogoName, ivVipFlag, layoutBottom,
          layoutBuyNormal, layoutComment, layoutDetail, layoutFloat, layoutOne, layoutPriceFree,
          layoutPriceNormal, layoutPriceSpike, layoutProcess, layoutProgress, layoutRecommend,
          layoutReduce, layoutShop, layoutShopScore, layoutTimeDown, layoutTwo, llImgs, llSpikeUp,
          llXxx, progressBar, refreshLayout, rlContent, rvRecommend, binding_stubRebate,
          binding_stubRebateActive, binding_stubRebateQuan, stubShare, tabLayout, tvAmountXdf,
          tvBannerCount, tvBuy, tvBuyPrice, tvBuySpike, tvComment, tvCommentUser, tvCountDownSpike,
          tvCountLimit, tvDetailBag, tvFindOrder, tvGoodsName, tvOpenVip, tvOrderType, tvPriceDsj,
          tvPriceDsjFree, tvPriceDsjSpike, tvPriceReduce, tvPriceShare, tvPriceSpike, tvPriceTbj,
          tvPriceTbjFree, tvPriceTbjSpike, tvProgress, tvRebateResult, tvRebateRule, tvRebateTime,
          tvScore1, tvScore2, tvScore3, tvShareTips, tvShop, tvSpikeSuccessRate, tvStartTime,
          tvTaskTime, tvTimeDown, tvTitle, tvTitleComment, tvTitleProcess, tvVip, tvVolume,
          tvVolumeFree);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // package:type/entry form, so the message shows which layout element is absent rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates straight out of bind and out of inflate. No
    // caller shown here catches it, and a partially bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

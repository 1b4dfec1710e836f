/*
 * Collects the eighteen child views of the dialog_no_spike layout into final fields so callers can
 * fill and wire the dialog without id lookups. inflate inflates the layout under an optional
 * parent and passes the root to bind. bind checks each id in field order and calls the constructor
 * only when every view is present; otherwise it throws a NullPointerException naming the first
 * absent id. The views include the project's MarqueeView, a Banner from com.youth.banner, two
 * RecyclerViews and a ShapeableImageView, so the layout must use exactly those classes at their
 * ids.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class DialogNoSpikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Material Components' ShapeableImageView, so its shape appearance methods are
   * available without casting.
   */
  @NonNull
  public final ShapeableImageView imgSpikeGoods;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Both marquee fields are required; a layout that drops either one makes bind throw before any
   * later view is looked up.
   */
  @NonNull
  public final MarqueeView mvOne;

  @NonNull
  public final MarqueeView mvTwo;

  /**
   * The binding only holds these lists and sets no adapter on them, so any adapter must be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvUserOne;

  @NonNull
  public final RecyclerView rvUserTwo;

  /**
   * The view at spike_banner must be a com.youth.banner Banner, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final Banner spikeBanner;

  /**
   * No click listeners are set on any view here; callers attach them after bind returns.
   */
  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSpikePrice;

  @NonNull
  public final TextView tvSpikeUserTips;

  @NonNull
  public final TextView tvSpikeUserTips2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances are created only through bind, which has already rejected every null
   * argument.
   */
  private DialogNoSpikeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgSpikeGoods, @NonNull ImageView ivClose,
      @NonNull ImageView ivNext, @NonNull ImageView ivPre, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull MarqueeView mvOne, @NonNull MarqueeView mvTwo,
      @NonNull RecyclerView rvUserOne, @NonNull RecyclerView rvUserTwo,
      @NonNull Banner spikeBanner, @NonNull TextView tvBookNow, @NonNull TextView tvClose,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSpikePrice,
      @NonNull TextView tvSpikeUserTips, @NonNull TextView tvSpikeUserTips2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgSpikeGoods = imgSpikeGoods;
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.mvOne = mvOne;
    this.mvTwo = mvTwo;
    this.rvUserOne = rvUserOne;
    this.rvUserTwo = rvUserTwo;
    this.spikeBanner = spikeBanner;
    this.tvBookNow = tvBookNow;
    this.tvClose = tvClose;
    this.tvGoodsName = tvGoodsName;
    this.tvSpikePrice = tvSpikePrice;
    this.tvSpikeUserTips = tvSpikeUserTips;
    this.tvSpikeUserTips2 = tvSpikeUserTips2;
    this.tvTime = tvTime;
  }

  /**
   * Returns the LinearLayout given at construction, narrower than the View that ViewBinding
   * declares, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the returned view the dialog root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_no_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSpikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error reports the
      // earliest one; for example, with both iv_close and tv_time absent the message names
      // iv_close.
      id = com.zendelia.funlife.kstq.R.id.img_spike_goods;
      ShapeableImageView imgSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // mv_one, mv_two and spike_banner are looked up through com.zendelia.funlife.R, while the rest
      // use com.zendelia.funlife.kstq.R. Each must resolve to the id in the inflated layout.
      id = R.id.mv_one;
      // The layout must declare MarqueeView from com.zendelia.funlife.ui.widget.marqueeview at this id,
      // else the assignment throws ClassCastException.
      MarqueeView mvOne = ViewBindings.findChildViewById(rootView, id);
      if (mvOne == null) {
        break missingId;
      }

      id = R.id.mv_two;
      MarqueeView mvTwo = ViewBindings.findChildViewById(rootView, id);
      if (mvTwo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_user_one;
      RecyclerView rvUserOne = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOne == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_user_two;
      RecyclerView rvUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserTwo == null) {
        break missingId;
      }

      id = R.id.spike_banner;
      Banner spikeBanner = ViewBindings.findChildViewById(rootView, id);
      if (spikeBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_book_now;
      TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_spike_price;
      TextView tvSpikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_spike_user_tips;
      TextView tvSpikeUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeUserTips == null) {
        break missingId;
      }

      // tv_spike_user_tips2 is a separate id from tv_spike_user_tips, and both must exist in the
      // layout.
      id = com.zendelia.funlife.kstq.R.id.tv_spike_user_tips2;
      TextView tvSpikeUserTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeUserTips2 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. The arguments follow the constructor's parameter
      // order, so any change to the fields must be mirrored here and in the constructor.
      return new DialogNoSpikeBinding((LinearLayout) rootView, imgSpikeGoods, ivClose, ivNext, ivPre,
          llOne, llTwo, mvOne, mvTwo, rvUserOne, rvUserTwo, spikeBanner, tvBookNow, tvClose,
          tvGoodsName, tvSpikePrice, tvSpikeUserTips, tvSpikeUserTips2, tvTime);
    }
    // getResourceName throws Resources.NotFoundException instead if the failed id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

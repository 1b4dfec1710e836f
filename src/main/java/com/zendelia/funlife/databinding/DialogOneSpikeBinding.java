/*
 * Gives typed access to the views of the dialog_one_spike layout, so callers get no lookups or
 * casts of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each of the twelve required children by ID and hands them to the private constructor. bind
 * can also wrap a tree that was inflated elsewhere. Every field is final and set once, and a
 * layout missing any required child makes bind throw rather than return a partial binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class DialogOneSpikeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeableImageView sivGoods;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLucky;

  @NonNull
  public final TextView tvLuckyTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogOneSpikeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivHand, @NonNull ImageView ivTop,
      @NonNull ShapeableImageView sivGoods, @NonNull TextView tvChange, @NonNull TextView tvGo,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLucky, @NonNull TextView tvLuckyTips,
      @NonNull TextView tvPrice, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivTop = ivTop;
    this.sivGoods = sivGoods;
    this.tvChange = tvChange;
    this.tvGo = tvGo;
    this.tvGoodsName = tvGoodsName;
    this.tvLucky = tvLucky;
    this.tvLuckyTips = tvLuckyTips;
    this.tvPrice = tvPrice;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogOneSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below so that bind always receives the root.
    View root = inflater.inflate(R.layout.dialog_one_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order, and the first one not found ends the search.
   */
  @NonNull
  public static DialogOneSpikeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so after a break it still holds the ID that was not found: if iv_bg is
    // found but iv_close is not, id holds iv_close's value and the message names it.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the ID.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // IDs are read from two R classes, com.zendelia.funlife.R and com.zendelia.funlife.kstq.R;
      // the lookup compares only the integer, so what matters is the value each field holds.
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.siv_goods;
      ShapeableImageView sivGoods = ViewBindings.findChildViewById(rootView, id);
      if (sivGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lucky;
      TextView tvLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvLucky == null) {
        break missingId;
      }

      id = R.id.tv_lucky_tips;
      TextView tvLuckyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTips == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogOneSpikeBinding((ConstraintLayout) rootView, ivBg, ivClose, ivHand, ivTop,
          sivGoods, tvChange, tvGo, tvGoodsName, tvLucky, tvLuckyTips, tvPrice, tvSeeMore);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout without a required view fails at the call to
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the red packet dialog layout to typed fields, so callers use them without
 * their own lookups. An instance comes from either inflate method, which inflates the layout and
 * passes its root to bind, or from calling bind on a root the caller already has. bind finds each
 * required child by id in a fixed order. It then builds the object through the private
 * constructor, or throws on the first id that has no view. Every field is final and set once, so
 * an instance keeps pointing at the one view tree it was bound to.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogRedPacketBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is also the object stored in rlHongbao.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnOpenRedPack;

  @NonNull
  public final TextView btnRedPackOne;

  @NonNull
  public final TextView btnRedPackThree;

  @NonNull
  public final TextView btnRedPackTwo;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final LinearLayout layoutRedPack;

  @NonNull
  public final LinearLayout layoutRedPack1;

  @NonNull
  public final LinearLayout layoutRedPack2;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() give
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlHongbao;

  @NonNull
  public final RelativeLayout rlRedPack;

  @NonNull
  public final TextView tvAmountVip;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  @NonNull
  public final TextView tvRedPackAmount;

  @NonNull
  public final TextView tvRedPackAmount1;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnOpenRedPack,
      @NonNull TextView btnRedPackOne, @NonNull TextView btnRedPackThree,
      @NonNull TextView btnRedPackTwo, @NonNull ImageView ivBanner1, @NonNull ImageView ivBanner2,
      @NonNull LinearLayout layoutRedPack, @NonNull LinearLayout layoutRedPack1,
      @NonNull LinearLayout layoutRedPack2, @NonNull RelativeLayout rlHongbao,
      @NonNull RelativeLayout rlRedPack, @NonNull TextView tvAmountVip, @NonNull TextView tvBanner1,
      @NonNull TextView tvBanner2, @NonNull TextView tvRedPackAmount,
      @NonNull TextView tvRedPackAmount1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenRedPack = btnOpenRedPack;
    this.btnRedPackOne = btnRedPackOne;
    this.btnRedPackThree = btnRedPackThree;
    this.btnRedPackTwo = btnRedPackTwo;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.layoutRedPack = layoutRedPack;
    this.layoutRedPack1 = layoutRedPack1;
    this.layoutRedPack2 = layoutRedPack2;
    this.rlHongbao = rlHongbao;
    this.rlRedPack = rlRedPack;
    this.tvAmountVip = tvAmountVip;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
    this.tvRedPackAmount = tvRedPackAmount;
    this.tvRedPackAmount1 = tvRedPackAmount1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: the root is left unattached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can give the
    // root layout params that fit it, and the attach is done by hand below. With attachToParent
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout without a required id fails here, not later
    // when a field is used.
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so when several views are missing only the first is
   * reported. For example, if both btn_open_red_pack and tv_title are absent, the message names
   * btn_open_red_pack. A root that is not a RelativeLayout throws ClassCastException at the
   * rlHongbao cast, after the first ten lookups have succeeded.
   */
  @NonNull
  public static LayoutDialogRedPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.kstq.R, not from the R imported for most other ids. The
      // view in the layout must carry exactly this id value.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id that is not an ImageView fails with ClassCastException, not a null result.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_red_pack;
      ImageView btnOpenRedPack = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRedPack == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_one;
      TextView btnRedPackOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackOne == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_three;
      TextView btnRedPackThree = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackThree == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_two;
      TextView btnRedPackTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedPackTwo == null) {
        break missingId;
      }

      id = R.id.iv_banner_1;
      ImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner_2;
      ImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack;
      LinearLayout layoutRedPack = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_1;
      LinearLayout layoutRedPack1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack1 == null) {
        break missingId;
      }

      id = R.id.layout_red_pack_2;
      LinearLayout layoutRedPack2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedPack2 == null) {
        break missingId;
      }

      RelativeLayout rlHongbao = (RelativeLayout) rootView;

      id = R.id.rl_red_pack;
      RelativeLayout rlRedPack = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPack == null) {
        break missingId;
      }

      id = R.id.tv_amount_vip;
      TextView tvAmountVip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountVip == null) {
        break missingId;
      }

      id = R.id.tv_banner_1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount;
      TextView tvRedPackAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_amount_1;
      TextView tvRedPackAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackAmount1 == null) {
        break missingId;
      }

      // Like btn_close, tv_title is read from com.zendelia.funlife.kstq.R.
      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views.
      return new LayoutDialogRedPacketBinding((RelativeLayout) rootView, btnClose, btnOpenRedPack,
          btnRedPackOne, btnRedPackThree, btnRedPackTwo, ivBanner1, ivBanner2, layoutRedPack,
          layoutRedPack1, layoutRedPack2, rlHongbao, rlRedPack, tvAmountVip, tvBanner1, tvBanner2,
          tvRedPackAmount, tvRedPackAmount1, tvTitle);
    }
    // id still holds the value that failed. getResourceName turns it into a full name; a missing
    // btn_red_pack_two, for example, gives a name of the form package:id/btn_red_pack_two for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

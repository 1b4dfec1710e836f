/*
 * Holds typed references to the views of the layout_squarehot_item_view layout: a ConstraintLayout
 * root with fifteen required descendants, among them text fields, shaped images, a goods block, a
 * divider and a nested RecyclerView. Callers either inflate the layout through one of the inflate
 * overloads or hand an already inflated root to bind. Both routes end in bind, which resolves
 * every descendant by id in a fixed order and only then calls the private constructor. All fields
 * are final, so each keeps pointing at the same view for the life of the binding. A layout that
 * lacks any of the ids fails inside bind, not at some later use.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutSquarehotItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView squarehotItemCode;

  @NonNull
  public final TextView squarehotItemContent;

  @NonNull
  public final ConstraintLayout squarehotItemGoods;

  @NonNull
  public final ShapeableImageView squarehotItemGoodsImg;

  @NonNull
  public final TextView squarehotItemGoodsName;

  @NonNull
  public final TextView squarehotItemGoodsOrange;

  @NonNull
  public final TextView squarehotItemGoodsPrice;

  @NonNull
  public final TextView squarehotItemGoodsTry;

  @NonNull
  public final View squarehotItemLine;

  @NonNull
  public final TextView squarehotItemName;

  @NonNull
  public final ImageView squarehotItemOfficial;

  @NonNull
  public final ShapeableImageView squarehotItemPhoto;

  @NonNull
  public final RecyclerView squarehotItemRv;

  @NonNull
  public final TextView squarehotItemTime;

  @NonNull
  public final ImageView squarehotItemV;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * arguments are stored without further checks.
   */
  private LayoutSquarehotItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView squarehotItemCode, @NonNull TextView squarehotItemContent,
      @NonNull ConstraintLayout squarehotItemGoods,
      @NonNull ShapeableImageView squarehotItemGoodsImg,
      @NonNull TextView squarehotItemGoodsName, @NonNull TextView squarehotItemGoodsOrange,
      @NonNull TextView squarehotItemGoodsPrice, @NonNull TextView squarehotItemGoodsTry,
      @NonNull View squarehotItemLine, @NonNull TextView squarehotItemName,
      @NonNull ImageView squarehotItemOfficial, @NonNull ShapeableImageView squarehotItemPhoto,
      @NonNull RecyclerView squarehotItemRv, @NonNull TextView squarehotItemTime,
      @NonNull ImageView squarehotItemV) {
    this.rootView = rootView;
    this.squarehotItemCode = squarehotItemCode;
    this.squarehotItemContent = squarehotItemContent;
    this.squarehotItemGoods = squarehotItemGoods;
    this.squarehotItemGoodsImg = squarehotItemGoodsImg;
    this.squarehotItemGoodsName = squarehotItemGoodsName;
    this.squarehotItemGoodsOrange = squarehotItemGoodsOrange;
    this.squarehotItemGoodsPrice = squarehotItemGoodsPrice;
    this.squarehotItemGoodsTry = squarehotItemGoodsTry;
    this.squarehotItemLine = squarehotItemLine;
    this.squarehotItemName = squarehotItemName;
    this.squarehotItemOfficial = squarehotItemOfficial;
    this.squarehotItemPhoto = squarehotItemPhoto;
    this.squarehotItemRv = squarehotItemRv;
    this.squarehotItemTime = squarehotItemTime;
    this.squarehotItemV = squarehotItemV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquarehotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build LayoutParams from, so the root's
    // own layout attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquarehotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent, and bind receives the right view; parent is still passed so LayoutParams are
    // built from its type.
    View root = inflater.inflate(R.layout.layout_squarehot_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSquarehotItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and only the first absent id is reported; for example, a
      // layout lacking both squarehot_item_name and squarehot_item_v reports squarehot_item_name.
      id = R.id.squarehot_item_code;
      // The generic result is checked against TextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than being treated as missing.
      TextView squarehotItemCode = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemCode == null) {
        break missingId;
      }

      id = R.id.squarehot_item_content;
      TextView squarehotItemContent = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemContent == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods;
      ConstraintLayout squarehotItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoods == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods_img;
      ShapeableImageView squarehotItemGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoodsImg == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods_name;
      TextView squarehotItemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoodsName == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods_orange;
      TextView squarehotItemGoodsOrange = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoodsOrange == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods_price;
      TextView squarehotItemGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoodsPrice == null) {
        break missingId;
      }

      id = R.id.squarehot_item_goods_try;
      TextView squarehotItemGoodsTry = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemGoodsTry == null) {
        break missingId;
      }

      id = R.id.squarehot_item_line;
      View squarehotItemLine = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemLine == null) {
        break missingId;
      }

      id = R.id.squarehot_item_name;
      TextView squarehotItemName = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemName == null) {
        break missingId;
      }

      id = R.id.squarehot_item_official;
      ImageView squarehotItemOfficial = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemOfficial == null) {
        break missingId;
      }

      id = R.id.squarehot_item_photo;
      ShapeableImageView squarehotItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemPhoto == null) {
        break missingId;
      }

      id = R.id.squarehot_item_rv;
      RecyclerView squarehotItemRv = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemRv == null) {
        break missingId;
      }

      id = R.id.squarehot_item_time;
      TextView squarehotItemTime = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemTime == null) {
        break missingId;
      }

      id = R.id.squarehot_item_v;
      ImageView squarehotItemV = ViewBindings.findChildViewById(rootView, id);
      if (squarehotItemV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new LayoutSquarehotItemViewBinding((ConstraintLayout) rootView, squarehotItemCode,
          squarehotItemContent, squarehotItemGoods, squarehotItemGoodsImg, squarehotItemGoodsName,
          squarehotItemGoodsOrange, squarehotItemGoodsPrice, squarehotItemGoodsTry,
          squarehotItemLine, squarehotItemName, squarehotItemOfficial, squarehotItemPhoto,
          squarehotItemRv, squarehotItemTime, squarehotItemV);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, so a
    // missing code view gives a name ending in id/squarehot_item_code; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

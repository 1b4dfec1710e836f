/*
 * Inflates the item_home_bizhong layout under a ConstraintLayout root and finds its nineteen
 * required child views. These are a CountdownView, a ProgressBar, two image views, thirteen text
 * views and two plain views, each kept in a final field. Both inflate overloads pass the new root
 * to bind, which can also wrap an already inflated view. bind checks the children one by one in
 * field order and throws at the first missing one, so any returned binding has every field
 * non-null. The binding only holds references; it starts no countdown and sets no progress or
 * text.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.countdown.CountdownView;

public final class ItemHomeBizhongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView bzDown;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView pv;

  @NonNull
  public final ImageFilterView sivLogo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAllPriceGoods;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNub;

  @NonNull
  public final TextView tvOnlyCopies;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceGoods;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  /**
   * v1 and v2 are typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Takes the views already checked by bind. Many parameters share the TextView type, so a swapped
   * argument would still compile but point a field at the wrong view; the order must match the
   * call in bind.
   */
  private ItemHomeBizhongBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView bzDown, @NonNull ProgressBar progressBar, @NonNull ImageView pv,
      @NonNull ImageFilterView sivLogo, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvAllPriceGoods,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvNub,
      @NonNull TextView tvOnlyCopies, @NonNull TextView tvPrice, @NonNull TextView tvPriceGoods,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.bzDown = bzDown;
    this.progressBar = progressBar;
    this.pv = pv;
    this.sivLogo = sivLogo;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAllPriceGoods = tvAllPriceGoods;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvNub = tvNub;
    this.tvOnlyCopies = tvOnlyCopies;
    this.tvPrice = tvPrice;
    this.tvPriceGoods = tvPriceGoods;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBizhongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params from the layout's root are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens by hand below so bind gets the item root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_home_bizhong, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBizhongBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null ends the sequence. Views
      // after a missing one are never searched.
      id = R.id.bz_down;
      CountdownView bzDown = ViewBindings.findChildViewById(rootView, id);
      if (bzDown == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pv;
      ImageView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.siv_logo;
      ImageFilterView sivLogo = ViewBindings.findChildViewById(rootView, id);
      if (sivLogo == null) {
        break missingId;
      }

      // tv1, tv3 and tv4 use ids with no underscore, while the tv5 field maps to tv_5. The id
      // names here must stay as they are in the layout, not as the field names suggest.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_all_price_goods;
      TextView tvAllPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // tv_name and tv_price are taken from the kstq package's R class; every other id in this
      // method is the app's own.
      id = com.zendelia.funlife.kstq.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nub;
      TextView tvNub = ViewBindings.findChildViewById(rootView, id);
      if (tvNub == null) {
        break missingId;
      }

      id = R.id.tv_only_copies;
      TextView tvOnlyCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyCopies == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_goods;
      TextView tvPriceGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGoods == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // v1 and v2 are looked up as plain View, so any widget type with these ids in the layout
      // passes the two checks.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ItemHomeBizhongBinding((ConstraintLayout) rootView, bzDown, progressBar, pv,
          sivLogo, tv1, tv3, tv4, tv5, tvAllPriceGoods, tvGo, tvName, tvNub, tvOnlyCopies, tvPrice,
          tvPriceGoods, tvProgress, tvStatus, v1, v2);
    }
    // Example: if every view through tv_go is present and tv_name is missing, id holds the kstq
    // tv_name id and the exception names it. tv_nub and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

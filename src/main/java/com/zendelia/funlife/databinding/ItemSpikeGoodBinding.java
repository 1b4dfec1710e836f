/*
 * Binds the item_spike_good layout, a RelativeLayout root holding a CardView, an image and three
 * price text views. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing root to bind. Both paths end in bind, which finds all five children or throws before
 * creating the binding. The returned object only holds references; it keeps no other state.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemSpikeGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView imgSpikeGoods;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSpikePrice;

  private ItemSpikeGoodBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull ImageView imgSpikeGoods, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSpikePrice) {
    this.rootView = rootView;
    this.cv = cv;
    this.imgSpikeGoods = imgSpikeGoods;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSpikePrice = tvSpikePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpikeGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies layout params; the manual addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spike_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpikeGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cv to tv_spike_price, and each one assigns id first. For example, if
    // img_spike_goods is absent, the block exits with id holding img_spike_goods, and the three
    // text views after it are never searched.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.img_spike_goods;
      ImageView imgSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSpikeGoods == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_spike_price;
      TextView tvSpikePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikePrice == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemSpikeGoodBinding((RelativeLayout) rootView, cv, imgSpikeGoods, tvDiscount,
          tvOriginalPrice, tvSpikePrice);
    }
    // The message carries the resource name of the id that failed, which is more useful than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

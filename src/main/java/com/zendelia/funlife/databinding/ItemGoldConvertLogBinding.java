/*
 * Inflates the item_gold_convert_log layout under a RelativeLayout root and finds its three
 * required text views for time, amount and title. The two inflate methods hand the new root to
 * bind, which can also wrap an existing view. bind looks up the views in the order time, amount,
 * title. It either returns a binding with every field set or throws, naming the first view that is
 * missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemGoldConvertLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConvertTime;

  @NonNull
  public final TextView tvGoldConvertAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which has already rejected null views.
   */
  private ItemGoldConvertLogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConvertTime, @NonNull TextView tvGoldConvertAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConvertTime = tvConvertTime;
    this.tvGoldConvertAmount = tvGoldConvertAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldConvertLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so bind always runs on the inflated root itself,
    // not on the parent.
    View root = inflater.inflate(R.layout.item_gold_convert_log, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldConvertLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_convert_time;
      TextView tvConvertTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTime == null) {
        break missingId;
      }

      id = R.id.tv_gold_convert_amount;
      TextView tvGoldConvertAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldConvertAmount == null) {
        break missingId;
      }

      // Only tv_title is read from the kstq package's R class; the other two ids come from the
      // app's own R.
      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGoldConvertLogBinding((RelativeLayout) rootView, tvConvertTime,
          tvGoldConvertAmount, tvTitle);
    }
    // Example: if both earlier views are present and tv_title is absent, the break happens after
    // id was set to tv_title's id, so the exception names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

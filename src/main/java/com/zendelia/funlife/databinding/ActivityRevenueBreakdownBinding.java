/*
 * Binds the revenue breakdown layout to two child views, llContent and tvAmount. bind finds them
 * by id after inflate loads R.layout.activity_revenue_breakdown, and the first one missing raises
 * a NullPointerException naming its id, so the object is built only when both exist.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ActivityRevenueBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  private ActivityRevenueBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_revenue_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueBreakdownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown at the end.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityRevenueBreakdownBinding((LinearLayout) rootView, llContent, tvAmount);
    }
    // id holds whichever lookup failed first. For example, if both views are absent the message
    // names ll_content, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

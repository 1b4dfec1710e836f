/*
 * Wraps layout_phone_bill in a typed holder. Each inflate overload inflates the layout unattached,
 * adds it to parent only on request, and hands the root to bind, which finds the one required
 * child, tv_bill_amount, or throws when it is absent.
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

/**
 * Holds direct references to the views of R.layout.layout_phone_bill that the screen uses. Every field
 * is non-null once built, because bind only returns after each lookup has succeeded.
 */
public final class LayoutPhoneBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount;

  private LayoutPhoneBillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBillAmount) {
    this.rootView = rootView;
    this.tvBillAmount = tvBillAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, never parent, so bind
    // can cast it; attaching is done by the next step.
    View root = inflater.inflate(R.layout.layout_phone_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root view throws
      // ClassCastException.
      return new LayoutPhoneBillBinding((LinearLayout) rootView, tvBillAmount);
    }
    // getResourceName turns the numeric id left by the break into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the inflated activity_withdrawal_record layout, a LinearLayout, and two tab
 * labels found under it. inflate inflates the layout and passes the root to bind. bind looks up
 * both labels, tab_rebate first and then tab_speed, and builds the binding only if both are
 * present. Otherwise it throws, naming the first missing ID.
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
 * A view binding class for the layout activity_withdrawal_record.xml.
 * <p>
 * Use {@link #inflate} methods to get the correct instance of this class.
 */
public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab_rebate view. The lookup in bind guarantees it is non-null.
   */
  @NonNull
  public final TextView tabRebate;

  @NonNull
  public final TextView tabSpeed;

  /**
   * Private, so bind is the only way to create an instance. The two TextView parameters must stay
   * in the order bind passes them.
   */
  private ActivityWithdrawalRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabRebate, @NonNull TextView tabSpeed) {
    this.rootView = rootView;
    this.tabRebate = tabRebate;
    this.tabSpeed = tabSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root itself, which bind can cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Checked first. If both tabs are missing, the error names tab_rebate.
      id = com.zendelia.funlife.kstq.R.id.tab_rebate;
      TextView tabRebate = ViewBindings.findChildViewById(rootView, id);
      if (tabRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tab_speed;
      TextView tabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeed == null) {
        break missingId;
      }

      // Both lookups have succeeded here. A root that is not a LinearLayout then fails the cast
      // with ClassCastException.
      return new ActivityWithdrawalRecordBinding((LinearLayout) rootView, tabRebate, tabSpeed);
    }
    // id holds whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

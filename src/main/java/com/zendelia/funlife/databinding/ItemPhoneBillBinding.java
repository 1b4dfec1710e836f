/*
 * Holds typed references to the views of the item_phone_bill layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the new root to
 * bind, and bind can also be called directly on a root that already exists. bind looks up all nine
 * children by id and builds the binding only when every one is found. Otherwise it throws before
 * any instance exists, so each public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemPhoneBillBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPre;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private ItemPhoneBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llMain, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountPre, @NonNull TextView tvDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivStatus = ivStatus;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
    this.tvAmountPre = tvAmountPre;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while leaving the view detached; attaching, when asked for, is done by hand on the next
    // line.
    View root = inflater.inflate(R.layout.item_phone_bill, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. For example, if iv_down is found but iv_status is not, id still names iv_status when
    // control reaches the throw below. The order of these lookups therefore decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_pre;
      TextView tvAmountPre = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPre == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemPhoneBillBinding((LinearLayout) rootView, ivDown, ivStatus, llMain, tvAmount,
          tvAmountPre, tvDes, tvTime, tvTitle, tvUse);
    }
    // getResourceName turns the numeric id that failed back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

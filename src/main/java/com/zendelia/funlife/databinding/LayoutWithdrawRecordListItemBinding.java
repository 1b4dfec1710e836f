/*
 * Binds the views of a withdraw-record list row: a content container and text views for amount,
 * status, title and time. inflate builds the tree and passes it to bind, which looks the children
 * up one at a time. bind returns the binding only if all five are present; otherwise it throws
 * with the first missing id. The ids come from two R classes: this module's, for the record status
 * and title, and com.zendelia.funlife.kstq.R for the rest.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutWithdrawRecordListItemBinding implements ViewBinding {
  /**
   * The row's root, which must be a RelativeLayout; bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTime;

  private LayoutWithdrawRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAmount,
      @NonNull TextView tvRecordStatus, @NonNull TextView tvRecordTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does that only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_withdraw_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves id at the missing view. If tv_amount is
    // absent, for example, the later three lookups never run and tv_amount is the one reported.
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

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, even when every child
      // was found.
      return new LayoutWithdrawRecordListItemBinding((RelativeLayout) rootView, llContent, tvAmount,
          tvRecordStatus, tvRecordTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated packet dialog item so callers get typed references to its closed section,
 * open section and three text views from a single lookup pass. Both inflate overloads inflate the
 * layout and pass its root to bind, which finds each required child in a fixed order and either
 * builds the binding or throws. The constructor is private, so bind is the only way an instance is
 * made, and each field is assigned there once.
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

public final class LayoutPacketDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPacketClosed;

  @NonNull
  public final LinearLayout layoutPacketOpen;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvState;

  /**
   * Stores views that bind has already checked as non-null; nothing here validates them again.
   */
  private LayoutPacketDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPacketClosed, @NonNull LinearLayout layoutPacketOpen,
      @NonNull TextView tvAmount, @NonNull TextView tvCountDown, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.layoutPacketClosed = layoutPacketClosed;
    this.layoutPacketOpen = layoutPacketOpen;
    this.tvAmount = tvAmount;
    this.tvCountDown = tvCountDown;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout root itself; attaching
    // is done by hand next. When attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_packet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPacketDialogItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the missing-id error below.
    int id;
    missingId: {
      id = R.id.layout_packet_closed;
      RelativeLayout layoutPacketClosed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacketClosed == null) {
        break missingId;
      }

      id = R.id.layout_packet_open;
      LinearLayout layoutPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPacketOpen == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.kstq.R, not the module's R. The inflated layout must
      // carry that exact id.
      id = com.zendelia.funlife.kstq.R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; another root type fails with ClassCastException,
      // not with the missing-id error.
      return new LayoutPacketDialogItemBinding((RelativeLayout) rootView, layoutPacketClosed,
          layoutPacketOpen, tvAmount, tvCountDown, tvState);
    }
    // Example: with tv_count_down absent, id still holds its value and the message names that
    // resource; tv_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

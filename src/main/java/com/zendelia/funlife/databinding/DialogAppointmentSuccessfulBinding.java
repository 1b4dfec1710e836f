/*
 * Holds typed references to the views of the dialog_appointment_successful layout: two images, a
 * SpikeProgressView and a text view, under a LinearLayout root. The inflate overloads create the
 * layout and pass the root to bind. bind finds the four children by ID in a fixed order and builds
 * the binding, or fails on the first one that is absent. Nothing is shared between instances, and
 * each field is assigned once.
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
import com.zendelia.funlife.ui.widget.view.SpikeProgressView;

public final class DialogAppointmentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccRate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SpikeProgressView spvAppoint;

  @NonNull
  public final TextView tvReservationNub;

  private DialogAppointmentSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccRate, @NonNull ImageView ivClose,
      @NonNull SpikeProgressView spvAppoint, @NonNull TextView tvReservationNub) {
    this.rootView = rootView;
    this.ivAccRate = ivAccRate;
    this.ivClose = ivClose;
    this.spvAppoint = spvAppoint;
    this.tvReservationNub = tvReservationNub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_appointment_successful, parent, false);
    if (attachToParent) {
      // addView runs only on request and needs a non-null parent; with a null parent and true, it
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentSuccessfulBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Because id is reassigned before each search, the exception below always names the first
    // absent view. If iv_acc_rate and iv_close exist but spv_appoint does not, id is left at
    // spv_appoint and the later lookups never run.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_acc_rate;
      ImageView ivAccRate = ViewBindings.findChildViewById(rootView, id);
      if (ivAccRate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.spv_appoint;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class carrying this ID fails with ClassCastException instead of returning null.
      SpikeProgressView spvAppoint = ViewBindings.findChildViewById(rootView, id);
      if (spvAppoint == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_reservation_nub;
      TextView tvReservationNub = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNub == null) {
        break missingId;
      }

      return new DialogAppointmentSuccessfulBinding((LinearLayout) rootView, ivAccRate, ivClose,
          spvAppoint, tvReservationNub);
    }
    // Converts the numeric ID into its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

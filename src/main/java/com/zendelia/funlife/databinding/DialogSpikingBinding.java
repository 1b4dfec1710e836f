/*
 * Wraps the dialog_spiking layout, whose root is a LinearLayout, in typed references to a close
 * image, a SpikeProgressView and three TextViews. Both inflate overloads end in bind, and callers
 * may also pass an already inflated root to bind directly. bind builds an instance only when all
 * five children are found, so every public field of a returned object is non-null.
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

public final class DialogSpikingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SpikeProgressView spvSpiking;

  @NonNull
  public final TextView tvSpikingNub;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvUpRate;

  private DialogSpikingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SpikeProgressView spvSpiking, @NonNull TextView tvSpikingNub,
      @NonNull TextView tvTempText, @NonNull TextView tvUpRate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spvSpiking = spvSpiking;
    this.tvSpikingNub = tvSpikingNub;
    this.tvTempText = tvTempText;
    this.tvUpRate = tvUpRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpikingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpikingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; a given parent only supplies layout params. Attaching is then done by hand, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_spiking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpikingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // first child that was not found.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.spv_spiking;
      SpikeProgressView spvSpiking = ViewBindings.findChildViewById(rootView, id);
      if (spvSpiking == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_spiking_nub;
      TextView tvSpikingNub = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikingNub == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_temp_text;
      TextView tvTempText = ViewBindings.findChildViewById(rootView, id);
      if (tvTempText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_up_rate;
      TextView tvUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRate == null) {
        break missingId;
      }

      return new DialogSpikingBinding((LinearLayout) rootView, ivClose, spvSpiking, tvSpikingNub,
          tvTempText, tvUpRate);
    }
    // Reached only through a break; e.g. if tv_temp_text is missing, the three earlier lookups
    // pass, id stays at tv_temp_text, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

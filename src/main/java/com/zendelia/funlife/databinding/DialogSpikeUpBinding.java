/*
 * Binds the dialog_spike_up layout, whose LinearLayout root contains six required views, one of
 * them a SpikeProgressView. inflate builds the tree and delegates to bind. bind resolves the
 * accelerate and close images, an inner LinearLayout, the progress view and two text views, in
 * that order. A binding is returned only when all six are found, and otherwise bind throws, naming
 * the first ID that failed.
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

public final class DialogSpikeUpBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is a separate field from llSpikeUpRoot, which is a child found by
   * its own ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccelerate;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found by ll_spike_up_root inside the tree, so it is a descendant of rootView and not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llSpikeUpRoot;

  @NonNull
  public final SpikeProgressView spvUp;

  @NonNull
  public final TextView tvTempText;

  @NonNull
  public final TextView tvUpRate;

  /**
   * Private, so instances come only from bind, with all six views present.
   */
  private DialogSpikeUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccelerate,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSpikeUpRoot,
      @NonNull SpikeProgressView spvUp, @NonNull TextView tvTempText, @NonNull TextView tvUpRate) {
    this.rootView = rootView;
    this.ivAccelerate = ivAccelerate;
    this.ivClose = ivClose;
    this.llSpikeUpRoot = llSpikeUpRoot;
    this.spvUp = spvUp;
    this.tvTempText = tvTempText;
    this.tvUpRate = tvUpRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpikeUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpikeUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; with attachToParent true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_spike_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpikeUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id holding the ID whose lookup returned null; for example, if both images and
    // the inner LinearLayout are found but spv_up is not, the message names spv_up.
    missingId: {
      // Every child ID in this layout is read from com.zendelia.funlife.kstq.R, while the layout
      // ID comes from com.zendelia.funlife.R.
      id = com.zendelia.funlife.kstq.R.id.iv_accelerate;
      ImageView ivAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (ivAccelerate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_spike_up_root;
      LinearLayout llSpikeUpRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSpikeUpRoot == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.spv_up;
      // findChildViewById is generic, so the cast to SpikeProgressView happens at this assignment
      // and throws ClassCastException if the view with this ID has another type.
      SpikeProgressView spvUp = ViewBindings.findChildViewById(rootView, id);
      if (spvUp == null) {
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogSpikeUpBinding((LinearLayout) rootView, ivAccelerate, ivClose,
          llSpikeUpRoot, spvUp, tvTempText, tvUpRate);
    }
    // Turns the missing ID into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_home_bottom_dsp, rooted at a FrameLayout, to two ImageViews looked up by
 * iv_close and iv_dsp. inflate builds the tree and passes its root to bind. bind returns a binding
 * only when both views are found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutHomeBottomDspBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDsp;

  /**
   * Private, so bind is the only way to build an instance. It assigns the two final child fields
   * once.
   */
  private LayoutHomeBottomDspBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDsp) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDsp = ivDsp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomDspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself rather than the
    // parent. Any attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_bottom_dsp, parent, false);
    // Passing true also requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomDspBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This id comes from the kstq R class, while iv_dsp comes from com.zendelia.funlife.R.
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dsp;
      ImageView ivDsp = ViewBindings.findChildViewById(rootView, id);
      if (ivDsp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast then throws ClassCastException if the
      // root is not a FrameLayout.
      return new LayoutHomeBottomDspBinding((FrameLayout) rootView, ivClose, ivDsp);
    }
    // id still holds whichever constant failed, so the message shows that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

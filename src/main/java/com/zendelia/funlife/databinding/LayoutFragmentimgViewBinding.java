/*
 * Binds an image layout rooted at a ConstraintLayout to two typed children: a ZoomImageView and a
 * GifLoadView. inflate builds the tree from R.layout.layout_fragmentimg_view and passes the root
 * to bind. bind finds both children in turn and throws a NullPointerException naming the first one
 * absent.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.GifLoadView;
import com.zendelia.funlife.ui.widget.view.ZoomImageView;

public final class LayoutFragmentimgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView fragmentimgIv;

  @NonNull
  public final GifLoadView fragmentimgLoading;

  /**
   * Private, so bind is the only way to build an instance. Each field is final and set once here.
   */
  private LayoutFragmentimgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView fragmentimgIv, @NonNull GifLoadView fragmentimgLoading) {
    this.rootView = rootView;
    this.fragmentimgIv = fragmentimgIv;
    this.fragmentimgLoading = fragmentimgLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts to
    // ConstraintLayout. Attaching, when requested, is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_fragmentimg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentimgViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Both ids in this method come from the kstq R class, not from com.zendelia.funlife.R.
      id = com.zendelia.funlife.kstq.R.id.fragmentimg_iv;
      // If fragmentimg_iv is absent, fragmentimg_loading is never looked up and the error names
      // fragmentimg_iv.
      ZoomImageView fragmentimgIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentimgIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.fragmentimg_loading;
      GifLoadView fragmentimgLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentimgLoading == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of the wrong type with both
      // children present throws ClassCastException here rather than the missing-view error.
      return new LayoutFragmentimgViewBinding((ConstraintLayout) rootView, fragmentimgIv,
          fragmentimgLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_home_notice_item view tree in a holder with its FrameLayout root, a Material
 * ShapeableImageView and a TextView. Callers get an instance from inflate, which inflates the
 * layout and then delegates to bind, or from bind alone on an existing tree. Both children must be
 * present before the holder is built, and its fields never change afterwards.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutHomeNoticeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView homeNoticeItemIv;

  @NonNull
  public final TextView homeNoticeItemTv;

  private LayoutHomeNoticeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView homeNoticeItemIv, @NonNull TextView homeNoticeItemTv) {
    this.rootView = rootView;
    this.homeNoticeItemIv = homeNoticeItemIv;
    this.homeNoticeItemTv = homeNoticeItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root from the parent's
    // layout params while still returning the root itself.
    View root = inflater.inflate(R.layout.layout_home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.home_notice_item_iv;
      ShapeableImageView homeNoticeItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeItemIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.home_notice_item_tv;
      TextView homeNoticeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeItemTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutHomeNoticeItemBinding((FrameLayout) rootView, homeNoticeItemIv,
          homeNoticeItemTv);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_zero_entrance layout: an inner ConstraintLayout, a
 * ShapeableImageView and a price text view. inflate creates the tree and bind looks up the three
 * children in order, returning the binding or throwing a NullPointerException that names the first
 * id not found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class LayoutZeroEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIv;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvPrice;

  private LayoutZeroEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIv, @NonNull ShapeableImageView ivImg, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clIv = clIv;
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZeroEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but attached only by addView when asked. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_zero_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZeroEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_iv;
      // clIv is looked up beneath the root, so it is a separate ConstraintLayout from rootView.
      ConstraintLayout clIv = ViewBindings.findChildViewById(rootView, id);
      if (clIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_img;
      // findChildViewById is generic, so a view under iv_img that is not a ShapeableImageView
      // fails with ClassCastException at this assignment, not with the missing-view exception.
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutZeroEntranceBinding((ConstraintLayout) rootView, clIv, ivImg, tvPrice);
    }
    // Runs only after a break; id then still holds the last id tried, which is the one whose view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_no_network tree, whose root is a LinearLayout holding an ImageView and two
 * TextViews. inflate creates the tree and hands it to bind, and bind looks up the three children
 * by id. The layoutNoNet field is not looked up: it is the root itself, so it and getRoot() return
 * the same object.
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

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoNet;

  /**
   * Same object as rootView, set by a cast rather than a lookup, so changes made through it apply
   * to the whole layout.
   */
  @NonNull
  public final LinearLayout layoutNoNet;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNet,
      @NonNull LinearLayout layoutNoNet, @NonNull TextView tvRetry, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.layoutNoNet = layoutNoNet;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is used directly; this step
      // cannot fail and has no missing-view check.
      LinearLayout layoutNoNet = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutNoNetworkBinding((LinearLayout) rootView, ivNoNet, layoutNoNet, tvRetry,
          tvText);
    }
    // id still holds the failed lookup, iv_no_net, tv_retry or tv_text, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed views for the layout_meituan_no_permission tree, whose root is a NestedScrollView
 * containing an ImageView, a LinearLayout and two TextViews. inflate creates the tree and passes
 * it to bind, and bind finds each of the four children in turn. A holder comes back only when all
 * four are present; otherwise a NullPointerException names the first one missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutMeituanNoPermissionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivNoNet;

  /**
   * Unlike in LayoutNoNetworkBinding, this container is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutNoNet;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  private LayoutMeituanNoPermissionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivNoNet, @NonNull LinearLayout layoutNoNet, @NonNull TextView tvRetry,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.layoutNoNet = layoutNoNet;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the layout file alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate first without attaching, then attach by hand if asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_meituan_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeituanNoPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // findChildViewById searches the views below rootView, not rootView itself, so each of the
    // four ids must belong to a descendant of the scroll view.
    missingId: {
      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_no_net;
      LinearLayout layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }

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

      // The NestedScrollView cast happens only after every lookup has succeeded.
      return new LayoutMeituanNoPermissionBinding((NestedScrollView) rootView, ivNoNet, layoutNoNet,
          tvRetry, tvText);
    }
    // id is left at the failed lookup, so the resource name in the message points to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_dialog_push_notice view tree, a LinearLayout root, exposing a close icon, an
 * open-push text button and a tips text view. inflate creates the tree and hands it to bind. bind
 * looks up the three children in order and constructs the binding only when all are found,
 * throwing with the first missing resource name otherwise.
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

public final class LayoutDialogPushNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOpenPush;

  @NonNull
  public final TextView tvPushTips;

  private LayoutDialogPushNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOpenPush, @NonNull TextView tvPushTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenPush = btnOpenPush;
    this.tvPushTips = tvPushTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only on request. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_push_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPushNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_close is resolved through com.zendelia.funlife.kstq.R and bound as an ImageView.
      // btn_open_push and tv_push_tips use the app's own R class.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_push;
      TextView btnOpenPush = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPush == null) {
        break missingId;
      }

      id = R.id.tv_push_tips;
      TextView tvPushTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even though all three children were found
      // through the generic View lookup.
      return new LayoutDialogPushNoticeBinding((LinearLayout) rootView, btnClose, btnOpenPush,
          tvPushTips);
    }
    // For example, with btn_close and btn_open_push present but tv_push_tips missing, id holds
    // tv_push_tips at the break, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

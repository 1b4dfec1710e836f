/*
 * Turns the layout_dialog_vip_tips view tree into a holder with a continue text, close and type
 * images and a MarqueeView under a RelativeLayout root. Inflating always runs through bind, which
 * finds the four children in order. bind throws on the first one it cannot find, reporting its
 * resource name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.marqueeview.MarqueeView;

/**
 * Binding for layout_dialog_vip_tips. All four fields come from com.zendelia.funlife.kstq.R ids and
 * must exist under the root, or bind throws.
 */
public final class LayoutDialogVipTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MarqueeView marqueeR;

  /**
   * Reached only from bind, after each of the four views was found, so the fields are never null.
   */
  private LayoutDialogVipTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivType,
      @NonNull MarqueeView marqueeR) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.ivType = ivType;
    this.marqueeR = marqueeR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's own root. Any attaching happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVipTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these four lookups fixes which view is reported when several are absent: the
      // earliest one in this sequence.
      id = com.zendelia.funlife.kstq.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.marquee_r;
      MarqueeView marqueeR = ViewBindings.findChildViewById(rootView, id);
      if (marqueeR == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutDialogVipTipsBinding((RelativeLayout) rootView, btnContinue, ivClose, ivType,
          marqueeR);
    }
    // The resource name comes from the id that failed. If iv_close is missing, the exception names
    // iv_close and neither iv_type nor marquee_r is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

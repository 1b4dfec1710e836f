/*
 * Wraps the layout_dialog_task_packet view tree, a RelativeLayout holding a close image, a
 * BannerAdView and a RecyclerView, in one typed holder. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. It either returns a holder with all three views or
 * throws naming the first id it could not find. Callers then use the public final fields instead
 * of repeating findViewById calls.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class LayoutDialogTaskPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BannerAdView frameAdvert;

  @NonNull
  public final RecyclerView rvPacket;

  /**
   * Private, so bind is the only caller, and it passes each view only after checking it for null.
   * Every field is therefore non-null for the holder's lifetime.
   */
  private LayoutDialogTaskPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull BannerAdView frameAdvert,
      @NonNull RecyclerView rvPacket) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.frameAdvert = frameAdvert;
    this.rvPacket = rvPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the layout's own root, which bind needs. Attaching is done by addView below
    // instead.
    View root = inflater.inflate(R.layout.layout_dialog_task_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskPacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id comes from com.zendelia.funlife.kstq.R, not the imported R. The lookup succeeds only if
      // the inflated layout carries this same id value.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frame_advert;
      BannerAdView frameAdvert = ViewBindings.findChildViewById(rootView, id);
      if (frameAdvert == null) {
        break missingId;
      }

      id = R.id.rv_packet;
      RecyclerView rvPacket = ViewBindings.findChildViewById(rootView, id);
      if (rvPacket == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes this
      // line throw ClassCastException.
      return new LayoutDialogTaskPacketBinding((RelativeLayout) rootView, btnClose, frameAdvert,
          rvPacket);
    }
    // id still holds the value of the failed lookup. For example, if btn_close is found but
    // frame_advert is not, the message names frame_advert and rv_packet is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

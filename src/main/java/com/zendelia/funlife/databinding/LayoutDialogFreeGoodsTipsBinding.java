/*
 * Exposes the views of layout_dialog_free_goods_tips, a LinearLayout root with a close button and
 * a tips text view. bind needs only two lookups, because the popup container is the root itself.
 * It throws naming the first of the two ids it cannot find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogFreeGoodsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvTips;

  private LayoutDialogFreeGoodsTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull LinearLayout llPopup, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPopup = llPopup;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only provides layout parameters. The root
    // is added to the parent afterwards, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_free_goods_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFreeGoodsTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Here btn_close is bound as a TextView, while the other dialogs in this package bind an id
      // of the same name as an ImageView. The view with this id in this layout must therefore be
      // TextView-compatible, or the assignment throws ClassCastException.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // llPopup is the root view itself, so it is the same object getRoot returns and is never
      // looked up or reported missing.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutDialogFreeGoodsTipsBinding((LinearLayout) rootView, btnClose, llPopup,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

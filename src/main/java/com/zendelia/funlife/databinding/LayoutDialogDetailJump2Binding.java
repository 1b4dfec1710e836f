/*
 * Holds typed references to a RelativeLayout dialog layout with a go image, a shop logo image and
 * two text views. bind looks up four children in order and stores the root itself in a fifth
 * field. It returns the binding only when every lookup succeeds, and otherwise throws with the
 * first missing id.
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

public final class LayoutDialogDetailJump2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLogoShop;

  /**
   * The root view, not a child: bind assigns the cast root here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final TextView tvJumpType;

  @NonNull
  public final TextView tvTips;

  private LayoutDialogDetailJump2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGo, @NonNull ImageView ivLogoShop, @NonNull RelativeLayout layoutDialog,
      @NonNull TextView tvJumpType, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogoShop = ivLogoShop;
    this.layoutDialog = layoutDialog;
    this.tvJumpType = tvJumpType;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. The view is attached by an
   * explicit addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutDialogDetailJump2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_detail_jump_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDetailJump2Binding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_logo_shop;
      ImageView ivLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShop == null) {
        break missingId;
      }

      // Assigning the root leaves id at R.id.iv_logo_shop, but no break follows, so this step
      // cannot be reported as missing. A root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout layoutDialog = (RelativeLayout) rootView;

      id = R.id.tv_jump_type;
      TextView tvJumpType = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpType == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutDialogDetailJump2Binding((RelativeLayout) rootView, ivGo, ivLogoShop,
          layoutDialog, tvJumpType, tvTips);
    }
    // If tv_tips alone is missing, id holds R.id.tv_tips here and the message names it in
    // package:id/tv_tips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

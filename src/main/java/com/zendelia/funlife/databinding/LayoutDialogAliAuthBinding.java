/*
 * Holds typed references to a LinearLayout dialog layout with a close image, a text button and a
 * shop logo image. bind looks up these three children in that order and builds the binding only
 * when all exist; otherwise it throws, naming the first missing id.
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

public final class LayoutDialogAliAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnStartAuth;

  @NonNull
  public final ImageView ivLogoShop;

  /**
   * Reachable only from bind, so all three view fields are non-null in any instance.
   */
  private LayoutDialogAliAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnStartAuth, @NonNull ImageView ivLogoShop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStartAuth = btnStartAuth;
    this.ivLogoShop = ivLogoShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAliAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters. The view is added separately so bind
   * receives the dialog root and not the parent.
   */
  @NonNull
  public static LayoutDialogAliAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_ali_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAliAuthBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_start_auth;
      TextView btnStartAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAuth == null) {
        break missingId;
      }

      id = R.id.iv_logo_shop;
      ImageView ivLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoShop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new LayoutDialogAliAuthBinding((LinearLayout) rootView, btnClose, btnStartAuth,
          ivLogoShop);
    }
    // If btn_close is found but btn_start_auth is not, id holds R.id.btn_start_auth here and the
    // message names it; iv_logo_shop is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

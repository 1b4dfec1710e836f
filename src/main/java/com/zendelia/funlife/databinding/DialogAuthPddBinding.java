/*
 * Binds the dialog_auth_pdd layout, a LinearLayout root holding a text view and a close image, to
 * typed fields. inflate creates the layout and hands it to bind. bind looks up both children by ID
 * and either returns a new binding or throws, naming the child it could not find.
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

public final class DialogAuthPddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPddAuth;

  @NonNull
  public final ImageView ivClose;

  private DialogAuthPddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPddAuth,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnPddAuth = btnPddAuth;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthPddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_auth_pdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthPddBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // btn_pdd_auth is checked before iv_close. If both are absent, only btn_pdd_auth is reported,
    // because the break happens at the first null.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_pdd_auth;
      TextView btnPddAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnPddAuth == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of any other type throws ClassCastException.
      return new DialogAuthPddBinding((LinearLayout) rootView, btnPddAuth, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

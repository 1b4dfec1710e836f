/*
 * Binds the layout_dialog_operate view tree, a LinearLayout root with a close icon and an operate
 * image, to typed fields. bind performs only two lookups, because layoutOperate is the root
 * itself. It returns a binding when both images exist and throws otherwise.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final LinearLayout layoutOperate;

  private LayoutDialogOperateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivOperate, @NonNull LinearLayout layoutOperate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivOperate = ivOperate;
    this.layoutOperate = layoutOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters during inflation. Attaching happens
    // explicitly and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogOperateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivOperate == null) {
        break missingId;
      }

      // layoutOperate is the root view, the same object as getRoot(). A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout layoutOperate = (LinearLayout) rootView;

      return new LayoutDialogOperateBinding((LinearLayout) rootView, btnClose, ivOperate,
          layoutOperate);
    }
    // Only btn_close or iv_operate can be named here, since those are the sole lookups that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

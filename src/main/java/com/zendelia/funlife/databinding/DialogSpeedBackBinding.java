/*
 * Gives typed access to the dialog_speed_back layout, a LinearLayout root that holds a cancel
 * ImageView and a continue TextView. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds btn_cancel and then tv_continue. It returns a complete binding or throws
 * with the name of the first missing ID.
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

/**
 * Each instance belongs to one inflated tree; its final fields keep pointing at that tree's views
 * for as long as the binding lives.
 */
public final class DialogSpeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView tvContinue;

  /**
   * Private; bind checks both views for null before calling it.
   */
  private DialogSpeedBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_speed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a missing tv_continue leaves its ID in id when the
    // block is left.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Both IDs here are read from com.zendelia.funlife.kstq.R.
      id = com.zendelia.funlife.kstq.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSpeedBackBinding((LinearLayout) rootView, btnCancel, tvContinue);
    }
    // Turns the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

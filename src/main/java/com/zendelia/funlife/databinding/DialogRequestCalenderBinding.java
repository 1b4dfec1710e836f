/*
 * Binds the dialog_request_calender layout, a LinearLayout root with two required text views.
 * inflate builds the tree and hands its root to bind, which looks up tv_allow and then tv_close.
 * It returns a binding holding both, or throws naming whichever was missing first.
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

public final class DialogRequestCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvClose;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private DialogRequestCalenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllow,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached with its layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what bind receives; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_request_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestCalenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if tv_allow exists but tv_close does not, the break leaves
    // tv_close's ID for the message.
    missingId: {
      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      // This ID comes from com.zendelia.funlife.kstq.R and tv_allow's from com.zendelia.funlife.R;
      // the search compares integers only.
      id = com.zendelia.funlife.kstq.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogRequestCalenderBinding((LinearLayout) rootView, tvAllow, tvClose);
    }
    // Converts the missing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

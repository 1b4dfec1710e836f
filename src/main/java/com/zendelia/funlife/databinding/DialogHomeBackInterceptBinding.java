/*
 * Holds typed references to the three TextViews of the dialog_home_back_intercept layout under its
 * LinearLayout root. Callers get an instance from inflate, which inflates the layout and forwards
 * its root to bind, or they call bind directly on a view tree they already have. bind looks up
 * tv_content, tv_continue_login and tv_exit in that order and throws if any is absent, so a
 * returned binding never holds a null view.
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

public final class DialogHomeBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinueLogin;

  @NonNull
  public final TextView tvExit;

  private DialogHomeBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvContinueLogin, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from com.zendelia.funlife.R while bind reads ids from
    // com.zendelia.funlife.kstq.R; the ids inside this layout must equal those values or bind
    // throws.
    View root = inflater.inflate(R.layout.dialog_home_back_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBackInterceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_continue_login;
      TextView tvContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all three children exist.
      return new DialogHomeBackInterceptBinding((LinearLayout) rootView, tvContent, tvContinueLogin,
          tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

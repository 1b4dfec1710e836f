/*
 * Wraps the dialog_login_intercept layout, whose root is a FrameLayout, and exposes five of its
 * child views as typed final fields. The inflate overloads create the view tree and delegate to
 * bind, which finds each child by id, checks that it is present, and only then calls the private
 * constructor. Ids iv_right and tv come from com.zendelia.funlife.R, the other three from
 * com.zendelia.funlife.kstq.R, and all must match the ids used in the inflated layout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogLoginInterceptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as RelativeLayout, not TextView, so only ViewGroup methods are available on it without a
   * cast.
   */
  @NonNull
  public final RelativeLayout tvContinueLogin;

  @NonNull
  public final TextView tvExit;

  private DialogLoginInterceptBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tv, @NonNull TextView tvContent, @NonNull RelativeLayout tvContinueLogin,
      @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvContinueLogin = tvContinueLogin;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login_intercept, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginInterceptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_continue_login;
      // The generic lookup casts on assignment: if the view at tv_continue_login is not a
      // RelativeLayout, a ClassCastException is thrown instead of a break to the missing-id path.
      RelativeLayout tvContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new DialogLoginInterceptBinding((FrameLayout) rootView, ivRight, tv, tvContent,
          tvContinueLogin, tvExit);
    }
    // id still holds the value of the lookup that failed; for example, a layout without iv_right
    // produces a message ending in :id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

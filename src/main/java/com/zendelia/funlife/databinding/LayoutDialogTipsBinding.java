/*
 * Binds layout_dialog_tips, a RelativeLayout dialog with a title, a content text, confirm, cancel
 * and continue buttons, a bottom close image and two LinearLayout containers, to nine typed
 * fields. inflate creates the tree and passes the root to bind, which finds the nine children one
 * by one in declaration order. It returns a filled holder only if all nine exist, and otherwise
 * throws on the first one absent. Because every field is final and checked, code showing the
 * dialog can reference any of them without null checks.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnCloseBottom;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWithCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private and its only caller is bind, which has null-checked every argument,
   * so all nine fields are non-null once the holder exists.
   */
  private LayoutDialogTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnCloseBottom, @NonNull TextView btnConfirm, @NonNull TextView btnContinue,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llWithCancel,
      @NonNull TextView tvContent, @NonNull TextView tvKefu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseBottom = btnCloseBottom;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.llContent = llContent;
    this.llWithCancel = llWithCancel;
    this.tvContent = tvContent;
    this.tvKefu = tvKefu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    // When attachToParent is true, addView does the attaching, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids in this method mix com.zendelia.funlife.kstq.R and the imported R. Each lookup matches only
      // if the layout was built with that same id value.
      id = com.zendelia.funlife.kstq.R.id.btn_cancel;
      // Lookups run in the order the fields are declared. A missing view ends the search at once,
      // so views after it are not checked.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_bottom;
      ImageView btnCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_with_cancel;
      LinearLayout llWithCancel = ViewBindings.findChildViewById(rootView, id);
      if (llWithCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here even when all nine children are present.
      return new LayoutDialogTipsBinding((RelativeLayout) rootView, btnCancel, btnCloseBottom,
          btnConfirm, btnContinue, llContent, llWithCancel, tvContent, tvKefu, tvTitle);
    }
    // id is the value from the lookup that failed, so the message names that view. For example, a
    // missing tv_kefu is reported even if tv_title is also absent, because tv_title is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_title_bar_web layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order and creates the instance only if every one
 * is present; otherwise it throws, naming the first id it could not find. The ids come from three
 * R classes: this module's, com.pic.choose.R and com.zendelia.funlife.kstq.R.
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
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;

public final class LayoutTitleBarWebBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as titleLayout, because bind fills both from
   * the one cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StatusBarHeightView viewdist;

  /**
   * Private, so the only instances are the ones bind creates after it has found every view
   * non-null.
   */
  private LayoutTitleBarWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull TextView btnQuestion, @NonNull ImageView ivQuestion,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitle, @NonNull StatusBarHeightView viewdist) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnQuestion = btnQuestion;
    this.ivQuestion = ivQuestion;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewdist = viewdist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so that parent's layout parameters apply to root. Attaching is
    // a separate addView, done only when attachToParent is true; in that case parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_title_bar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labeled block therefore
    // leaves id holding the first view that was not found, which the code after the block reports.
    missingId: {
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_question;
      TextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // titleLayout is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only beneath rootView. If the root is not a LinearLayout, this
      // cast throws ClassCastException.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdist;
      StatusBarHeightView viewdist = ViewBindings.findChildViewById(rootView, id);
      if (viewdist == null) {
        break missingId;
      }

      return new LayoutTitleBarWebBinding((LinearLayout) rootView, btnBack, btnClose, btnQuestion,
          ivQuestion, titleBarLayout, titleLayout, tvTitle, viewdist);
    }
    // Reached only through a break. If btn_close is absent, for example, the lookups stop there,
    // later views are never checked, and the message carries btn_close's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the layout_title_bar_transparent layout to typed final fields, and the
 * LinearLayout root also serves as the titleLayout field. Both inflate overloads pass the inflated
 * root to bind. bind checks btn_back, btn_rubbish, title_bar_layout and tv_title in order, casts
 * the root for titleLayout, and throws a NullPointerException naming the first id it cannot find.
 * The constructor runs only after every check has passed.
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

public final class LayoutTitleBarTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRubbish;

  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * The root itself, assigned by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutTitleBarTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnRubbish,
      @NonNull RelativeLayout titleBarLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRubbish = btnRubbish;
    this.titleBarLayout = titleBarLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind; parent still
    // determines the LayoutParams type.
    View root = inflater.inflate(R.layout.layout_title_bar_transparent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarTransparentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_rubbish;
      ImageView btnRubbish = ViewBindings.findChildViewById(rootView, id);
      if (btnRubbish == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before tv_title is checked.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so no field of the binding is null.
      return new LayoutTitleBarTransparentBinding((LinearLayout) rootView, btnBack, btnRubbish,
          titleBarLayout, titleLayout, tvTitle);
    }
    // The message names the first absent id in lookup order, for example btn_back when the root
    // has no children at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout_float_to_top in a typed holder. Each inflate overload inflates the layout
 * unattached, adds it to parent only when asked, and passes the root to bind, which looks up the
 * one required child, iv_to_top, and throws when it is missing.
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

/**
 * Holds direct references to the views of R.layout.layout_float_to_top that the screen uses. Every field
 * is non-null once built, because bind only returns after each lookup has succeeded.
 */
public final class LayoutFloatToTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  private LayoutFloatToTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToTop) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root and not parent; the
    // view is added by hand instead.
    View root = inflater.inflate(R.layout.layout_float_to_top, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatToTopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the absent view, so the
    // exception below can report it.
    missingId: {
      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      return new LayoutFloatToTopBinding((LinearLayout) rootView, ivToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

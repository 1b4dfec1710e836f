/*
 * Binds layout_empty_list_home_goods, an empty-state block inside a NestedScrollView, to typed
 * fields: an image, its LinearLayout container, a text and a retry text. inflate builds the tree
 * and passes the root to bind. bind checks the four children in order and throws naming the first
 * one not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutEmptyListHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  /**
   * Private and called only from bind after every view was found, so no field is null.
   */
  private LayoutEmptyListHomeGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty, @NonNull TextView tvRetry,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the NestedScrollView root for bind. When
    // attachToParent is true, addView attaches the root, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_empty_list_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListHomeGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Here layout_empty sits under the NestedScrollView root, so it is found by a child lookup
      // that can fail. In LayoutEmptyListBinding, by contrast, the same field is the root itself.
      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.kstq.R. The lookup matches only if the layout carries
      // this same id value.
      id = com.zendelia.funlife.kstq.R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException at this
      // cast.
      return new LayoutEmptyListHomeGoodsBinding((NestedScrollView) rootView, ivEmpty, layoutEmpty,
          tvRetry, tvText);
    }
    // id still holds the failing lookup's value. For example, if layout_empty is absent, the
    // message names layout_empty, and tv_retry and tv_text are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

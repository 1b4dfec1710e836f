/*
 * Wraps the layout_adhint_view layout, rooted in a FrameLayout, and gives typed access to a hint
 * text, a gift container, a gift image and a title. inflate creates the views and delegates to
 * bind, which can also wrap an existing root. bind needs all four children and otherwise throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAdhintViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adhintViewHint2;

  @NonNull
  public final FrameLayout flGift;

  /**
   * Typed as ImageFilterView, so the view with id iv_gift must be of that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivGift;

  @NonNull
  public final TextView tvTitle;

  private LayoutAdhintViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adhintViewHint2, @NonNull FrameLayout flGift,
      @NonNull ImageFilterView ivGift, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adhintViewHint2 = adhintViewHint2;
    this.flGift = flGift;
    this.ivGift = ivGift;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdhintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adhint_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdhintViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in the order hint, gift container, gift image, title, with id set
    // before each search. If several are absent, only the first in that order is reported.
    missingId: {
      id = R.id.adhint_view_hint2;
      TextView adhintViewHint2 = ViewBindings.findChildViewById(rootView, id);
      if (adhintViewHint2 == null) {
        break missingId;
      }

      id = R.id.fl_gift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageFilterView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new LayoutAdhintViewBinding((FrameLayout) rootView, adhintViewHint2, flGift, ivGift,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

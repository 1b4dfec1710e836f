/*
 * Wraps the dialog_open_red_package layout, whose root is a FrameLayout, in an object with one
 * final field per required child. inflate builds the tree and delegates to bind, which resolves
 * four children by ID in a fixed order. It either returns a complete binding or throws, naming the
 * first ID it could not find.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogOpenRedPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flOpen;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRedBottom;

  @NonNull
  public final ImageView llRedTop;

  /**
   * Private, so bind is the only way to build one, and it passes only lookups that were non-null.
   */
  private DialogOpenRedPackageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flOpen,
      @NonNull ImageView ivOpen, @NonNull ImageView ivRedBottom, @NonNull ImageView llRedTop) {
    this.rootView = rootView;
    this.flOpen = flOpen;
    this.ivOpen = ivOpen;
    this.ivRedBottom = ivRedBottom;
    this.llRedTop = llRedTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_open_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenRedPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failing lookup breaks out with id still set to the ID it searched for; for example, a
    // missing iv_red_bottom leaves id at that value for the message below.
    missingId: {
      // IDs come from both com.zendelia.funlife.kstq.R and com.zendelia.funlife.R; only the
      // integer each holds is used in the search.
      id = com.zendelia.funlife.kstq.R.id.fl_open;
      FrameLayout flOpen = ViewBindings.findChildViewById(rootView, id);
      if (flOpen == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_red_bottom;
      ImageView ivRedBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBottom == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_red_top;
      ImageView llRedTop = ViewBindings.findChildViewById(rootView, id);
      if (llRedTop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and otherwise throws
      // ClassCastException.
      return new DialogOpenRedPackageBinding((FrameLayout) rootView, flOpen, ivOpen, ivRedBottom,
          llRedTop);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

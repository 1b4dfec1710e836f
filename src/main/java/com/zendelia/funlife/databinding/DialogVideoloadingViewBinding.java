/*
 * Holds typed references into the dialog_videoloading_view layout: a hint text, an image, a
 * loading text and the ConstraintLayout root itself. Either inflate overload hands the fresh root
 * to bind. bind finds the three children in order and throws on the first absent one, so no
 * instance is built with a missing view.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * A view binding class for the layout dialog_videoloading_view.xml.
 */
public final class DialogVideoloadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogVideoloadingHint;

  @NonNull
  public final ImageView dialogVideoloadingIv;

  @NonNull
  public final TextView dialogVideoloadingLoading;

  /**
   * Same object as rootView: bind assigns it from the root instead of looking it up, so it is
   * never checked by id.
   */
  @NonNull
  public final ConstraintLayout dialogVideoloadingRoot;

  private DialogVideoloadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogVideoloadingHint, @NonNull ImageView dialogVideoloadingIv,
      @NonNull TextView dialogVideoloadingLoading,
      @NonNull ConstraintLayout dialogVideoloadingRoot) {
    this.rootView = rootView;
    this.dialogVideoloadingHint = dialogVideoloadingHint;
    this.dialogVideoloadingIv = dialogVideoloadingIv;
    this.dialogVideoloadingLoading = dialogVideoloadingLoading;
    this.dialogVideoloadingRoot = dialogVideoloadingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoloadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoloadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_videoloading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoloadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.zendelia.funlife.R, while the other two come from
      // com.zendelia.funlife.kstq.R; a failed lookup with either breaks out with id set to that
      // value.
      id = R.id.dialog_videoloading_hint;
      TextView dialogVideoloadingHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoloadingHint == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_videoloading_iv;
      ImageView dialogVideoloadingIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoloadingIv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_videoloading_loading;
      TextView dialogVideoloadingLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoloadingLoading == null) {
        break missingId;
      }

      // No lookup is done for this entry; the passed view is cast directly, so a root of another
      // type throws ClassCastException here.
      ConstraintLayout dialogVideoloadingRoot = (ConstraintLayout) rootView;

      return new DialogVideoloadingViewBinding((ConstraintLayout) rootView, dialogVideoloadingHint,
          dialogVideoloadingIv, dialogVideoloadingLoading, dialogVideoloadingRoot);
    }
    // E.g. if the image is missing, id still holds dialog_videoloading_iv after the hint was
    // found, so the message names the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

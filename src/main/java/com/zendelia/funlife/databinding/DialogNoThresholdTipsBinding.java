/*
 * Binds the dialog_no_threshold_tips layout: a LinearLayout root with TextViews at tv_get and
 * tv_tips_content. inflate creates the tree and hands it to bind, which checks both ids in order
 * and throws if either is missing, so a constructed binding always holds both views.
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

public final class DialogNoThresholdTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTipsContent;

  private DialogNoThresholdTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGet,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; with false,
    // parent may be null and the root then gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_no_threshold_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoThresholdTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      return new DialogNoThresholdTipsBinding((LinearLayout) rootView, tvGet, tvTipsContent);
    }
    // Example: a layout lacking tv_get fails the first lookup, so id still holds tv_get's value
    // and the message ends with :id/tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

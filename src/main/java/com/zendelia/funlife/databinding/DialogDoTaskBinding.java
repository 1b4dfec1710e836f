/*
 * Wraps an inflated dialog_do_task layout as its LinearLayout root plus two TextViews, both looked
 * up by ids from com.zendelia.funlife.kstq.R. inflate builds the view tree and passes it to bind,
 * which is the only caller of the private constructor. bind either finds both views or throws,
 * naming the first id that is missing.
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

public final class DialogDoTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoOn;

  @NonNull
  public final TextView tvNext;

  private DialogDoTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoOn,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvGoOn = tvGoOn;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root; if attachToParent is true, a
    // non-null parent is then attached below by addView.
    View root = inflater.inflate(R.layout.dialog_do_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null result breaks here with id left at the missing view; tv_next is checked only after
    // tv_go_on has been found.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.tv_go_on;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogDoTaskBinding((LinearLayout) rootView, tvGoOn, tvNext);
    }
    // The resource name of the failing id, in package:type/entry form, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

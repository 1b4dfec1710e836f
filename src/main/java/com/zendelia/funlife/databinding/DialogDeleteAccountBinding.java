/*
 * Inflates the dialog_delete_account layout and exposes three child views as final, non-null
 * fields: an ImageView, a TextView and a RadioGroup. inflate builds the tree from
 * com.zendelia.funlife.R and passes its root to bind. bind looks up each id in turn and constructs
 * the binding only once all three are found; otherwise it throws, naming the first id that is
 * missing.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * Typed view references for the dialog_delete_account layout, whose root must be a LinearLayout.
 * All three ids come from com.zendelia.funlife.kstq.R.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioGroup rgReason;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnConfirm, @NonNull RadioGroup rgReason) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rgReason = rgReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attachToRoot stays false so that the layout's
    // root is returned rather than the parent.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument inflate passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id still holding the missing resource; for
    // example, with rg_reason absent, btn_cancel and btn_confirm are found first and rg_reason is
    // reported.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even with all three
      // children present.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rgReason);
    }
    // getResourceName gives the package:type/entry name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

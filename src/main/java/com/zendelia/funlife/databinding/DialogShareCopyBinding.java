/*
 * Wraps the dialog_share_copy layout, a LinearLayout root that contains a cancel ImageView and a
 * nested LinearLayout. inflate builds the tree and passes its root to bind. bind finds btn_cancel
 * and then ll_share_text, and it returns a binding only when both are present. Otherwise it
 * throws, naming the first ID it did not find.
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

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cancel view found by btn_cancel; the same ID is looked up in DialogSpeedBackBinding, but each
   * binding searches only its own tree.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llShareText;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private DialogShareCopyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llShareText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llShareText = llShareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming that view: a missing ll_share_text leaves
    // its ID for the message.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_share_text;
      // Typed as LinearLayout, so the assignment throws ClassCastException if the view with this
      // ID is some other type.
      LinearLayout llShareText = ViewBindings.findChildViewById(rootView, id);
      if (llShareText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new DialogShareCopyBinding((LinearLayout) rootView, btnCancel, llShareText);
    }
    // getResourceName gives the readable name of the missing ID for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

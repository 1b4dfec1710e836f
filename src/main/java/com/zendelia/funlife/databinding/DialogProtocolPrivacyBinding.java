/*
 * Binds the four text views of the dialog_protocol_privacy layout, which has a ConstraintLayout
 * root. Callers get the binding from inflate, which inflates the layout and passes the root to
 * bind, or by calling bind on a view tree they already hold. bind checks the children in a fixed
 * order: consent, content, disagree, then title. It throws on the first one absent, so a returned
 * binding always has every field set.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogProtocolPrivacyBinding implements ViewBinding {
  /**
   * The layout's root view, exposed through getRoot for use as the dialog's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogProtocolPrivacyConsent;

  @NonNull
  public final TextView dialogProtocolPrivacyContent;

  @NonNull
  public final TextView dialogProtocolPrivacyDisagree;

  @NonNull
  public final TextView dialogProtocolPrivacyTitle;

  /**
   * Reachable only through bind, which supplies each TextView after checking it for null.
   */
  private DialogProtocolPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogProtocolPrivacyConsent,
      @NonNull TextView dialogProtocolPrivacyContent,
      @NonNull TextView dialogProtocolPrivacyDisagree,
      @NonNull TextView dialogProtocolPrivacyTitle) {
    this.rootView = rootView;
    this.dialogProtocolPrivacyConsent = dialogProtocolPrivacyConsent;
    this.dialogProtocolPrivacyContent = dialogProtocolPrivacyContent;
    this.dialogProtocolPrivacyDisagree = dialogProtocolPrivacyDisagree;
    this.dialogProtocolPrivacyTitle = dialogProtocolPrivacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root itself; attaching happens by
    // hand so that bind always gets that root.
    View root = inflater.inflate(R.layout.dialog_protocol_privacy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup leaves the block with id naming the view that was missing; if content is
    // found but disagree is not, the message names the disagree ID.
    missingId: {
      // The first three IDs are read from com.zendelia.funlife.kstq.R and the title from
      // com.zendelia.funlife.R; the search uses only their integer values.
      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_consent;
      // findChildViewById returns null when no descendant of rootView has this ID.
      TextView dialogProtocolPrivacyConsent = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacyConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_content;
      TextView dialogProtocolPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacyContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_disagree;
      TextView dialogProtocolPrivacyDisagree = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_title;
      TextView dialogProtocolPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacyTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded, and it throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogProtocolPrivacyBinding((ConstraintLayout) rootView,
          dialogProtocolPrivacyConsent, dialogProtocolPrivacyContent, dialogProtocolPrivacyDisagree,
          dialogProtocolPrivacyTitle);
    }
    // getResourceName turns the numeric ID into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

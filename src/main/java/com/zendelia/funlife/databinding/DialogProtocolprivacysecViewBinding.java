/*
 * Provides typed access to the dialog_protocolprivacysec_view layout, a ConstraintLayout holding
 * four text views. inflate creates the view tree and delegates to bind, which resolves consent,
 * content, disagree and title in that order. bind returns a binding only when all four exist, and
 * otherwise throws with the name of the first missing ID. The object keeps only final references,
 * so it reflects the tree exactly as it was bound.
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

public final class DialogProtocolprivacysecViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogProtocolPrivacySecConsent;

  @NonNull
  public final TextView dialogProtocolPrivacySecContent;

  @NonNull
  public final TextView dialogProtocolPrivacySecDisagree;

  @NonNull
  public final TextView dialogProtocolPrivacySecTitle;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private DialogProtocolprivacysecViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogProtocolPrivacySecConsent,
      @NonNull TextView dialogProtocolPrivacySecContent,
      @NonNull TextView dialogProtocolPrivacySecDisagree,
      @NonNull TextView dialogProtocolPrivacySecTitle) {
    this.rootView = rootView;
    this.dialogProtocolPrivacySecConsent = dialogProtocolPrivacySecConsent;
    this.dialogProtocolPrivacySecContent = dialogProtocolPrivacySecContent;
    this.dialogProtocolPrivacySecDisagree = dialogProtocolPrivacySecDisagree;
    this.dialogProtocolPrivacySecTitle = dialogProtocolPrivacySecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout_ attributes unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_protocolprivacysec_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing child is reported the same way whichever path was
    // taken.
    return bind(root);
  }

  @NonNull
  public static DialogProtocolprivacysecViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor call; since id was set just before the
    // failed lookup, it identifies the missing view, for example the title ID when only the title
    // is absent.
    missingId: {
      // Consent, content and disagree use com.zendelia.funlife.kstq.R while the title uses
      // com.zendelia.funlife.R; only the integer values are compared.
      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_sec_consent;
      TextView dialogProtocolPrivacySecConsent = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacySecConsent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_sec_content;
      TextView dialogProtocolPrivacySecContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacySecContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.dialog_protocol_privacy_sec_disagree;
      TextView dialogProtocolPrivacySecDisagree = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacySecDisagree == null) {
        break missingId;
      }

      id = R.id.dialog_protocol_privacy_sec_title;
      TextView dialogProtocolPrivacySecTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogProtocolPrivacySecTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new DialogProtocolprivacysecViewBinding((ConstraintLayout) rootView,
          dialogProtocolPrivacySecConsent, dialogProtocolPrivacySecContent,
          dialogProtocolPrivacySecDisagree, dialogProtocolPrivacySecTitle);
    }
    // Maps the failing ID to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a RelativeLayout dialog layout with a cancel image, a commit text
 * view, two EditText fields and a title text view. bind checks the five child ids in that order
 * and builds the binding only when all are present, so callers can read or set the edit fields
 * without null checks. A missing view ends in a NullPointerException that carries its resource
 * name.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogBindAccountNomberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText edtAccountNo;

  @NonNull
  public final EditText edtRealName;

  @NonNull
  public final TextView tvTitleBind;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private LayoutDialogBindAccountNomberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnCommit, @NonNull EditText edtAccountNo,
      @NonNull EditText edtRealName, @NonNull TextView tvTitleBind) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.edtAccountNo = edtAccountNo;
    this.edtRealName = edtRealName;
    this.tvTitleBind = tvTitleBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater does not apply the root element's layout_ attributes.
   */
  @NonNull
  public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind always receives the dialog root. With attachToParent true, parent
   * must be non-null for the manual addView.
   */
  @NonNull
  public static LayoutDialogBindAccountNomberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_bind_account_nomber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBindAccountNomberBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // The two EditText lookups come after the buttons, so a layout missing both a button and an
      // edit field reports the button.
      id = R.id.edt_account_no;
      EditText edtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edt_real_name;
      EditText edtRealName = ViewBindings.findChildViewById(rootView, id);
      if (edtRealName == null) {
        break missingId;
      }

      id = R.id.tv_title_bind;
      TextView tvTitleBind = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBind == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new LayoutDialogBindAccountNomberBinding((RelativeLayout) rootView, btnCancel,
          btnCommit, edtAccountNo, edtRealName, tvTitleBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

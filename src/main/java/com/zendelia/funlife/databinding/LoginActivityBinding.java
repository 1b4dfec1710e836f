/*
 * Binds the views of the login_activity layout: back and delete image buttons, the
 * verification-code text button, a protocol check box, a phone entry field, and several image and
 * text views. inflate builds the tree and passes it to bind, which searches for nine children by
 * id in a fixed order. bind creates the binding only after all are found; otherwise it throws with
 * the resource name of the first absent one. The ids come from this module's R, com.pic.choose.R
 * and com.zendelia.funlife.kstq.R.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * The activity's root view. getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivFlagFloat;

  /**
   * Typed as TextView despite its name; bind assigns it the view found under R.id.iv_tips.
   */
  @NonNull
  public final TextView ivTips;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances exist only through bind, after each of the nine views has been found.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView btnGetVerificationCode,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPhone, @NonNull ImageView ivFlagFloat,
      @NonNull TextView ivTips, @NonNull TextView tvProtocol, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.cbProtocol = cbProtocol;
    this.etPhone = etPhone;
    this.ivFlagFloat = ivFlagFloat;
    this.ivTips = ivTips;
    this.tvProtocol = tvProtocol;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView attaches it only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves it naming the
    // first view that was not found.
    missingId: {
      // Uses com.pic.choose.R for btn_back, as the title-bar binding does.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_delete comes from com.zendelia.funlife.kstq.R rather than this module's R.
      id = com.zendelia.funlife.kstq.R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_get_verificationCode;
      TextView btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // A view under et_phone that is not an EditText throws ClassCastException at this
      // assignment, not the missing-view exception.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_flag_float;
      ImageView ivFlagFloat = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagFloat == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      TextView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new LoginActivityBinding((ConstraintLayout) rootView, btnBack, btnDelete,
          btnGetVerificationCode, cbProtocol, etPhone, ivFlagFloat, ivTips, tvProtocol, tvText);
    }
    // getResourceName expands the numeric id into its full resource name for the message. If
    // cb_protocol were absent, for example, the message would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

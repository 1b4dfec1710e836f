/*
 * Binds the dialog_code_login layout, a ConstraintLayout root, to typed fields for its nine
 * children. These are text views used as buttons, a check box with its text, two edit fields, a
 * close image and two further text views. The inflate overloads create the layout and pass it to
 * bind. bind finds each child by ID in a fixed order and builds the binding, or throws an
 * exception naming the first absent child. Every field is final and set once, so one binding stays
 * tied to the single inflated view tree it was made from.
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

public final class DialogCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView cbProtocolText;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneTips;

  private DialogCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull TextView btnLogin, @NonNull CheckBox cbProtocol,
      @NonNull TextView cbProtocolText, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivClose, @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneTips) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.cbProtocolText = cbProtocolText;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneTips = tvPhoneTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_login, parent, false);
    // Only this branch touches parent, and here parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogCodeLoginBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      // IDs come from two R classes: btn_login and iv_close from com.zendelia.funlife.kstq.R, the rest
      // from com.zendelia.funlife.R. Each must match the ID used in the layout, or its lookup returns
      // null.
      id = R.id.btn_getCode;
      // The lookup result is cast to the declared field type on assignment, so a view of a
      // different class under this ID fails with ClassCastException rather than returning null.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // This ID is read from com.zendelia.funlife.kstq.R.
      id = com.zendelia.funlife.kstq.R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol_text;
      TextView cbProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocolText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // Like btn_login, this ID is taken from com.zendelia.funlife.kstq.R.
      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      // This is reached only when all nine lookups return non-null, so every @NonNull field really
      // holds a view.
      return new DialogCodeLoginBinding((ConstraintLayout) rootView, btnGetCode, btnLogin,
          cbProtocol, cbProtocolText, etPhone, etVerifyCode, ivClose, tvOneKeyLogin, tvPhoneTips);
    }
    // id still holds the ID of the lookup that broke out, and its resource name is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

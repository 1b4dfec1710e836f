/*
 * Wraps one inflated dialog_code_login_phone_bill layout in typed, non-null references to its
 * thirteen named child views plus the ScrollView root. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance has passed the full set of
 * id lookups. bind resolves the ids in a fixed order, two of them (btn_login, iv_close) from
 * com.zendelia.funlife.kstq.R and the rest from com.zendelia.funlife.R. It throws on the first id
 * that is absent rather than returning a partly filled binding, and the final fields tie each
 * instance to the one view tree it was built from.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class DialogCodeLoginPhoneBillBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose ScrollView return type lets callers use scroll
   * methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierPhone;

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
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneTips;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor itself checks nothing.
   */
  private DialogCodeLoginPhoneBillBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierPhone, @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull TextView cbProtocolText, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivStart, @NonNull ImageView pbLoading, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvPhoneTips) {
    this.rootView = rootView;
    this.barrierPhone = barrierPhone;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.cbProtocolText = cbProtocolText;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivStart = ivStart;
    this.pbLoading = pbLoading;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneTips = tvPhoneTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root stays detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static DialogCodeLoginPhoneBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginPhoneBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false because inflating with true would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_code_login_phone_bill, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the root has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static DialogCodeLoginPhoneBillBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below with id still
    // set to the failing resource; only a run where all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.barrier_phone;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and its
      // generic result is assigned straight to the declared widget type.
      Barrier barrierPhone = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhone == null) {
        break missingId;
      }

      id = R.id.btn_getCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // This id is read from com.zendelia.funlife.kstq.R, not com.zendelia.funlife.R, and the view in the
      // layout must carry that value.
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ImageView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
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

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after all the children were found.
      return new DialogCodeLoginPhoneBillBinding((ScrollView) rootView, barrierPhone, btnGetCode,
          btnLogin, cbProtocol, cbProtocolText, etPhone, etVerifyCode, ivBg, ivClose, ivStart,
          pbLoading, tvOneKeyLogin, tvPhoneTips);
    }
    // Reached only via break, so id names the first missing view in lookup order; if both et_phone
    // and iv_bg are absent, only et_phone is reported because iv_bg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:type/entry form instead of the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

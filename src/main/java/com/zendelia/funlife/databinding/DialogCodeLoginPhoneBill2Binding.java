/*
 * Binds the dialog_code_login_phone_bill2 layout, whose root is a ScrollView, to typed fields.
 * These cover a Barrier, login inputs and buttons, images, text views and an included layout
 * exposed as its own LayoutPhoneBillBinding. The inflate overloads create the layout and pass the
 * root to bind. bind looks up the fourteen children by ID in a fixed order, wraps the included
 * view by calling LayoutPhoneBillBinding.bind, and builds the binding, or throws an exception
 * naming the first ID it could not find. All fields are final and assigned once.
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

public final class DialogCodeLoginPhoneBill2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier is a View subclass from ConstraintLayout, which is why the same child lookup can find
   * it.
   */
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

  /**
   * This field holds a binding object, not a View. Its views are reached through includeBill's own
   * fields.
   */
  @NonNull
  public final LayoutPhoneBillBinding includeBill;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is declared as an ImageView, so the view with this ID in the layout must be an
   * ImageView.
   */
  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneNub;

  @NonNull
  public final TextView tvPhoneTips;

  private DialogCodeLoginPhoneBill2Binding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierPhone, @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull TextView cbProtocolText, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull LayoutPhoneBillBinding includeBill,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView pbLoading,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneNub,
      @NonNull TextView tvPhoneTips) {
    this.rootView = rootView;
    this.barrierPhone = barrierPhone;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.cbProtocolText = cbProtocolText;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.includeBill = includeBill;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneNub = tvPhoneNub;
    this.tvPhoneTips = tvPhoneTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeLoginPhoneBill2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginPhoneBill2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_login_phone_bill2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeLoginPhoneBill2Binding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // IDs come from two R classes: btn_login and iv_close from com.zendelia.funlife.kstq.R, all
    // the others from com.zendelia.funlife.R. Each lookup sets id first, so a break leaves the
    // exception naming that view. For example, if every view up to et_verify_code is found but
    // include_bill is not, the message names include_bill.
    missingId: {
      id = R.id.barrier_phone;
      Barrier barrierPhone = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhone == null) {
        break missingId;
      }

      id = R.id.btn_getCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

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

      id = R.id.include_bill;
      // The included root is fetched as a plain View because only LayoutPhoneBillBinding knows its
      // concrete type.
      View includeBill = ViewBindings.findChildViewById(rootView, id);
      if (includeBill == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with the included
      // view happens even if a later sibling such as iv_bg turns out to be missing.
      LayoutPhoneBillBinding binding_includeBill = LayoutPhoneBillBinding.bind(includeBill);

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

      id = R.id.tv_phone_nub;
      TextView tvPhoneNub = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNub == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      // The root is cast to ScrollView, which throws ClassCastException for any other root type.
      // The nested binding is passed instead of the raw included view.
      return new DialogCodeLoginPhoneBill2Binding((ScrollView) rootView, barrierPhone, btnGetCode,
          btnLogin, cbProtocol, cbProtocolText, etPhone, etVerifyCode, binding_includeBill, ivBg,
          ivClose, pbLoading, tvOneKeyLogin, tvPhoneNub, tvPhoneTips);
    }
    // The name comes from whichever R class supplied the last ID that was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

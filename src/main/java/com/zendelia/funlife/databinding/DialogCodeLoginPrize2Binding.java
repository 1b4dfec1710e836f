/*
 * Binds an inflated dialog_code_login_prize2 layout to typed, non-null fields for fifteen child
 * views and its ScrollView root. The field set and lookup order match DialogCodeLoginPrizeBinding,
 * but this class inflates a different layout resource. Both inflate overloads funnel into bind,
 * which looks up each id in turn and is the only way to reach the private constructor. A binding
 * is therefore either complete or never created: the first absent id stops the lookups and raises
 * an exception naming that id.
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

public final class DialogCodeLoginPrize2Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, matching the cast bind applies to the root it
   * receives.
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
  public final ImageView ivGuangxiao;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView pbLoading;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so the constructor just stores its
   * arguments without checking them again.
   */
  private DialogCodeLoginPrize2Binding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierPhone, @NonNull TextView btnGetCode, @NonNull TextView btnLogin,
      @NonNull CheckBox cbProtocol, @NonNull TextView cbProtocolText, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivGuangxiao, @NonNull ImageView ivPrize, @NonNull ImageView pbLoading,
      @NonNull TextView tvOneKeyLogin, @NonNull TextView tvPhoneTips, @NonNull TextView tvTitle) {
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
    this.ivGuangxiao = ivGuangxiao;
    this.ivPrize = ivPrize;
    this.pbLoading = pbLoading;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static DialogCodeLoginPrize2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeLoginPrize2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout's root; the parent only
    // supplies layout params, and attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_code_login_prize2, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is attached, so a missing view throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCodeLoginPrize2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the block through break with id unchanged, which is how the error
    // path below learns which view was missing.
    missingId: {
      id = R.id.barrier_phone;
      // The lookup searches the descendants of rootView, not rootView itself; a found view of the
      // wrong class fails with ClassCastException rather than through this null check.
      Barrier barrierPhone = ViewBindings.findChildViewById(rootView, id);
      if (barrierPhone == null) {
        break missingId;
      }

      id = R.id.btn_getCode;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      // btn_login, iv_close and tv_title come from com.zendelia.funlife.kstq.R; the layout's views must
      // carry those ids.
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

      id = R.id.iv_guangxiao;
      ImageView ivGuangxiao = ViewBindings.findChildViewById(rootView, id);
      if (ivGuangxiao == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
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

      // This is the last lookup, so tv_title is only checked once all fourteen earlier views have
      // been found.
      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a root of another type throws
      // ClassCastException even when every child is present.
      return new DialogCodeLoginPrize2Binding((ScrollView) rootView, barrierPhone, btnGetCode,
          btnLogin, cbProtocol, cbProtocolText, etPhone, etVerifyCode, ivBg, ivClose, ivGuangxiao,
          ivPrize, pbLoading, tvOneKeyLogin, tvPhoneTips, tvTitle);
    }
    // id holds the first failing lookup; for example, with iv_prize and tv_title both absent, only
    // iv_prize is named.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into a package:type/entry name, which makes the message
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

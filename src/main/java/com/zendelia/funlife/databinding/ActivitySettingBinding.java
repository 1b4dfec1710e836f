package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zendelia.funlife.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial adSwitch;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final TextView btnLogout;

  /**
   * Binding of the included title bar, built from the view found under R.id.include, so that
   * layout's children are reached through this object rather than through rootView.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final LinearLayout llCleanCache;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvPrivacyCollectList;

  @NonNull
  public final TextView tvPrivacyShareList;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial adSwitch, @NonNull TextView btnDeleteAccount,
      @NonNull TextView btnLogout, @NonNull LayoutTitleBarBinding include,
      @NonNull LinearLayout llCleanCache, @NonNull RecyclerView rvAgreement,
      @NonNull TextView tvCacheSize, @NonNull TextView tvPrivacyCollectList,
      @NonNull TextView tvPrivacyShareList) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.include = include;
    this.llCleanCache = llCleanCache;
    this.rvAgreement = rvAgreement;
    this.tvCacheSize = tvCacheSize;
    this.tvPrivacyCollectList = tvPrivacyCollectList;
    this.tvPrivacyShareList = tvPrivacyShareList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: with both
   * ad_switch and tv_cache_size absent, the block breaks at the first step and the message names
   * ad_switch only.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_switch;
      SwitchMaterial adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      // This id constant comes from another R class than the others here; the lookup matches only
      // if its value equals the id set on the inflated view.
      id = com.zendelia.funlife.kstq.R.id.btn_delete_account;
      TextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_include = LayoutTitleBarBinding.bind(include);

      id = R.id.ll_clean_cache;
      LinearLayout llCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (llCleanCache == null) {
        break missingId;
      }

      id = R.id.rv_agreement;
      RecyclerView rvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_privacy_collect_list;
      TextView tvPrivacyCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyCollectList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_share_list;
      TextView tvPrivacyShareList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyShareList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((RelativeLayout) rootView, adSwitch, btnDeleteAccount,
          btnLogout, binding_include, llCleanCache, rvAgreement, tvCacheSize,
          tvPrivacyCollectList, tvPrivacyShareList);
    }
    // Worked case: if tv_privacy_share_list is the only absent view, id still holds
    // R.id.tv_privacy_share_list here. getResourceName turns it into its full
    // package:id/tv_privacy_share_list name, and that text follows the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

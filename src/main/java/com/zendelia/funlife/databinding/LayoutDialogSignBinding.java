/*
 * Binds the views of the sign dialog layout to typed fields. Both inflate methods inflate the
 * layout and call bind on its root; bind also works on a root inflated elsewhere. bind looks up
 * nine required children in a fixed order. When all are found it builds the object through the
 * private constructor; otherwise it throws with the first missing id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogSignBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView here, so the view carrying this btn_close id in this layout must be a TextView, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Private, so every instance comes from bind with all views non-null.
   */
  private LayoutDialogSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnContinue, @NonNull FrameLayout flFlowAd, @NonNull ImageView ivTop1,
      @NonNull ImageView ivTop2, @NonNull TextView tvBean, @NonNull TextView tvBi,
      @NonNull TextView tvGold, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.flFlowAd = flFlowAd;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.tvBean = tvBean;
    this.tvBi = tvBi;
    this.tvGold = tvGold;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes the root's layout params. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so with several views missing only the first is
   * reported. For example, if fl_flow_ad and tv_sign_day are both absent, the message names
   * fl_flow_ad.
   */
  @NonNull
  public static LayoutDialogSignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // The generic lookup casts to TextView, so a view with this id of another type fails here
      // with ClassCastException, not a null check.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // btn_close and btn_continue come from com.zendelia.funlife.kstq.R. The other ids come from the
      // imported R.
      id = com.zendelia.funlife.kstq.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fl_flow_ad;
      FrameLayout flFlowAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.iv_top_1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a RelativeLayout fails at
      // the cast.
      return new LayoutDialogSignBinding((RelativeLayout) rootView, btnClose, btnContinue, flFlowAd,
          ivTop1, ivTop2, tvBean, tvBi, tvGold, tvSignDay);
    }
    // A missing tv_gold, for example, yields a name of the form package:id/tv_gold for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

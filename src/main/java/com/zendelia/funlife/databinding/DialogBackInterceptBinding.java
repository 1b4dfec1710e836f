/*
 * Gives typed access to the seven views of the dialog_back_intercept layout, including a
 * BannerAdView and several LinearLayout sections. inflate builds the layout, attaches it only when
 * asked, and passes the root to bind. bind collects the children in declaration order, jumps out
 * of the labeled block on the first missing one, and turns the ID it stopped at into an exception
 * message. llWithdraw is not a child lookup: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class DialogBackInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAdView frameAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntercept;

  /**
   * Like the other LinearLayout fields, this is found by ID under the root.
   */
  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final LinearLayout titleAdvert;

  @NonNull
  public final TextView tvExit;

  private DialogBackInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdView frameAd, @NonNull ImageView ivClose, @NonNull ImageView ivIntercept,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llWithdraw,
      @NonNull LinearLayout titleAdvert, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.ivClose = ivClose;
    this.ivIntercept = ivIntercept;
    this.llAd = llAd;
    this.llWithdraw = llWithdraw;
    this.titleAdvert = titleAdvert;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_back_intercept, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInterceptBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Each lookup sets id first. For example, if frame_ad, iv_close and iv_intercept are present
    // but ll_ad is absent, the break leaves id at ll_ad and the message names it.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.frame_ad;
      BannerAdView frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_intercept;
      ImageView ivIntercept = ViewBindings.findChildViewById(rootView, id);
      if (ivIntercept == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      // The root view is reused as llWithdraw with no search. It cannot cause a break, and id is
      // not updated for it, so a failure further on still reports whichever ID was set last.
      LinearLayout llWithdraw = (LinearLayout) rootView;

      // This ID comes from com.zendelia.funlife.R, while the lookups around it use
      // com.zendelia.funlife.kstq.R. When renaming the layout ID, check which R class holds it.
      id = R.id.title_advert;
      LinearLayout titleAdvert = ViewBindings.findChildViewById(rootView, id);
      if (titleAdvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llWithdraw.
      return new DialogBackInterceptBinding((LinearLayout) rootView, frameAd, ivClose, ivIntercept,
          llAd, llWithdraw, titleAdvert, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

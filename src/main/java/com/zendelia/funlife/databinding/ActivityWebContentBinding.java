package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.zendelia.funlife.utils.advert.BannerAdView;

public final class ActivityWebContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack1;

  @NonNull
  public final ImageView btnBackWhite;

  @NonNull
  public final FrameLayout flFlowAd;

  @NonNull
  public final BannerAdView frameAdvert;

  /**
   * Nested binding for the no-network include; it is built as soon as the include's view is found,
   * so that layout's own required children are checked during this bind too.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeNoNet;

  @NonNull
  public final LayoutTitleBarWebBinding includeWeb;

  @NonNull
  public final ImageView ivQuestion1;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child, so
   * both references point to one FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final LinearLayout layoutWebTitle;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final StatusBarHeightView viewDist;

  @NonNull
  public final LollipopFixedWebView webView;

  private ActivityWebContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack1,
      @NonNull ImageView btnBackWhite, @NonNull FrameLayout flFlowAd,
      @NonNull BannerAdView frameAdvert, @NonNull LayoutNoNetworkBinding includeNoNet,
      @NonNull LayoutTitleBarWebBinding includeWeb, @NonNull ImageView ivQuestion1,
      @NonNull FrameLayout layoutParent, @NonNull LinearLayout layoutWebTitle,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvTimeDown,
      @NonNull TextView tvTitle1, @NonNull StatusBarHeightView viewDist,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.btnBack1 = btnBack1;
    this.btnBackWhite = btnBackWhite;
    this.flFlowAd = flFlowAd;
    this.frameAdvert = frameAdvert;
    this.includeNoNet = includeNoNet;
    this.includeWeb = includeWeb;
    this.ivQuestion1 = ivQuestion1;
    this.layoutParent = layoutParent;
    this.layoutWebTitle = layoutWebTitle;
    this.titleBarLayout = titleBarLayout;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle1 = tvTitle1;
    this.viewDist = viewDist;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the FrameLayout root, which bind casts;
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_1;
      ImageView btnBack1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack1 == null) {
        break missingId;
      }

      id = R.id.btn_back_white;
      ImageView btnBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWhite == null) {
        break missingId;
      }

      id = R.id.fl_flow_ad;
      FrameLayout flFlowAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.frame_advert;
      BannerAdView frameAdvert = ViewBindings.findChildViewById(rootView, id);
      if (frameAdvert == null) {
        break missingId;
      }

      // The view found under this id becomes the root handed to LayoutNoNetworkBinding.bind, so it
      // must be the included layout's top view.
      id = R.id.include_no_net;
      View includeNoNet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoNet == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_includeNoNet = LayoutNoNetworkBinding.bind(includeNoNet);

      id = R.id.include_web;
      View includeWeb = ViewBindings.findChildViewById(rootView, id);
      if (includeWeb == null) {
        break missingId;
      }
      LayoutTitleBarWebBinding binding_includeWeb = LayoutTitleBarWebBinding.bind(includeWeb);

      id = R.id.iv_question1;
      ImageView ivQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion1 == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only among rootView's children and
      // not rootView itself, so the root is taken directly and can never be reported missing.
      FrameLayout layoutParent = (FrameLayout) rootView;

      id = R.id.layout_web_title;
      LinearLayout layoutWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Only this id is read from a different R class; it must equal the id on the inflated view
      // for the lookup to succeed.
      id = com.zendelia.funlife.kstq.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_dist;
      StatusBarHeightView viewDist = ViewBindings.findChildViewById(rootView, id);
      if (viewDist == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast twice, here and for layoutParent above; a root that is not a FrameLayout
      // would already fail at the earlier cast, after the first seven lookups.
      return new ActivityWebContentBinding((FrameLayout) rootView, btnBack1, btnBackWhite, flFlowAd,
          frameAdvert, binding_includeNoNet, binding_includeWeb, ivQuestion1, layoutParent,
          layoutWebTitle, titleBarLayout, tvTimeDown, tvTitle1, viewDist, webView);
    }
    // Example: with web_view absent and everything else present, twelve lookups succeed and both
    // includes are bound before the break. id is then R.id.web_view, and the message names
    // web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

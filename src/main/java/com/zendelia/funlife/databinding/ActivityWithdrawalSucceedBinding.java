/*
 * Wraps the root of the inflated activity_withdrawal_succeed layout, a LinearLayout, with a
 * Banner, a button label, a container and a tips text view. inflate inflates the layout and defers
 * to bind. bind finds each child by ID in order and creates the binding only if every one is
 * present. Otherwise it throws, naming the resource of the first ID it could not resolve.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout activity_withdrawal_succeed.xml.
 * <p>
 * Use {@link #inflate} methods to get the correct instance of this class.
 */
public final class ActivityWithdrawalSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library. The view with this ID must be a Banner, or the
   * typed lookup fails its cast.
   */
  @NonNull
  public final Banner bannerDrawSuccess;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ActivityWithdrawalSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerDrawSuccess, @NonNull TextView btnBackHome,
      @NonNull LinearLayout llBanner, @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.bannerDrawSuccess = bannerDrawSuccess;
    this.btnBackHome = btnBackHome;
    this.llBanner = llBanner;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root without attaching it. The optional attach below is done
    // separately.
    View root = inflater.inflate(R.layout.activity_withdrawal_succeed, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSucceedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // This ID comes from com.zendelia.funlife.R, unlike the others. A mismatch with the inflated
      // layout makes bind throw here.
      id = R.id.banner_draw_success;
      Banner bannerDrawSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bannerDrawSuccess == null) {
        break missingId;
      }

      // The remaining three IDs resolve through com.zendelia.funlife.kstq.R.
      id = com.zendelia.funlife.kstq.R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ActivityWithdrawalSucceedBinding((LinearLayout) rootView, bannerDrawSuccess,
          btnBackHome, llBanner, tvTipsContent);
    }
    // id still holds the ID assigned just before the failed lookup. For example, if ll_banner is
    // absent, the message names ll_banner, and tv_tips_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the inflated activity_widget_alert layout and holds direct references to 24 of
 * its child views. Callers either call inflate, which inflates the layout and then hands the root
 * to bind, or call bind on a root they already have. bind looks each child up by ID in a fixed
 * order, stops at the first one it cannot find, and throws with that ID's resource name. An
 * instance exists only after every lookup has succeeded. The fields are final, so they point to
 * these views for the life of the binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

/**
 * A view binding class for the layout activity_widget_alert.xml.
 * <p>
 * Use {@link #inflate} methods to get the correct instance of this class.
 */
public final class ActivityWidgetAlertBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls the private constructor, and it first checks every argument against null. So
   * each public field below refers to a view found under rootView and is never null once the
   * binding exists.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llSpeedResult;

  @NonNull
  public final LinearLayout llSpeeding;

  @NonNull
  public final LinearLayout llUninstall;

  @NonNull
  public final LinearLayout llUninstallDefault;

  @NonNull
  public final LinearLayout llUnlock;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final ProgressBar pbSpeed;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBatteryTime;

  @NonNull
  public final TextView tvClearStatus;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvNetSpeedProgress;

  @NonNull
  public final TextView tvPersent;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Takes the root first, then the 24 views in the same order that bind looks them up. The call at
   * the end of bind must keep this order, because several neighbouring parameters share a type and
   * a swap would still compile.
   */
  private ActivityWidgetAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull FrameLayout frameAd, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llClear, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llSpeedResult, @NonNull LinearLayout llSpeeding,
      @NonNull LinearLayout llUninstall, @NonNull LinearLayout llUninstallDefault,
      @NonNull LinearLayout llUnlock, @NonNull LinearLayout llWifi, @NonNull ProgressBar pbSpeed,
      @NonNull ProgressBar progressLevel, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatteryTime,
      @NonNull TextView tvClearStatus, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvNetSpeedProgress, @NonNull TextView tvPersent,
      @NonNull TextView tvUploadSpeed, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.frameAd = frameAd;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llBattery = llBattery;
    this.llClear = llClear;
    this.llNet = llNet;
    this.llSpeedResult = llSpeedResult;
    this.llSpeeding = llSpeeding;
    this.llUninstall = llUninstall;
    this.llUninstallDefault = llUninstallDefault;
    this.llUnlock = llUnlock;
    this.llWifi = llWifi;
    this.pbSpeed = pbSpeed;
    this.progressLevel = progressLevel;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryTime = tvBatteryTime;
    this.tvClearStatus = tvClearStatus;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvNetSpeedProgress = tvNetSpeedProgress;
    this.tvPersent = tvPersent;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Returns the inflated top-level view. Callers attach it themselves, for example as an
   * activity's content view, unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. Without a parent, the root is inflated without
   * LayoutParams from any container.
   */
  @NonNull
  public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build the root's LayoutParams and
    // returns the inflated root, not the parent. The optional attach then happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_widget_alert, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout missing a required ID fails here
    // just as a direct bind call would.
    return bind(root);
  }

  /**
   * Builds a binding from any root whose descendants carry all 24 IDs, or throws naming the first
   * ID that is absent. A root that is not a ViewGroup has no children to search, so the first
   * lookup already fails.
   */
  @NonNull
  public static ActivityWidgetAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the ID that failed.
    // For example, if iv_clear is absent, btn_clear and frame_ad resolve, and the error names
    // iv_clear.
    missingId: {
      // The first null lookup in this order is the one reported. These IDs come from
      // com.zendelia.funlife.kstq.R and must match the IDs in the layout inflated from
      // com.zendelia.funlife.R, or every lookup returns null.
      id = com.zendelia.funlife.kstq.R.id.btn_clear;
      // The result is cast to the declared type. A view that has this ID but a different class
      // raises ClassCastException instead of taking the missing-view path.
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_battery;
      LinearLayout llBattery = ViewBindings.findChildViewById(rootView, id);
      if (llBattery == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_speed_result;
      LinearLayout llSpeedResult = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedResult == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_speeding;
      LinearLayout llSpeeding = ViewBindings.findChildViewById(rootView, id);
      if (llSpeeding == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_uninstall;
      LinearLayout llUninstall = ViewBindings.findChildViewById(rootView, id);
      if (llUninstall == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_uninstall_default;
      LinearLayout llUninstallDefault = ViewBindings.findChildViewById(rootView, id);
      if (llUninstallDefault == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      // pb_speed and progress_level must both be ProgressBar instances for the generic lookup to
      // assign without a cast failure.
      id = com.zendelia.funlife.kstq.R.id.pb_speed;
      ProgressBar pbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.progress_level;
      ProgressBar progressLevel = ViewBindings.findChildViewById(rootView, id);
      if (progressLevel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_battery_level;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_battery_time;
      TextView tvBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTime == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_clear_status;
      TextView tvClearStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClearStatus == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_net_speed_progress;
      TextView tvNetSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeedProgress == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_persent;
      TextView tvPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_upload_speed;
      TextView tvUploadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // All 24 lookups have succeeded by this point. The root is cast to LinearLayout only now, so
      // a root of another type fails with ClassCastException after the lookups.
      return new ActivityWidgetAlertBinding((LinearLayout) rootView, btnClear, frameAd, ivClear,
          ivClose, llBattery, llClear, llNet, llSpeedResult, llSpeeding, llUninstall,
          llUninstallDefault, llUnlock, llWifi, pbSpeed, progressLevel, tvBatteryLevel,
          tvBatteryStatus, tvBatteryTime, tvClearStatus, tvDownloadSpeed, tvNetSpeedProgress,
          tvPersent, tvUploadSpeed, tvWifiName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, with package, type and entry, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException from bind, and from both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

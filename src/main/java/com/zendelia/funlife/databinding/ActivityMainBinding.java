/*
 * Binds the main screen layout to typed view references. `inflate` builds the view tree from
 * `R.layout.activity_main`, and `bind` then resolves each required child by ID in a fixed order.
 * If any child is absent, `bind` throws before anything is built; otherwise it hands every
 * reference to the private constructor. The root must be a `RelativeLayout`, and it is exposed
 * both through `getRoot` and as `mainLayout`. A binding holds only final references, so callers
 * read the public fields instead of calling `findViewById` themselves.
 */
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root. `bind` casts the incoming view to `RelativeLayout`, so a layout with any
   * other root type fails with a `ClassCastException` before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivEarnCash;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHomeSelect;

  @NonNull
  public final ImageView ivMall;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPointEarnCash;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llEarnCash;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPhoneBill;

  @NonNull
  public final LinearLayout llVip;

  /**
   * The same object as the root, not a separate child. `bind` takes it from the root by cast
   * instead of an ID lookup, so `mainLayout` and `getRoot()` always return one instance.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View mainLine;

  @NonNull
  public final TextView tvEarnCash;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument against
   * null. It only stores the references and does no lookups of its own.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivEarnCash,
      @NonNull ImageView ivEquity, @NonNull ImageView ivHome, @NonNull ImageView ivHomeSelect,
      @NonNull ImageView ivMall, @NonNull ImageView ivMine, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPointEarnCash, @NonNull ImageView ivVip,
      @NonNull LinearLayout llEarnCash, @NonNull LinearLayout llEquity,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMall, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llPhoneBill, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout mainLayout, @NonNull View mainLine, @NonNull TextView tvEarnCash,
      @NonNull TextView tvEquity, @NonNull TextView tvHome, @NonNull TextView tvMall,
      @NonNull TextView tvMine, @NonNull TextView tvPhone, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.ivEarnCash = ivEarnCash;
    this.ivEquity = ivEquity;
    this.ivHome = ivHome;
    this.ivHomeSelect = ivHomeSelect;
    this.ivMall = ivMall;
    this.ivMine = ivMine;
    this.ivPhone = ivPhone;
    this.ivPointEarnCash = ivPointEarnCash;
    this.ivVip = ivVip;
    this.llEarnCash = llEarnCash;
    this.llEquity = llEquity;
    this.llHome = llHome;
    this.llMall = llMall;
    this.llMine = llMine;
    this.llPhoneBill = llPhoneBill;
    this.llVip = llVip;
    this.mainLayout = mainLayout;
    this.mainLine = mainLine;
    this.tvEarnCash = tvEarnCash;
    this.tvEquity = tvEquity;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvVip = tvVip;
  }

  /**
   * Narrows `ViewBinding.getRoot`'s `View` return type to `RelativeLayout`, handing back the view
   * that was passed to `bind`.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's `layout_*` attributes
   * from XML get no `LayoutParams`, and the caller is left to attach the root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag and attaches by hand below. Here the parent only
    // supplies `LayoutParams` for the root. When `attachToParent` is true, `parent` has to be
    // non-null, or `addView` throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attachment, so a missing view still throws even though the root may
    // already have been added to `parent`.
    return bind(root);
  }

  /**
   * Looks up every required ID in the order written. The first view not found stops the scan, so
   * only that one is reported even if several are absent. A complete layout yields a binding whose
   * fields are all non-null.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, which the error message below depends on.
    int id;
    // Labeled block: each `break` jumps straight to the error code after the block and skips
    // construction. A successful pass returns from inside the block, so the throw is reached only
    // on a missing view.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_earn_cash;
      ImageView ivEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_home_select;
      ImageView ivHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelect == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      ImageView ivMall = ViewBindings.findChildViewById(rootView, id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_point_earn_cash;
      ImageView ivPointEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (ivPointEarnCash == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_earn_cash;
      LinearLayout llEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (llEarnCash == null) {
        break missingId;
      }

      id = R.id.ll_equity;
      LinearLayout llEquity = ViewBindings.findChildViewById(rootView, id);
      if (llEquity == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_phone_bill;
      LinearLayout llPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneBill == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // Taken from the root itself by cast rather than by a child lookup, so no ID check applies
      // to it. A non-`RelativeLayout` root throws a `ClassCastException` here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.tv_earn_cash;
      TextView tvEarnCash = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCash == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Unlike the other IDs in this method, this one is read from `com.zendelia.funlife.kstq.R`.
      // Its value must equal the ID compiled into `activity_main`, or `tvPhone` is reported
      // missing.
      id = com.zendelia.funlife.kstq.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomLayout, frameLayout,
          ivEarnCash, ivEquity, ivHome, ivHomeSelect, ivMall, ivMine, ivPhone, ivPointEarnCash,
          ivVip, llEarnCash, llEquity, llHome, llMall, llMine, llPhoneBill, llVip, mainLayout,
          mainLine, tvEarnCash, tvEquity, tvHome, tvMall, tvMine, tvPhone, tvVip);
    }
    // Turns the failed ID into its full resource name in `package:type/entry` form. For example,
    // if `ll_home` is absent, `id` still holds `R.id.ll_home` and the message ends in
    // `<package>:id/ll_home`.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as a `NullPointerException` that propagates unchanged through
    // `inflate` to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gold conversion layout: a LinearLayout root with a TabLayout, six TextViews and a
 * ViewPager, exposed as final public fields. inflate creates the tree without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind looks up the eight required
 * children one at a time in declaration order. It returns a holder only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendelia.funlife.R;

public final class ActivityGoldConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabGold;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTodayGold;

  @NonNull
  public final TextView tvTotalGold;

  @NonNull
  public final ViewPager vpGold;

  /**
   * Private, so instances come only from bind, which checks that every field is non-null first.
   */
  private ActivityGoldConvertBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabGold,
      @NonNull TextView tvConvert, @NonNull TextView tvGoldNub, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvProportion, @NonNull TextView tvTodayGold,
      @NonNull TextView tvTotalGold, @NonNull ViewPager vpGold) {
    this.rootView = rootView;
    this.tabGold = tabGold;
    this.tvConvert = tvConvert;
    this.tvGoldNub = tvGoldNub;
    this.tvGoldTitle = tvGoldTitle;
    this.tvProportion = tvProportion;
    this.tvTodayGold = tvTodayGold;
    this.tvTotalGold = tvTotalGold;
    this.vpGold = vpGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached; addView then attaches it
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldConvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each break leaves id at the failed lookup, which the code after the block
    // turns into a resource name.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.tab_gold;
      TabLayout tabGold = ViewBindings.findChildViewById(rootView, id);
      if (tabGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_gold_nub;
      TextView tvGoldNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNub == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.R while the others use the kstq R class. Each lookup
      // succeeds only if its id matches a view in activity_gold_convert.
      id = R.id.tv_gold_title;
      TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_today_gold;
      TextView tvTodayGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_total_gold;
      TextView tvTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGold == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_gold;
      ViewPager vpGold = ViewBindings.findChildViewById(rootView, id);
      if (vpGold == null) {
        break missingId;
      }

      return new ActivityGoldConvertBinding((LinearLayout) rootView, tabGold, tvConvert, tvGoldNub,
          tvGoldTitle, tvProportion, tvTodayGold, tvTotalGold, vpGold);
    }
    // getResourceName throws NotFoundException if the id is not a known resource, and that
    // exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a fragment layout whose ConstraintLayout root holds a RecyclerView and a ViewPager, and
 * exposes both as fields. Calls run from inflate to bind to the constructor, and bind also accepts
 * a root inflated elsewhere. If either child is missing, bind throws instead of returning a
 * partial object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;

public final class FragmentBCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCommodityTab;

  @NonNull
  public final ViewPager vpCommodity;

  private FragmentBCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCommodityTab, @NonNull ViewPager vpCommodity) {
    this.rootView = rootView;
    this.rvCommodityTab = rvCommodityTab;
    this.vpCommodity = vpCommodity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tab list is checked before the pager, so if both are absent the message names
      // rv_commodity_tab, because the first miss ends the block.
      id = com.zendelia.funlife.kstq.R.id.rv_commodity_tab;
      RecyclerView rvCommodityTab = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityTab == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_commodity;
      ViewPager vpCommodity = ViewBindings.findChildViewById(rootView, id);
      if (vpCommodity == null) {
        break missingId;
      }

      return new FragmentBCommodityBinding((ConstraintLayout) rootView, rvCommodityTab,
          vpCommodity);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

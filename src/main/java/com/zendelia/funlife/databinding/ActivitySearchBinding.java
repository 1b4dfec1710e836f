/*
 * Binds the search screen layout to its views. inflate loads R.layout.activity_search and passes
 * the root to bind, which finds nine views by id, all through the kstq R class, and keeps them in
 * public final fields. Lookups run in declaration order, and the first null ends the search with a
 * NullPointerException naming that id. Only when all nine exist is the root cast to LinearLayout
 * and the binding built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.youth.banner.Banner;

/**
 * 搜索界面
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCleanHistory;

  /**
   * Typed as TextView, matching the class bind assigns it to; the layout must declare a TextView
   * or a subclass under btn_more_history.
   */
  @NonNull
  public final TextView btnMoreHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * A Banner from the com.youth.banner library. bind only checks that it is present and sets no
   * adapter or data on it.
   */
  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvRaiders;

  /**
   * Private so instances exist only after bind has found all nine views.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCleanHistory, @NonNull TextView btnMoreHistory,
      @NonNull LinearLayout layoutHistory, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvMatch,
      @NonNull Banner searchBanner, @NonNull TextView tvHotTitle, @NonNull TextView tvRaiders) {
    this.rootView = rootView;
    this.btnCleanHistory = btnCleanHistory;
    this.btnMoreHistory = btnMoreHistory;
    this.layoutHistory = layoutHistory;
    this.rvHistory = rvHistory;
    this.rvHotSearch = rvHotSearch;
    this.rvMatch = rvMatch;
    this.searchBanner = searchBanner;
    this.tvHotTitle = tvHotTitle;
    this.tvRaiders = tvRaiders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent
    // LayoutInflater would return with true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view. id is reassigned before each lookup, so on a break it names exactly the
   * view that was absent.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown at the end.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_clean_history;
      ImageView btnCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanHistory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.btn_more_history;
      TextView btnMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreHistory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_match;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.search_banner;
      // The generic lookup result is assigned straight to Banner, so a view of another class under
      // this id throws ClassCastException here instead of returning null.
      Banner searchBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchBanner == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_raiders;
      TextView tvRaiders = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiders == null) {
        break missingId;
      }

      // All nine lookups succeeded; the LinearLayout cast of the root happens only at this point.
      return new ActivitySearchBinding((LinearLayout) rootView, btnCleanHistory, btnMoreHistory,
          layoutHistory, rvHistory, rvHotSearch, rvMatch, searchBanner, tvHotTitle, tvRaiders);
    }
    // Reached only through a break. For example, if rv_history is missing, the lookups after it
    // never run and id keeps rv_history's value, so the message names that view even when later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

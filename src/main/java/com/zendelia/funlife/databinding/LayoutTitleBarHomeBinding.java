/*
 * Binds the views of the layout_title_bar_home layout to typed final fields, with the LinearLayout
 * root doubling as llHomeHead. Callers inflate through either overload or pass an existing root to
 * bind. bind looks up five ids in a fixed order, takes the root by cast for llHomeHead, and throws
 * a NullPointerException naming the first id not found. The private constructor is reached only
 * when every lookup succeeded.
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

public final class LayoutTitleBarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFastCash;

  @NonNull
  public final ImageView ivStrategy;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Set to the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llHomeHead;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTips;

  private LayoutTitleBarHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFastCash,
      @NonNull ImageView ivStrategy, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llHomeHead, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchTips) {
    this.rootView = rootView;
    this.ivFastCash = ivFastCash;
    this.ivStrategy = ivStrategy;
    this.layoutSearch = layoutSearch;
    this.llHomeHead = llHomeHead;
    this.tvSearch = tvSearch;
    this.tvSearchTips = tvSearchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind instead of
    // parent; parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.layout_title_bar_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and when several ids are absent only the first is reported; for
      // example, missing iv_strategy and tv_search reports iv_strategy.
      id = R.id.iv_fast_cash;
      ImageView ivFastCash = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCash == null) {
        break missingId;
      }

      id = R.id.iv_strategy;
      ImageView ivStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategy == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // Cast rather than looked up, so it needs no id check; a root that is not a LinearLayout
      // throws ClassCastException here, before tv_search and tv_search_tips are checked.
      LinearLayout llHomeHead = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTips == null) {
        break missingId;
      }

      return new LayoutTitleBarHomeBinding((LinearLayout) rootView, ivFastCash, ivStrategy,
          layoutSearch, llHomeHead, tvSearch, tvSearchTips);
    }
    // getResourceName turns the id into a package:type/entry name; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

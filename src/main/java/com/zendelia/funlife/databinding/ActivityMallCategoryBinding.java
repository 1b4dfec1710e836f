/*
 * Binds the mall category layout to typed references. `inflate` builds the tree from
 * `R.layout.activity_mall_category`, and `bind` resolves eight children by ID, stopping at the
 * first absent one and throwing with its resource name. The root must be a `LinearLayout`, which
 * `getRoot` returns. A returned binding always has every field non-null.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

/**
 * Holds final references to the back button, search bar, header, content area, status view,
 * refresh layout and two `RecyclerView`s of the category screen.
 */
public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Typed as this app's `StatusView`. The lookup in `bind` casts the found view to that type, so a
   * different widget under the same ID throws a `ClassCastException`.
   */
  @NonNull
  public final StatusView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallCategory;

  @NonNull
  public final RecyclerView rvMallTitle;

  /**
   * Private, so only `bind` creates instances, after every argument has passed its null check.
   */
  private ActivityMallCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHead, @NonNull StatusView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallCategory,
      @NonNull RecyclerView rvMallTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutSearch = layoutSearch;
    this.llContent = llContent;
    this.llHead = llHead;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvMallCategory = rvMallCategory;
    this.rvMallTitle = rvMallTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent only supplies
    // `LayoutParams`, and `attachToParent` true with a null `parent` makes `addView` throw.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the error path can name the
    // missing view.
    int id;
    missingId: {
      // Most IDs here come from R classes other than com.zendelia.funlife.R. Each must match the value
      // used in the layout, or that view is reported missing.
      id = com.pic.choose.R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // `ll_head` is the only ID in this method read from the app's own `R` class. `btn_back` is
      // from `com.pic.choose.R`, and the rest are from `com.zendelia.funlife.kstq.R`.
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_mall_category;
      RecyclerView rvMallCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvMallCategory == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_mall_title;
      RecyclerView rvMallTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvMallTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-`LinearLayout` root throws a
      // `ClassCastException` here even when all eight children were found.
      return new ActivityMallCategoryBinding((LinearLayout) rootView, btnBack, layoutSearch,
          llContent, llHead, multiView, refreshLayout, rvMallCategory, rvMallTitle);
    }
    // Reached only through a `break`. It converts `id` into a `package:id/name` string, e.g. a
    // missing `rv_mall_title` ends the message with `:id/rv_mall_title`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

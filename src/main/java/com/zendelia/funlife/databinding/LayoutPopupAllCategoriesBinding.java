/*
 * Gives typed access to the all-categories popup layout: a close button, a blank view, a top bar
 * and a RecyclerView. inflate builds the view tree and bind resolves the four children in order,
 * failing on the first absent one; the private constructor means bind alone creates instances.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutPopupAllCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View morePopBlank;

  @NonNull
  public final LinearLayout popTop;

  @NonNull
  public final RecyclerView rvAllCategories;

  private LayoutPopupAllCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull View morePopBlank, @NonNull LinearLayout popTop,
      @NonNull RecyclerView rvAllCategories) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.morePopBlank = morePopBlank;
    this.popTop = popTop;
    this.rvAllCategories = rvAllCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view that bind expects; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_popup_all_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAllCategoriesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the missing-id error below.
    int id;
    missingId: {
      // This id is taken from com.zendelia.funlife.kstq.R, so the layout must use that id, not one from
      // the module's R.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.more_pop_blank;
      View morePopBlank = ViewBindings.findChildViewById(rootView, id);
      if (morePopBlank == null) {
        break missingId;
      }

      id = R.id.pop_top;
      LinearLayout popTop = ViewBindings.findChildViewById(rootView, id);
      if (popTop == null) {
        break missingId;
      }

      id = R.id.rv_all_categories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires a RelativeLayout
      // root.
      return new LayoutPopupAllCategoriesBinding((RelativeLayout) rootView, btnClose, morePopBlank,
          popTop, rvAllCategories);
    }
    // id holds whichever lookup failed first, e.g. R.id.pop_top when only that view is missing, so
    // the message names it; getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

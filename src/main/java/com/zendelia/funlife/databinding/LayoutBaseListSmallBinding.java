/*
 * Binds the layout_base_list_small layout, where the root is a SmartRefreshLayout containing a
 * StatusView and a RecyclerView. inflate creates the views and hands the root to bind, which looks
 * up the two children and reuses the root as refreshLayout. The same three fields as in
 * LayoutBaseListBinding are filled, but here the refresh layout is the root and the status view is
 * a child.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class LayoutBaseListSmallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutBaseListSmallBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseListSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseListSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_base_list_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseListSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // multiView is searched before recyclerView, so if both are missing the error names multiView.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, and with no id set, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutBaseListSmallBinding((SmartRefreshLayout) rootView, multiView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

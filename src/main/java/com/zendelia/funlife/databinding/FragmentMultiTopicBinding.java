/*
 * Binds the multi-topic fragment layout, a LinearLayout root holding a status view, a goods list
 * and a see-more container, and exposes each as a field. inflate builds the view tree and hands
 * its root to bind, which resolves all three children before building the object.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMultiTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final RecyclerView rvMultiGoods;

  @NonNull
  public final LinearLayout tvSeeMore;

  private FragmentMultiTopicBinding(@NonNull LinearLayout rootView,
      @NonNull StatusView multiView, @NonNull RecyclerView rvMultiGoods,
      @NonNull LinearLayout tvSeeMore) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.rvMultiGoods = rvMultiGoods;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last ID tried, so a break from a null lookup leaves the missing view's ID for
    // the exception, and the first absent view in this order is the one reported.
    missingId: {
      // All three IDs in this block come from the kstq R class, not the app's own R class.
      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_multi_goods;
      RecyclerView rvMultiGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_see_more;
      LinearLayout tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if it is of another
      // type.
      return new FragmentMultiTopicBinding((LinearLayout) rootView, multiView, rvMultiGoods,
          tvSeeMore);
    }
    // Resolves the numeric ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

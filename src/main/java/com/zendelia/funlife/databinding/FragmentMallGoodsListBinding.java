/*
 * Binds the mall goods list fragment layout, whose root is a SmartRefreshLayout holding a status
 * view, a scroll view and two lists. inflate builds the view tree and passes its root to bind.
 * bind resolves each child in order and builds the object only if all are found. The root is
 * exposed twice, through getRoot and as refreshLayout.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.status_view.StatusView;

public final class FragmentMallGoodsListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView multiView;

  @NonNull
  public final NestedScrollView nvMall;

  /**
   * This is the same object as rootView, so getRoot and refreshLayout return the same view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMallGoods;

  @NonNull
  public final RecyclerView rvSubCategory;

  private FragmentMallGoodsListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView multiView, @NonNull NestedScrollView nvMall,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMallGoods,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.nvMall = nvMall;
    this.refreshLayout = refreshLayout;
    this.rvMallGoods = rvMallGoods;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only lends layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mall_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried; a null lookup breaks out with that ID so the message can name
    // it, and the first missing view in order is the one reported.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.multiView;
      StatusView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.nv_mall;
      NestedScrollView nvMall = ViewBindings.findChildViewById(rootView, id);
      if (nvMall == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast instead of looked up and has no
      // missing-ID check; a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = com.zendelia.funlife.kstq.R.id.rv_mall_goods;
      RecyclerView rvMallGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMallGoods == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_sub_category;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      return new FragmentMallGoodsListBinding((SmartRefreshLayout) rootView, multiView, nvMall,
          refreshLayout, rvMallGoods, rvSubCategory);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

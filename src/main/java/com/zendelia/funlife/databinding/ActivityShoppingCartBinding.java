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

import com.zendelia.funlife.R;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTbCart;

  @NonNull
  public final TextView tvYzCart;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTbCart,
      @NonNull TextView tvYzCart) {
    this.rootView = rootView;
    this.tvTbCart = tvTbCart;
    this.tvYzCart = tvYzCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; when
    // attachToParent is set, the code adds that root to a non-null parent afterwards.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvTbCart is checked before tvYzCart, so when both are absent only tv_tb_cart appears in
      // the error.
      id = com.zendelia.funlife.kstq.R.id.tv_tb_cart;
      TextView tvTbCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTbCart == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_yz_cart;
      TextView tvYzCart = ViewBindings.findChildViewById(rootView, id);
      if (tvYzCart == null) {
        break missingId;
      }

      return new ActivityShoppingCartBinding((LinearLayout) rootView, tvTbCart, tvYzCart);
    }
    // Reached only through a break, so id is the constant of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

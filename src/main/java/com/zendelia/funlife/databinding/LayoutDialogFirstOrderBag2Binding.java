/*
 * Gives typed access to the views of layout_dialog_first_order_bag_2 under a RelativeLayout root:
 * a buy button, a time container and a CountdownView from cn.iwgang.countdownview. bind resolves
 * the three children by id and returns a binding only when all are present. Otherwise it throws
 * with the resource name of the first id that was not found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zendelia.funlife.R;

public final class LayoutDialogFirstOrderBag2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBagDialogBuy;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Declared as the library's CountdownView, so the layout's view with id tv_time_down must be
   * that class or a subclass. Otherwise the generic return of findChildViewById fails its cast
   * with ClassCastException.
   */
  @NonNull
  public final CountdownView tvTimeDown;

  private LayoutDialogFirstOrderBag2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBagDialogBuy, @NonNull LinearLayout layoutTime,
      @NonNull CountdownView tvTimeDown) {
    this.rootView = rootView;
    this.btnBagDialogBuy = btnBagDialogBuy;
    this.layoutTime = layoutTime;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false for attach so the parent only sets layout parameters. The root is added
    // manually afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_first_order_bag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFirstOrderBag2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_bag_dialog_buy;
      TextView btnBagDialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBagDialogBuy == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // tv_time_down and btn_bag_dialog_buy are read from com.zendelia.funlife.kstq.R, and
      // layout_time from the app's R class.
      id = com.zendelia.funlife.kstq.R.id.tv_time_down;
      CountdownView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      return new LayoutDialogFirstOrderBag2Binding((RelativeLayout) rootView, btnBagDialogBuy,
          layoutTime, tvTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

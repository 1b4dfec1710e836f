/*
 * Wraps the layout_dialog_find_no_order view tree, whose root is a RelativeLayout, in an object
 * that holds a close icon, two text buttons and a popup LinearLayout. inflate builds the tree and
 * hands it to bind. bind resolves the four children in their declared order and stops at the first
 * one that is missing, throwing with its resource name instead of returning a partly filled
 * binding.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutDialogFindNoOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFindOrder;

  @NonNull
  public final TextView btnOnceAgain;

  @NonNull
  public final LinearLayout llPopup;

  private LayoutDialogFindNoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnFindOrder, @NonNull TextView btnOnceAgain,
      @NonNull LinearLayout llPopup) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFindOrder = btnFindOrder;
    this.btnOnceAgain = btnOnceAgain;
    this.llPopup = llPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters, and the root is
    // added explicitly below. This means parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_find_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFindNoOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_close is resolved through com.zendelia.funlife.kstq.R, while the other three ids come
      // from the app's own R class.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find_order;
      TextView btnFindOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOrder == null) {
        break missingId;
      }

      id = R.id.btn_once_again;
      TextView btnOnceAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOnceAgain == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // even when all four children were found.
      return new LayoutDialogFindNoOrderBinding((RelativeLayout) rootView, btnClose, btnFindOrder,
          btnOnceAgain, llPopup);
    }
    // For example, with btn_close and btn_find_order present but btn_once_again absent, id holds
    // btn_once_again's value at the break, and that entry's name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

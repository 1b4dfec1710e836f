/*
 * Binds the views of the fuzzy search dialog layout to typed fields. Both inflate methods inflate
 * the layout and pass its root to bind, which looks up six required children in order. bind builds
 * the object only if all six are present, and otherwise throws, naming the first missing id. The
 * fields are final and set once by the private constructor.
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

public final class LayoutDialogSearchFuzzyBinding implements ViewBinding {
  /**
   * The root, which must be a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvSearchJd;

  @NonNull
  public final TextView tvSearchPdd;

  @NonNull
  public final TextView tvSearchTb;

  private LayoutDialogSearchFuzzyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout llPopup,
      @NonNull TextView tvSearchContent, @NonNull TextView tvSearchJd,
      @NonNull TextView tvSearchPdd, @NonNull TextView tvSearchTb) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llPopup = llPopup;
    this.tvSearchContent = tvSearchContent;
    this.tvSearchJd = tvSearchJd;
    this.tvSearchPdd = tvSearchPdd;
    this.tvSearchTb = tvSearchTb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchFuzzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.layout_dialog_search_fuzzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order. If both ll_popup and tv_search_tb are absent, only ll_popup
   * appears in the message.
   */
  @NonNull
  public static LayoutDialogSearchFuzzyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      // btn_close comes from com.zendelia.funlife.kstq.R, unlike the other five ids, which use the
      // imported R.
      id = com.zendelia.funlife.kstq.R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tv_search_jd;
      TextView tvSearchJd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchJd == null) {
        break missingId;
      }

      id = R.id.tv_search_pdd;
      TextView tvSearchPdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPdd == null) {
        break missingId;
      }

      id = R.id.tv_search_tb;
      TextView tvSearchTb = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTb == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutDialogSearchFuzzyBinding((RelativeLayout) rootView, btnClose, llPopup,
          tvSearchContent, tvSearchJd, tvSearchPdd, tvSearchTb);
    }
    // getResourceName turns the failed id into a full name such as package:id/tv_search_pdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

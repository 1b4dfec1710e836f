/*
 * Exposes the views of the item_sign layout through typed fields, with a RelativeLayout as root.
 * inflate creates the layout and calls bind, which resolves five children by id. If any of them is
 * absent, bind throws a NullPointerException naming the first one not found. The public root field
 * and getRoot refer to the same RelativeLayout, because bind fills root from the layout's root
 * view itself rather than from a child lookup.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoldNub;

  @NonNull
  public final TextView tvSeven;

  private ItemSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSigned,
      @NonNull ImageView ivType, @NonNull RelativeLayout root, @NonNull TextView tvDay,
      @NonNull TextView tvGoldNub, @NonNull TextView tvSeven) {
    this.rootView = rootView;
    this.ivSigned = ivSigned;
    this.ivType = ivType;
    this.root = root;
    this.tvDay = tvDay;
    this.tvGoldNub = tvGoldNub;
    this.tvSeven = tvSeven;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only if attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and set id first, so a break reports the first child not found.
    missingId: {
      id = R.id.iv_signed;
      ImageView ivSigned = ViewBindings.findChildViewById(rootView, id);
      if (ivSigned == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Taken from the root itself with no id assigned, so this field can never be the one named
      // by the missing-view error. A root that is not a RelativeLayout throws ClassCastException
      // here instead.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_gold_nub;
      TextView tvGoldNub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNub == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      return new ItemSignBinding((RelativeLayout) rootView, ivSigned, ivType, root, tvDay,
          tvGoldNub, tvSeven);
    }
    // Resolves the id that failed to its resource name and throws with it, so no partly filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

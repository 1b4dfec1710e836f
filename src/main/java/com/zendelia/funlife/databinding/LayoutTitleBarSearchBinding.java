/*
 * Binds the views of the layout_title_bar_search layout to typed final fields over a LinearLayout
 * root. Both inflate overloads end in bind. bind resolves btn_back, btn_delete, btn_search and
 * edt_search in that order and constructs the binding only when all four are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutTitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnSearch;

  /**
   * Typed as EditText, so a plain TextView under edt_search fails the type check in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText edtSearch;

  private LayoutTitleBarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull TextView btnSearch, @NonNull EditText edtSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not parent; parent only shapes
    // the LayoutParams.
    View root = inflater.inflate(R.layout.layout_title_bar_search, parent, false);
    // With attachToParent true, parent has to be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The root cast runs after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutTitleBarSearchBinding((LinearLayout) rootView, btnBack, btnDelete, btnSearch,
          edtSearch);
    }
    // Only the first missing id in lookup order is named, for example btn_delete if both it and
    // edt_search are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a preview layout whose ConstraintLayout root contains a back ImageView, an
 * index TextView, a RectangleIndicator, a StatusBarHeightView and a ViewPager. The inflate
 * overloads build the hierarchy and pass its root to bind, which finds the five children by ID and
 * either constructs the binding or throws for the first missing one. The fields are final, so an
 * instance always refers to the one hierarchy it was bound from.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.StatusBarHeightView;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityImagepreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actImagepreviewBack;

  @NonNull
  public final TextView actImagepreviewIndex;

  @NonNull
  public final RectangleIndicator actImagepreviewIndicator;

  @NonNull
  public final StatusBarHeightView actImagepreviewSbhv;

  @NonNull
  public final ViewPager actImagepreviewVp;

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private ActivityImagepreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actImagepreviewBack, @NonNull TextView actImagepreviewIndex,
      @NonNull RectangleIndicator actImagepreviewIndicator,
      @NonNull StatusBarHeightView actImagepreviewSbhv, @NonNull ViewPager actImagepreviewVp) {
    this.rootView = rootView;
    this.actImagepreviewBack = actImagepreviewBack;
    this.actImagepreviewIndex = actImagepreviewIndex;
    this.actImagepreviewIndicator = actImagepreviewIndicator;
    this.actImagepreviewSbhv = actImagepreviewSbhv;
    this.actImagepreviewVp = actImagepreviewVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; attaching happens
    // separately below, so bind still gets the right view.
    View root = inflater.inflate(R.layout.activity_imagepreview, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.act_imagepreview_back;
      ImageView actImagepreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewBack == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.act_imagepreview_index;
      TextView actImagepreviewIndex = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewIndex == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.act_imagepreview_indicator;
      RectangleIndicator actImagepreviewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewIndicator == null) {
        break missingId;
      }

      id = R.id.act_imagepreview_sbhv;
      StatusBarHeightView actImagepreviewSbhv = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewSbhv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.act_imagepreview_vp;
      ViewPager actImagepreviewVp = ViewBindings.findChildViewById(rootView, id);
      if (actImagepreviewVp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityImagepreviewBinding((ConstraintLayout) rootView, actImagepreviewBack,
          actImagepreviewIndex, actImagepreviewIndicator, actImagepreviewSbhv, actImagepreviewVp);
    }
    // id holds the last ID assigned, which is the one that was not found, and getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

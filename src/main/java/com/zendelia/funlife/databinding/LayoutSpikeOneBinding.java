/*
 * Binds the spike section layout, whose LinearLayout root also serves as the llSpike field,
 * together with a template container, two CountdownView timers, two title images, two
 * RecyclerViews and two text views. inflate produces the tree and bind looks up ten children in
 * sequence, throwing on the first one not found. llSpike is not looked up but taken from the root,
 * so it can never be the reported missing view. The private constructor leaves bind as the only
 * factory.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zendelia.funlife.R;

public final class LayoutSpikeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSpikeTemplate;

  /**
   * The view found under this id must be a CountdownView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final CountdownView cvCountdown2;

  @NonNull
  public final ImageView ivSpikeTitle;

  @NonNull
  public final ImageView ivSpikeTitle2;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llSpike;

  @NonNull
  public final LinearLayout llSpikeTemplate;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final RecyclerView rvSpikeGoods;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSpikeSession;

  private LayoutSpikeOneBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSpikeTemplate, @NonNull CountdownView cvCountdown,
      @NonNull CountdownView cvCountdown2, @NonNull ImageView ivSpikeTitle,
      @NonNull ImageView ivSpikeTitle2, @NonNull LinearLayout llSpike,
      @NonNull LinearLayout llSpikeTemplate, @NonNull RecyclerView rvSession,
      @NonNull RecyclerView rvSpikeGoods, @NonNull TextView tvMore,
      @NonNull TextView tvSpikeSession) {
    this.rootView = rootView;
    this.clSpikeTemplate = clSpikeTemplate;
    this.cvCountdown = cvCountdown;
    this.cvCountdown2 = cvCountdown2;
    this.ivSpikeTitle = ivSpikeTitle;
    this.ivSpikeTitle2 = ivSpikeTitle2;
    this.llSpike = llSpike;
    this.llSpikeTemplate = llSpikeTemplate;
    this.rvSession = rvSession;
    this.rvSpikeGoods = rvSpikeGoods;
    this.tvMore = tvMore;
    this.tvSpikeSession = tvSpikeSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view as llSpike, returned through the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static LayoutSpikeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpikeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_spike_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpikeOneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the missing-id error below.
    int id;
    missingId: {
      id = R.id.cl_spike_template;
      ConstraintLayout clSpikeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clSpikeTemplate == null) {
        break missingId;
      }

      // This id comes from com.zendelia.funlife.kstq.R rather than the module's R.
      id = com.zendelia.funlife.kstq.R.id.cv_countdown;
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      // cv_countdown2 is a different id from cv_countdown, and the two timers go to separate
      // fields.
      id = R.id.cv_countdown2;
      CountdownView cvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown2 == null) {
        break missingId;
      }

      id = R.id.iv_spike_title;
      ImageView ivSpikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSpikeTitle == null) {
        break missingId;
      }

      id = R.id.iv_spike_title2;
      ImageView ivSpikeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpikeTitle2 == null) {
        break missingId;
      }

      // No lookup is made: llSpike is the root itself, taken by casting, so it needs no id and
      // cannot trigger the missing-id error; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llSpike = (LinearLayout) rootView;

      id = R.id.ll_spike_template;
      LinearLayout llSpikeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llSpikeTemplate == null) {
        break missingId;
      }

      id = R.id.rv_session;
      RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.rv_spike_goods;
      RecyclerView rvSpikeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSpikeGoods == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_spike_session;
      TextView tvSpikeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSpikeSession == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; argument order must match the
      // constructor's parameter list.
      return new LayoutSpikeOneBinding((LinearLayout) rootView, clSpikeTemplate, cvCountdown,
          cvCountdown2, ivSpikeTitle, ivSpikeTitle2, llSpike, llSpikeTemplate, rvSession,
          rvSpikeGoods, tvMore, tvSpikeSession);
    }
    // Example: if rv_session is missing and every earlier view exists, id equals R.id.rv_session
    // here and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

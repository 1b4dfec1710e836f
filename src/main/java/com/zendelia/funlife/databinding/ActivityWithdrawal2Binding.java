/*
 * Wraps the root of the inflated activity_withdrawal_2 layout, a RelativeLayout, with references
 * to a title bar, two bars, a view stub, two tab labels and a pager. The title bar is an included
 * layout, so bind finds its root as a plain View and wraps it in its own LayoutTitleBarBinding.
 * The other children are held as views directly. As in the other bindings, any missing ID stops
 * bind with an exception that names it.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;
import com.zendelia.funlife.ui.widget.view.NoScrollViewPager;

/**
 * A view binding class for the layout activity_withdrawal_2.xml.
 * <p>
 * Use {@link #inflate} methods to get the correct instance of this class.
 */
public final class ActivityWithdrawal2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included title layout, not a single view. Reach the title's own
   * children through this field's members.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the stub as it was found at bind time. Once a ViewStub inflates, it removes itself from
   * the hierarchy, so this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub stubFloat;

  @NonNull
  public final TextView tabRebate;

  @NonNull
  public final TextView tabSpeed;

  /**
   * NoScrollViewPager is an app-local class. The lookup needs the view carrying view_pager to be
   * that class or a subclass of it.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance. Parameter order matches the call at
   * the end of bind.
   */
  private ActivityWithdrawal2Binding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBarBinding layoutTitle, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llContent, @NonNull ViewStub stubFloat, @NonNull TextView tabRebate,
      @NonNull TextView tabSpeed, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBar = llBar;
    this.llContent = llContent;
    this.stubFloat = stubFloat;
    this.tabRebate = tabRebate;
    this.tabSpeed = tabSpeed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. It returns the RelativeLayout itself, and
    // the optional addView below attaches it.
    View root = inflater.inflate(R.layout.activity_withdrawal_2, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawal2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // This ID comes from com.zendelia.funlife.R, unlike the later ones. The included layout's root is
      // found as a plain View and handed to LayoutTitleBarBinding.bind.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include's root is found, before any of the
      // remaining lookups run.
      LayoutTitleBarBinding binding_layoutTitle = LayoutTitleBarBinding.bind(layoutTitle);

      id = com.zendelia.funlife.kstq.R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.stub_float;
      ViewStub stubFloat = ViewBindings.findChildViewById(rootView, id);
      if (stubFloat == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tab_rebate;
      TextView tabRebate = ViewBindings.findChildViewById(rootView, id);
      if (tabRebate == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tab_speed;
      TextView tabSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tabSpeed == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here, after
      // every child lookup has succeeded.
      return new ActivityWithdrawal2Binding((RelativeLayout) rootView, binding_layoutTitle, llBar,
          llContent, stubFloat, tabRebate, tabSpeed, viewPager);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

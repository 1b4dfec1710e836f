/*
 * Binds the layout_agreement_list_item layout, whose RelativeLayout root holds a single title text
 * view. inflate creates the views and passes the root to bind, which looks up the title and
 * returns a binding only if it is found.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class LayoutAgreementListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  private LayoutAgreementListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.layout_agreement_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreementListItemBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline rather than in a labeled block; a
    // missing title throws with the tv_agreement_title resource name.
    int id = com.zendelia.funlife.kstq.R.id.tv_agreement_title;
    TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvAgreementTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
    return new LayoutAgreementListItemBinding((RelativeLayout) rootView, tvAgreementTitle);
  }
}

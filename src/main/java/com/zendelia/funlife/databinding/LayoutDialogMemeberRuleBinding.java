/*
 * Holds typed references to the three text views of layout_dialog_memeber_rule, an acknowledge
 * button, a rule body and a title, under a LinearLayout root. Both inflate overloads delegate to
 * bind. bind resolves the children one at a time and either builds the binding or throws with the
 * name of the first missing id.
 */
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

public final class LayoutDialogMemeberRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView tvContentMemberRule;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogMemeberRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnKnow, @NonNull TextView tvContentMemberRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.tvContentMemberRule = tvContentMemberRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes layout parameters. The explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_memeber_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMemeberRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // btn_know and tv_content_member_rule come from com.zendelia.funlife.R, while tv_title is
      // read from com.zendelia.funlife.kstq.R.
      id = R.id.tv_content_member_rule;
      TextView tvContentMemberRule = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMemberRule == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogMemeberRuleBinding((LinearLayout) rootView, btnKnow,
          tvContentMemberRule, tvTitle);
    }
    // For example, if btn_know is present but tv_content_member_rule is not, id holds
    // tv_content_member_rule's value at the break, and getResourceName turns it into the
    // package:type/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

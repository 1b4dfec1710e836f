/*
 * Binds layout_dialog_task_packet_intercept, a LinearLayout with three text buttons and a tips
 * text, to typed fields. inflate builds the tree and hands its root to bind. bind resolves the
 * four children in order and stops at the first one absent, throwing with that view's resource
 * name. Code using the dialog reads and wires the views through the returned holder's fields.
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

public final class LayoutDialogTaskPacketInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView tvInterceptTips;

  /**
   * Only bind constructs instances, after each view passed its null check, so no field is ever
   * null.
   */
  private LayoutDialogTaskPacketInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnKnow, @NonNull TextView btnLeave,
      @NonNull TextView tvInterceptTips) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnKnow = btnKnow;
    this.btnLeave = btnLeave;
    this.tvInterceptTips = tvInterceptTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root wherever it
    // needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; when attachToParent is
    // true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_task_packet_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskPacketInterceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is read from com.zendelia.funlife.kstq.R, while the other three come from the imported
      // R. Each lookup matches only if the layout uses that exact id value.
      id = com.zendelia.funlife.kstq.R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btn_leave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.tv_intercept_tips;
      TextView tvInterceptTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInterceptTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast with ClassCastException
      // rather than the missing-view exception below.
      return new LayoutDialogTaskPacketInterceptBinding((LinearLayout) rootView, btnContinue,
          btnKnow, btnLeave, tvInterceptTips);
    }
    // Only the first absent view is reported. If btn_know is missing, the message names btn_know,
    // and btn_leave and tv_intercept_tips are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

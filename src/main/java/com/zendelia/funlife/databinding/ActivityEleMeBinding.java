/*
 * Binds the activity_ele_me layout: a RelativeLayout root holding a LinearLayout, a nested title
 * bar, two TextViews and an ImageView. inflate creates the tree detached and passes it to bind.
 * bind finds each required child in order and builds a holder whose fields are final. A missing id
 * ends in a NullPointerException that names that resource.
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

public final class ActivityEleMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout elemeLay;

  /**
   * Nested binding for the title bar, built from the header view by LayoutTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutTitleBarBinding header;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView redBagTv;

  @NonNull
  public final TextView tvTimeDown;

  private ActivityEleMeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout elemeLay,
      @NonNull LayoutTitleBarBinding header, @NonNull TextView nameText,
      @NonNull ImageView redBagTv, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.elemeLay = elemeLay;
    this.header = header;
    this.nameText = nameText;
    this.redBagTv = redBagTv;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEleMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ele_me, parent, false);
    // parent is used only when attachToParent is true, so the single-argument inflate, which
    // passes null with false, never dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEleMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.eleme_lay;
      LinearLayout elemeLay = ViewBindings.findChildViewById(rootView, id);
      if (elemeLay == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and then bound on its own; any exception from this
      // call is not routed through the missingId block.
      LayoutTitleBarBinding binding_header = LayoutTitleBarBinding.bind(header);

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.red_bag_tv;
      ImageView redBagTv = ViewBindings.findChildViewById(rootView, id);
      if (redBagTv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityEleMeBinding((RelativeLayout) rootView, elemeLay, binding_header, nameText,
          redBagTv, tvTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

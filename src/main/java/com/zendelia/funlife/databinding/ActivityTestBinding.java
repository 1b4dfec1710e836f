package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zendelia.funlife.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Private root; it is reached only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnGetPermission;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final MaterialButton mtvText;

  @NonNull
  public final ShapeableImageView sivCircle;

  @NonNull
  public final ShapeableImageView sivRound;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Button tvOppo;

  @NonNull
  public final Button tvVivo;

  @NonNull
  public final Button tvXm;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MaterialButton wxAuth;

  private ActivityTestBinding(@NonNull NestedScrollView rootView, @NonNull Button btnGetPermission,
      @NonNull ImageView iv, @NonNull MaterialButton mtvText,
      @NonNull ShapeableImageView sivCircle, @NonNull ShapeableImageView sivRound,
      @NonNull TextView text, @NonNull TextView text1, @NonNull Button tvOppo,
      @NonNull Button tvVivo, @NonNull Button tvXm, @NonNull ViewPager2 vp2,
      @NonNull MaterialButton wxAuth) {
    this.rootView = rootView;
    this.btnGetPermission = btnGetPermission;
    this.iv = iv;
    this.mtvText = mtvText;
    this.sivCircle = sivCircle;
    this.sivRound = sivRound;
    this.text = text;
    this.text1 = text1;
    this.tvOppo = tvOppo;
    this.tvVivo = tvVivo;
    this.tvXm = tvXm;
    this.vp2 = vp2;
    this.wxAuth = wxAuth;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets parent-based layout parameters apply while the
   * returned view stays the layout root, which is what bind expects.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Most ids here come from a different R class than the layout constant used in inflate; each
      // lookup succeeds only when the constant's value matches the id on the inflated view.
      id = com.zendelia.funlife.kstq.R.id.btn_get_permission;
      Button btnGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPermission == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.mtv_text;
      MaterialButton mtvText = ViewBindings.findChildViewById(rootView, id);
      if (mtvText == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.siv_circle;
      ShapeableImageView sivCircle = ViewBindings.findChildViewById(rootView, id);
      if (sivCircle == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.siv_round;
      ShapeableImageView sivRound = ViewBindings.findChildViewById(rootView, id);
      if (sivRound == null) {
        break missingId;
      }

      // This one id is read from an R class in yet another package, so this step depends on a
      // constant defined outside both of the other R classes.
      id = com.jd.jdsdk.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_oppo;
      Button tvOppo = ViewBindings.findChildViewById(rootView, id);
      if (tvOppo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_vivo;
      Button tvVivo = ViewBindings.findChildViewById(rootView, id);
      if (tvVivo == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_xm;
      Button tvXm = ViewBindings.findChildViewById(rootView, id);
      if (tvXm == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.vp_2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.wx_auth;
      MaterialButton wxAuth = ViewBindings.findChildViewById(rootView, id);
      if (wxAuth == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast still requires the root to be a
      // NestedScrollView.
      return new ActivityTestBinding((NestedScrollView) rootView, btnGetPermission, iv, mtvText,
          sivCircle, sivRound, text, text1, tvOppo, tvVivo, tvXm, vp2, wxAuth);
    }
    // Example: if only vp_2 is missing, the ten earlier lookups pass and the break at the vp_2
    // step leaves id equal to that constant. The message then ends with the full resource name for
    // vp_2, and wx_auth is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the "mine" fragment layout, a ConstraintLayout holding a login button, a phone Group, a
 * header image, a list and two text views, and exposes each as a field. inflate produces the view
 * tree and passes its root to bind. bind looks up each child in order and builds the object only
 * if all six are present.
 */
package com.zendelia.funlife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.funlife.R;

public final class FragmentBMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes the visibility of the
   * views it references.
   */
  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvMineB;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubDes;

  private FragmentBMineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Group groupPhone, @NonNull ImageView ivHeader, @NonNull RecyclerView rvMineB,
      @NonNull TextView tvPhone, @NonNull TextView tvSubDes) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.groupPhone = groupPhone;
    this.ivHeader = ivHeader;
    this.rvMineB = rvMineB;
    this.tvPhone = tvPhone;
    this.tvSubDes = tvSubDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, so parent only lends layout params; it is added below when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_b_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the block is left with id still set to the ID that failed, which is how the
    // message below knows which view is absent.
    missingId: {
      id = com.zendelia.funlife.kstq.R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.group_phone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      // iv_header and tv_sub_des come from the app's own R class and the other four from the kstq
      // R class; each lookup must use the class that defines the ID.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.rv_mine_b;
      RecyclerView rvMineB = ViewBindings.findChildViewById(rootView, id);
      if (rvMineB == null) {
        break missingId;
      }

      id = com.zendelia.funlife.kstq.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sub_des;
      TextView tvSubDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is of
      // another type.
      return new FragmentBMineBinding((ConstraintLayout) rootView, btnLogin, groupPhone, ivHeader,
          rvMineB, tvPhone, tvSubDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

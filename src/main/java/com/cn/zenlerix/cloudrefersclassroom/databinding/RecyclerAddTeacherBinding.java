/*
 * Binds one row for adding a teacher: a rounded user image, a Material switch and a name text
 * under a ConstraintLayout root. inflate builds the row and passes it to bind. bind resolves the
 * three children by ID in order and throws on the first one missing, so a returned instance never
 * has an unset field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerAddTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  /**
   * Filled from ID mSwitch, not from an ID matching the field name. Searching the layout for
   * switch_view finds nothing.
   */
  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView tvName;

  private RecyclerAddTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivUser, @NonNull SwitchMaterial switchView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.switchView = switchView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation but the root is not added to it. It is added
    // below only when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.recycler_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAddTeacherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks go iv_user, mSwitch, tv_name. If the switch is absent, id is left as mSwitch and
      // the error names that resource.
      id = R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException, after all
      // lookups passed.
      return new RecyclerAddTeacherBinding((ConstraintLayout) rootView, ivUser, switchView, tvName);
    }
    // The message carries the resource name of the ID that stopped the block, ending for example
    // in id/mSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recycler_more_college layout, whose ConstraintLayout root holds three required
 * children: the QMUIRadiusImageView iv_bg and the TextViews tv_name and tv_number. inflate turns
 * the layout into a view and passes it to bind, which resolves the children in that order. bind
 * either returns a binding that exposes them as final fields, with the root available through
 * getRoot, or throws naming the first missing ID.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerMoreCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private RecyclerMoreCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBg, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMoreCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMoreCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_more_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMoreCollegeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to the ID that failed. So with
    // iv_bg present and tv_name absent, the message names tv_name and tv_number is never looked
    // up.
    missingId: {
      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RecyclerMoreCollegeBinding((ConstraintLayout) rootView, ivBg, tvName, tvNumber);
    }
    // getResourceName gives the package-qualified name of the form package:type/entry rather than
    // the bare number, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

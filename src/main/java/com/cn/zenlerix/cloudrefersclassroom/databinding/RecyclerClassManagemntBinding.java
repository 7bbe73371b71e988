/*
 * Binds the recycler_class_managemnt layout: a LinearLayout root with two QMUIRadiusImageView
 * children, ivCircle and ivImg, and two TextViews, tvName and tvNumber. Inflation always runs
 * through bind, which checks the four ids in declaration order and only then wraps the root, so
 * every field of a returned binding is set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerClassManagemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCircle;

  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private RecyclerClassManagemntBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivCircle, @NonNull QMUIRadiusImageView ivImg,
      @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerClassManagemntBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item root comes back unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassManagemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_class_managemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassManagemntBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. With both iv_circle
      // and tv_name missing, only iv_circle appears in the exception.
      id = R.id.iv_circle;
      QMUIRadiusImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_img;
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      // The cast happens last, so a root that is not a LinearLayout surfaces as ClassCastException
      // only once all four children have been found.
      return new RecyclerClassManagemntBinding((LinearLayout) rootView, ivCircle, ivImg, tvName,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the recycler_school_normal_specialty layout, or wraps a view tree already built from
 * it, and exposes the root and four more views as final typed fields. bind searches for three
 * TextViews and one ImageView by id, while specialtyLayout is not searched for: it is the root
 * view itself. A bound instance therefore returns the same object from getRoot and from
 * specialtyLayout. Both inflate overloads end in bind, so every instance has all its children.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class RecyclerSchoolNormalSpecialtyBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Not found by id: bind sets it to the root, so writes to it change the view that getRoot
   * returns.
   */
  @NonNull
  public final QMUIRelativeLayout specialtyLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  private RecyclerSchoolNormalSpecialtyBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull ImageView ivCover, @NonNull QMUIRelativeLayout specialtyLayout,
      @NonNull TextView tvName, @NonNull TextView tvStudy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.specialtyLayout = specialtyLayout;
    this.tvName = tvName;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSchoolNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSchoolNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_school_normal_specialty, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException from addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSchoolNormalSpecialtyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so the resource name built after the block names the child that
    // was missing.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root stands in for specialtyLayout with no search, so this field can never cause the
      // missing-view error; a root that is not a QMUIRelativeLayout throws ClassCastException
      // here, before tv_name is looked up.
      QMUIRelativeLayout specialtyLayout = (QMUIRelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerSchoolNormalSpecialtyBinding((QMUIRelativeLayout) rootView, ivCover,
          specialtyLayout, tvName, tvStudy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the four TextViews of the recycler_class_list layout, whose root is a
 * QMUIConstraintLayout from the QMUI library. The one-argument inflate delegates to the
 * three-argument one, which inflates the root, optionally attaches it and hands it to bind. bind
 * resolves tvClassName, tvClassNumber, tvClassNumberText and tvSchoolName in that order, then
 * either builds the binding or throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecyclerClassListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvClassNumberText;

  @NonNull
  public final TextView tvSchoolName;

  private RecyclerClassListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNumber,
      @NonNull TextView tvClassNumberText, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
    this.tvClassNumberText = tvClassNumberText;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // Returns the root typed as QMUIConstraintLayout instead of the plain View declared by
    // ViewBinding, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecyclerClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done below with addView,
    // so the method always returns the inflated root. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.recycler_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerClassListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // Worked case: if tv_class_name is present but tv_class_number is absent, id still holds
      // R.id.tv_class_number when the break happens. The message names that resource, and the last
      // two ids are never looked up.
      id = R.id.tv_class_number;
      TextView tvClassNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNumber == null) {
        break missingId;
      }

      id = R.id.tv_class_number_text;
      TextView tvClassNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNumberText == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      return new RecyclerClassListBinding((QMUIConstraintLayout) rootView, tvClassName,
          tvClassNumber, tvClassNumberText, tvSchoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

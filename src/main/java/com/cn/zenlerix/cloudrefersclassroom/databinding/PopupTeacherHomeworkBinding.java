/*
 * Binds the teacher homework popup, whose FrameLayout root holds a LinearLayout and two text
 * views. inflate builds the view tree and hands it to bind. bind resolves each child by ID and
 * throws on the first one missing, so the public fields are set together or not at all. The root
 * is exposed twice, through getRoot and through the container field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class PopupTeacherHomeworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llHomework;

  @NonNull
  public final TextView tvPopupDelete;

  @NonNull
  public final TextView tvPopupText;

  private PopupTeacherHomeworkBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llHomework,
      @NonNull TextView tvPopupDelete, @NonNull TextView tvPopupText) {
    this.rootView = rootView;
    this.container = container;
    this.llHomework = llHomework;
    this.tvPopupDelete = tvPopupDelete;
    this.tvPopupText = tvPopupText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTeacherHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTeacherHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only gives the root its layout params. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_teacher_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTeacherHomeworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // container comes from the root before any lookup, so it is never searched for among the
      // children. A root that is not a FrameLayout throws a ClassCastException here.
      final FrameLayout container = (FrameLayout) rootView;

      // Lookups go ll_homework, tv_popup_delete, tv_popup_text. The first one missing ends the
      // block with id still set to it, for example tv_popup_delete when only the LinearLayout
      // exists.
      id = R.id.ll_homework;
      LinearLayout llHomework = ViewBindings.findChildViewById(rootView, id);
      if (llHomework == null) {
        break missingId;
      }

      id = R.id.tv_popup_delete;
      TextView tvPopupDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDelete == null) {
        break missingId;
      }

      id = R.id.tv_popup_text;
      TextView tvPopupText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupText == null) {
        break missingId;
      }

      return new PopupTeacherHomeworkBinding((FrameLayout) rootView, container, llHomework,
          tvPopupDelete, tvPopupText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

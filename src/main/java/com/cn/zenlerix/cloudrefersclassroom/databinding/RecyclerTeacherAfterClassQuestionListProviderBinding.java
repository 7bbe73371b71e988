/*
 * Gives a question-list item typed access to a level label and an HTML-capable title under a
 * QMUIConstraintLayout root. It uses the same inflate-then-bind path as the other item bindings.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecyclerTeacherAfterClassQuestionListProviderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final HtmlTextView title;

  /**
   * Called only by bind, after both child lookups have returned non-null.
   */
  private RecyclerTeacherAfterClassQuestionListProviderBinding(
      @NonNull QMUIConstraintLayout rootView, @NonNull TextView level,
      @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.level = level;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherAfterClassQuestionListProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherAfterClassQuestionListProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params without attaching it; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.recycler_teacher_after_class_question_list_provider, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherAfterClassQuestionListProviderBinding bind(@NonNull View rootView) {
    int id;
    // tv_level is checked before tv_title, so if both are missing, the exception names tv_level.
    missingId: {
      id = R.id.tv_level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with this ID must be an HtmlTextView. Otherwise, the cast from the generic lookup
      // result fails with ClassCastException at this assignment.
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerTeacherAfterClassQuestionListProviderBinding((QMUIConstraintLayout) rootView,
          level, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_unanswered layout: a nested LayoutQuestionNextBinding for the
 * layout_question_next section, a RecyclerView and a TopLayoutView, all inside a
 * QMUIWindowInsetLinearLayout root. bind finds each child in order. The layout_question_next view
 * is found as a plain View and wrapped by LayoutQuestionNextBinding.bind before the other lookups
 * run. containerLayout and the private root are the same object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityUnansweredBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id layout_question_next, not the View itself.
   */
  @NonNull
  public final LayoutQuestionNextBinding questionNextBinding;

  @NonNull
  public final RecyclerView unAnsweredList;

  /**
   * Set to the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final QMUIWindowInsetLinearLayout containerLayout;

  @NonNull
  public final TopLayoutView topLayout;

  private ActivityUnansweredBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull LayoutQuestionNextBinding questionNextBinding,
      @NonNull RecyclerView unAnsweredList,
      @NonNull QMUIWindowInsetLinearLayout containerLayout,
      @NonNull TopLayoutView topLayout) {
    this.rootView = rootView;
    this.questionNextBinding = questionNextBinding;
    this.unAnsweredList = unAnsweredList;
    this.containerLayout = containerLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnansweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnansweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unanswered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnansweredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_question_next;
      // Found only as a View; LayoutQuestionNextBinding.bind below gives it a type.
      View questionNextBinding = ViewBindings.findChildViewById(rootView, id);
      if (questionNextBinding == null) {
        break missingId;
      }
      // The nested section is bound before the remaining lookups, so if a later one fails, the
      // nested binding is discarded along with this attempt.
      LayoutQuestionNextBinding bindingquestionNextBinding = LayoutQuestionNextBinding.bind(questionNextBinding);

      id = R.id.mRecyclerUnAnswer;
      RecyclerView unAnsweredList = ViewBindings.findChildViewById(rootView, id);
      if (unAnsweredList == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException, not the
      // missing-view error.
      QMUIWindowInsetLinearLayout containerLayout = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.topLayoutView;
      TopLayoutView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityUnansweredBinding((QMUIWindowInsetLinearLayout) rootView,
          bindingquestionNextBinding, unAnsweredList, containerLayout, topLayout);
    }
    // Example: if topLayoutView is absent, id equals R.id.topLayoutView at the break, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

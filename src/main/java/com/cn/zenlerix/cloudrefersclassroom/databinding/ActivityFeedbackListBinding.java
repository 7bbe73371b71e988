/*
 * Wraps the activity_feedback_list layout: a RecyclerView, a QMUIFrameLayout and an included
 * bottom bar under a QMUIWindowInsetLinearLayout root. Inside bind, the included bar becomes its
 * own SimilarityQuestionBottomBinding, so this class holds a binding within a binding. inflate
 * always ends in bind, and bind either returns a fully populated instance or throws with the first
 * id it could not find.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedbackList;

  /**
   * Shares the qmui_fram id with activity_dialog, but here it must be a QMUIFrameLayout rather
   * than a QMUIRelativeLayout.
   */
  @NonNull
  public final QMUIFrameLayout qmuiFram;

  /**
   * Nested binding for the included bottom bar; its views are reached through this field, not
   * through this class.
   */
  @NonNull
  public final SimilarityQuestionBottomBinding similarityQuestionBottom;

  private ActivityFeedbackListBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView recyclerFeedbackList, @NonNull QMUIFrameLayout qmuiFram,
      @NonNull SimilarityQuestionBottomBinding similarityQuestionBottom) {
    this.rootView = rootView;
    this.recyclerFeedbackList = recyclerFeedbackList;
    this.qmuiFram = qmuiFram;
    this.similarityQuestionBottom = similarityQuestionBottom;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is the explicit addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRecyclerFeedbackList;
      RecyclerView recyclerFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackList == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIFrameLayout qmuiFram = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFram == null) {
        break missingId;
      }

      id = R.id.similarity_question_bottom;
      // Found as a plain View so the missing case is reported under similarity_question_bottom
      // before the nested binding exists.
      View similarityQuestionBottom = ViewBindings.findChildViewById(rootView, id);
      if (similarityQuestionBottom == null) {
        break missingId;
      }
      // This runs last among the lookups, so it is reached only when the list and the frame were
      // both found.
      SimilarityQuestionBottomBinding binddSimilarityQuestionBottom = SimilarityQuestionBottomBinding.bind(similarityQuestionBottom);

      // The cast checks the root type only after every child is resolved; a mismatch throws
      // ClassCastException.
      return new ActivityFeedbackListBinding((QMUIWindowInsetLinearLayout) rootView,
          recyclerFeedbackList, qmuiFram, binddSimilarityQuestionBottom);
    }
    // For example, a missing RecyclerView leaves id as R.id.mRecyclerFeedbackList, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

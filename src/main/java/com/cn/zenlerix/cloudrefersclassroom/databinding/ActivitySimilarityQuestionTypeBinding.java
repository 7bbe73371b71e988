/*
 * Binds activity_similarity_question_type: a RecyclerView, a QMUIFrameLayout, a TopLayoutView and
 * an included bottom section wrapped in its own SimilarityQuestionBottomBinding. bind resolves
 * these in order beneath the window-inset root. The included section is found as a plain View and
 * then passed to SimilarityQuestionBottomBinding.bind, so the result is a two-level binding whose
 * bottom-section views are reached through similarityQuestionBottom.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ActivitySimilarityQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerQuestionType;

  @NonNull
  public final QMUIFrameLayout qmuiFram;

  /**
   * A nested binding rather than a View; its root is the view found under the
   * similarity_question_bottom ID.
   */
  @NonNull
  public final SimilarityQuestionBottomBinding similarityQuestionBottom;

  @NonNull
  public final TopLayoutView topView;

  private ActivitySimilarityQuestionTypeBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView mRecyclerQuestionType, @NonNull QMUIFrameLayout qmuiFram,
      @NonNull SimilarityQuestionBottomBinding similarityQuestionBottom,
      @NonNull TopLayoutView topView) {
    this.rootView = rootView;
    this.mRecyclerQuestionType = mRecyclerQuestionType;
    this.qmuiFram = qmuiFram;
    this.similarityQuestionBottom = similarityQuestionBottom;
    this.topView = topView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarityQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_similarity_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarityQuestionTypeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.mRecyclerQuestionType;
      RecyclerView mRecyclerQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerQuestionType == null) {
        break missingId;
      }

      id = R.id.qmui_fram;
      QMUIFrameLayout qmuiFram = ViewBindings.findChildViewById(rootView, id);
      if (qmuiFram == null) {
        break missingId;
      }

      id = R.id.similarity_question_bottom;
      // Fetched as a plain View because the nested binding's own bind decides what its contents
      // must be.
      View similarityQuestionBottom = ViewBindings.findChildViewById(rootView, id);
      if (similarityQuestionBottom == null) {
        break missingId;
      }
      // If the nested bind throws, the error comes from this call, before top_view is checked, so
      // it is not reported through this method's missingId path.
      SimilarityQuestionBottomBinding binding_similarityQuestionBottom = SimilarityQuestionBottomBinding.bind(similarityQuestionBottom);

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a QMUIWindowInsetLinearLayout.
      return new ActivitySimilarityQuestionTypeBinding((QMUIWindowInsetLinearLayout) rootView,
          mRecyclerQuestionType, qmuiFram, binding_similarityQuestionBottom, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

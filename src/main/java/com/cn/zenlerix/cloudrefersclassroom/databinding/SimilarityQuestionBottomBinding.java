/*
 * Gives typed access to the similarity_question_bottom layout, a ConstraintLayout root holding an
 * ImageView, a RecyclerView and two TextView children. inflate produces the root, and bind looks
 * up the four children by ID. It returns a binding only when every one is found and otherwise
 * throws with the resource name of the first missing ID. The binding sets no adapter or listeners,
 * so callers configure the exposed views themselves.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class SimilarityQuestionBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefreshView;

  /**
   * The field name matches its layout ID, mRecyclerSimilartiy, exactly as spelled, so the field
   * and the ID change together if either is renamed.
   */
  @NonNull
  public final RecyclerView mRecyclerSimilartiy;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvRefresh;

  private SimilarityQuestionBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshView, @NonNull RecyclerView mRecyclerSimilartiy,
      @NonNull TextView tvQuestionType, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.ivRefreshView = ivRefreshView;
    this.mRecyclerSimilartiy = mRecyclerSimilartiy;
    this.tvQuestionType = tvQuestionType;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarityQuestionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is attached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimilarityQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater, so root remains the layout's
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.similarity_question_bottom, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. A missing child throws
   * NullPointerException, and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static SimilarityQuestionBottomBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.iv_refresh_view;
      ImageView ivRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshView == null) {
        break missingId;
      }

      id = R.id.mRecyclerSimilartiy;
      RecyclerView mRecyclerSimilartiy = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSimilartiy == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new SimilarityQuestionBottomBinding((ConstraintLayout) rootView, ivRefreshView,
          mRecyclerSimilartiy, tvQuestionType, tvRefresh);
    }
    // Only a break reaches this point; success returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

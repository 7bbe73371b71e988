/*
 * Wraps the layout_tixinfenbu view tree in a holder of direct view references. Both inflate
 * overloads build the tree and pass it to bind, which looks up three required children by id. bind
 * then either returns an immutable holder or throws naming the missing view. The root LinearLayout
 * stays private behind getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.HistogramBiLiView;

public final class LayoutTixinfenbuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView mRecyclerCount;

  @NonNull
  public final HistogramBiLiView questionTbv;

  @NonNull
  public final TextView tvQuestionTotalCount;

  private LayoutTixinfenbuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView mRecyclerCount, @NonNull HistogramBiLiView questionTbv,
      @NonNull TextView tvQuestionTotalCount) {
    this.rootView = rootView;
    this.layout = layout;
    this.mRecyclerCount = mRecyclerCount;
    this.questionTbv = questionTbv;
    this.tvQuestionTotalCount = tvQuestionTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTixinfenbuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTixinfenbuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own root as the result, which bind
    // needs; true would return parent instead. Parent still supplies layout params, and addView
    // attaches the root afterwards.
    View root = inflater.inflate(R.layout.layout_tixinfenbu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTixinfenbuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mRecyclerCount;
      // ViewBindings searches only the root's descendants, not the root itself.
      RecyclerView mRecyclerCount = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCount == null) {
        break missingId;
      }

      id = R.id.questionTbv;
      HistogramBiLiView questionTbv = ViewBindings.findChildViewById(rootView, id);
      if (questionTbv == null) {
        break missingId;
      }

      id = R.id.tv_question_totalCount;
      TextView tvQuestionTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTotalCount == null) {
        break missingId;
      }

      return new LayoutTixinfenbuBinding((LinearLayout) rootView, layout, mRecyclerCount,
          questionTbv, tvQuestionTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable package:type/name of the id, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_item_analyze_fragment layout: a LinearLayout root holding a CircleBiLiView, a
 * HistogramBiLiView, two RecyclerViews, two TextViews and a plain View. The inflate overloads
 * create the view tree and pass the root to bind. bind finds each child beneath the root, in a
 * fixed order, and fails with the resource name of the first one it cannot find. The resulting
 * holder exposes each child in a final public field.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CircleBiLiView;
import com.cn.zenlerix.cloudrefersclassroom.widget.HistogramBiLiView;

/**
 * The two custom widget types must match the classes declared in the layout, because each lookup
 * result is assigned to a typed local.
 */
public final class HeaderItemAnalyzeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleBiLiView; if the layout declared a different class under this ID, the
   * assignment in bind would fail with a ClassCastException.
   */
  @NonNull
  public final CircleBiLiView mCircleBiLiView;

  @NonNull
  public final RecyclerView mRecyclerCount;

  @NonNull
  public final RecyclerView mRecyclerNandu;

  @NonNull
  public final HistogramBiLiView questionTbv;

  @NonNull
  public final TextView tvQuestionTotalCount;

  @NonNull
  public final TextView tvTihao;

  @NonNull
  public final View viewUnderline;

  private HeaderItemAnalyzeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBiLiView mCircleBiLiView, @NonNull RecyclerView mRecyclerCount,
      @NonNull RecyclerView mRecyclerNandu, @NonNull HistogramBiLiView questionTbv,
      @NonNull TextView tvQuestionTotalCount, @NonNull TextView tvTihao,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mCircleBiLiView = mCircleBiLiView;
    this.mRecyclerCount = mRecyclerCount;
    this.mRecyclerNandu = mRecyclerNandu;
    this.questionTbv = questionTbv;
    this.tvQuestionTotalCount = tvQuestionTotalCount;
    this.tvTihao = tvTihao;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemAnalyzeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemAnalyzeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps a single attach path: the addView call below, used only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.header_item_analyze_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so that
      // combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemAnalyzeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Seven lookups run in sequence from mCircleBiLiView to view_underline. For example, if
      // mRecyclerNandu is missing, the two earlier finds succeed, the remaining four are never
      // attempted, and the error names mRecyclerNandu.
      id = R.id.mCircleBiLiView;
      CircleBiLiView mCircleBiLiView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleBiLiView == null) {
        break missingId;
      }

      id = R.id.mRecyclerCount;
      RecyclerView mRecyclerCount = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCount == null) {
        break missingId;
      }

      id = R.id.mRecyclerNandu;
      RecyclerView mRecyclerNandu = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerNandu == null) {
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

      id = R.id.tv_tihao;
      TextView tvTihao = ViewBindings.findChildViewById(rootView, id);
      if (tvTihao == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Converting the root to LinearLayout fails with ClassCastException if bind was given a view
      // of another type.
      return new HeaderItemAnalyzeFragmentBinding((LinearLayout) rootView, mCircleBiLiView,
          mRecyclerCount, mRecyclerNandu, questionTbv, tvQuestionTotalCount, tvTihao, viewUnderline);
    }
    // id holds the last ID that was tried, which is the one that failed, because every successful
    // lookup moves on to assign the next ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

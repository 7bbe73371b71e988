/*
 * Binds the question detail layout, rooted in a plain LinearLayout, to its bottom bar,
 * swipe-refresh container, RecyclerView and top bar. Either inflate overload produces the root and
 * passes it to bind. bind looks up the four children by id in order and returns a binding only
 * when all exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout llBottom;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final RecyclerView rcQuestionDetail;

  @NonNull
  public final TopLayoutView topView;

  private ActivityQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout llBottom, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull RecyclerView rcQuestionDetail, @NonNull TopLayoutView topView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rcQuestionDetail = rcQuestionDetail;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching is a separate step, so
    // bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_bottom;
      QMUILinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rc_QuestionDetail;
      RecyclerView rcQuestionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionDetail == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityQuestionDetailBinding((LinearLayout) rootView, llBottom, mSwipeRefresh,
          rcQuestionDetail, topView);
    }
    // Resolves the failed id to its resource name; for example, a missing rc_QuestionDetail gives
    // a name ending in id/rc_QuestionDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recycler_question layout, a RelativeLayout root containing a close button, a
 * LinearLayout, a SwipeRefreshLayout, a RecyclerView, a Space and a round button. The inflate
 * overloads produce the view tree and hand it to bind. bind resolves the six children in
 * declaration order and constructs the binding only after all are found. getRoot returns the
 * RelativeLayout, so callers attach or show that view and reach each child through the public
 * fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btQuestionClose;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * The field name drops the m of its id: it is bound from R.id.mSwipeRefresh, so renaming the
   * layout id needs the lookup in bind changed to match.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rcPopupQuestion;

  @NonNull
  public final Space space;

  @NonNull
  public final QMUIRoundButton tvQuestion;

  private RecyclerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btQuestionClose, @NonNull LinearLayout llQuestion,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rcPopupQuestion,
      @NonNull Space space, @NonNull QMUIRoundButton tvQuestion) {
    this.rootView = rootView;
    this.btQuestionClose = btQuestionClose;
    this.llQuestion = llQuestion;
    this.swipeRefresh = swipeRefresh;
    this.rcPopupQuestion = rcPopupQuestion;
    this.space = space;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the inflated root, but letting the inflater attach would return the parent
    // instead. So attaching is done below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_question_close;
      Button btQuestionClose = ViewBindings.findChildViewById(rootView, id);
      if (btQuestionClose == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      // Example: a layout with bt_question_close and ll_question but no mSwipeRefresh stops here,
      // and the exception names mSwipeRefresh. rc_popup_question and the later ids are never
      // checked.
      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rc_popup_question;
      RecyclerView rcPopupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcPopupQuestion == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_question;
      QMUIRoundButton tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new RecyclerQuestionBinding((RelativeLayout) rootView, btQuestionClose, llQuestion,
          swipeRefresh, rcPopupQuestion, space, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the recycler_answer_sheet_one layout as a LinearLayout root holding a RecyclerView and a
 * title TextView. The inflate overloads inflate the layout and hand its root to bind. bind checks
 * mRecyclerQuestion and then tv_title, and returns an instance only when both exist. The
 * RecyclerView is returned as found, with no adapter or layout manager set in this code.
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

public final class RecyclerAnswerSheetOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerQuestion;

  @NonNull
  public final TextView tvTitle;

  private RecyclerAnswerSheetOneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecyclerQuestion = mRecyclerQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAnswerSheetOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerSheetOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the inflated root rather than parent, because bind
    // needs that root as the view to search. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.recycler_answer_sheet_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerSheetOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerQuestion;
      RecyclerView mRecyclerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerAnswerSheetOneBinding((LinearLayout) rootView, mRecyclerQuestion, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message. An id unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

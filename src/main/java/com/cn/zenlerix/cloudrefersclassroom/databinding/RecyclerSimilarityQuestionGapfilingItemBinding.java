/*
 * Binds the recycler_similarity_question_gapfiling_item layout, a NestedScrollView root with ten
 * required children: three HtmlTextViews, a QMUIRoundButton, a RelativeLayout, a RecyclerView,
 * three TextViews and a plain View. inflate builds the tree unattached, attaches it only on
 * request, and hands it to bind. bind looks up the ten ids in a fixed order and either returns the
 * binding or throws a NullPointerException naming the first missing view. Field names do not
 * always follow their ids, so trace a field through its lookup in bind rather than by name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSimilarityQuestionGapfilingItemBinding implements ViewBinding {
  /**
   * A NestedScrollView root, so the whole item scrolls as one unit; getRoot returns it with that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Comes from id btn_answer yet is typed HtmlTextView, so the view under that id must be an
   * HtmlTextView or bind fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView answer;

  @NonNull
  public final QMUIRoundButton commitAnswer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final HtmlTextView htmlText;

  /**
   * Bound from id mRecyclerChildQuesion, spelled as it stands in the layout. This binding sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView childQuestion;

  /**
   * Bound from tv_analysis and typed HtmlTextView, unlike the plain TextView bound from
   * tv_analysis_text.
   */
  @NonNull
  public final HtmlTextView analysis;

  @NonNull
  public final TextView analysisText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionAnalysis;

  /**
   * Typed only as View; any view class under view_underline satisfies bind.
   */
  @NonNull
  public final View underline;

  private RecyclerSimilarityQuestionGapfilingItemBinding(@NonNull NestedScrollView rootView,
      @NonNull HtmlTextView answer, @NonNull QMUIRoundButton commitAnswer,
      @NonNull RelativeLayout contentLayout, @NonNull HtmlTextView htmlText,
      @NonNull RecyclerView childQuestion, @NonNull HtmlTextView analysis,
      @NonNull TextView analysisText, @NonNull TextView answerText,
      @NonNull TextView questionAnalysis, @NonNull View underline) {
    this.rootView = rootView;
    this.answer = answer;
    this.commitAnswer = commitAnswer;
    this.contentLayout = contentLayout;
    this.htmlText = htmlText;
    this.childQuestion = childQuestion;
    this.analysis = analysis;
    this.analysisText = analysisText;
    this.answerText = answerText;
    this.questionAnalysis = questionAnalysis;
    this.underline = underline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimilarityQuestionGapfilingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the NestedScrollView root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilarityQuestionGapfilingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; inflation never attaches, and the optional
    // addView follows.
    View root = inflater.inflate(R.layout.recycler_similarity_question_gapfiling_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilarityQuestionGapfilingItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The ten lookups run in a fixed order, and the first null ends the block. With both
    // btn_commit_answer and tv_answer_text missing, btn_commit_answer is the id reported.
    missingId: {
      id = R.id.btn_answer;
      HtmlTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.btn_commit_answer;
      QMUIRoundButton commitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (commitAnswer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.htmlText;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.mRecyclerChildQuesion;
      RecyclerView childQuestion = ViewBindings.findChildViewById(rootView, id);
      if (childQuestion == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      HtmlTextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_text;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.tv_answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a NestedScrollView.
      return new RecyclerSimilarityQuestionGapfilingItemBinding((NestedScrollView) rootView, answer,
          commitAnswer, contentLayout, htmlText, childQuestion, analysis, analysisText, answerText,
          questionAnalysis, underline);
    }
    // Reported as a NullPointerException naming the view, for example
    // "com.cn.zenlerix.cloudrefersclassroom:id/view_underline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

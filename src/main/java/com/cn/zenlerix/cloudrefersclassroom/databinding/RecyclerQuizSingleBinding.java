/*
 * Holds typed references to the root CusScrollView and twelve child views of the
 * recycler_quiz_single layout. Inflate builds the tree and passes the root to bind, which looks
 * the children up in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Bind calls the private constructor only when all twelve are found, so no field of a
 * returned instance is null. One field name differs from its id: childQuestions is found under
 * mRecyclerChildQuesion.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerQuizSingleBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final LinearLayout linearAnalysis;

  @NonNull
  public final LinearLayout linearAnswer;

  /**
   * Bind looks this view up by the id mRecyclerChildQuesion, so the field name and the layout id
   * do not match.
   */
  @NonNull
  public final RecyclerView childQuestions;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvQuestionErrorRight;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Declared as a plain View, so whatever view carries view_underline is accepted and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewUnderline;

  private RecyclerQuizSingleBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull HtmlTextView htmlText,
      @NonNull LinearLayout linearAnalysis, @NonNull LinearLayout linearAnswer,
      @NonNull RecyclerView childQuestions, @NonNull HtmlTextView tvAnalysis,
      @NonNull TextView tvAnalysisText, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvQuestionErrorRight,
      @NonNull TextView tvRightAnswer, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.htmlText = htmlText;
    this.linearAnalysis = linearAnalysis;
    this.linearAnswer = linearAnswer;
    this.childQuestions = childQuestions;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionErrorRight = tvQuestionErrorRight;
    this.tvRightAnswer = tvRightAnswer;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerQuizSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back unattached and without layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerQuizSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's own root is returned and parent only supplies
    // layout params. Attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_quiz_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerQuizSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order listed, and each one sets id before it searches. For example, if
    // both tv_analysis and tv_my_answer are absent, the exception names tv_analysis because it is
    // checked first.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.htmlText;
      // findChildViewById is generic, so the found view is cast to HtmlTextView on assignment, and
      // a view with this id but another type throws ClassCastException.
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.linear_analysis;
      LinearLayout linearAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (linearAnalysis == null) {
        break missingId;
      }

      id = R.id.linear_answer;
      LinearLayout linearAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswer == null) {
        break missingId;
      }

      id = R.id.mRecyclerChildQuesion;
      RecyclerView childQuestions = ViewBindings.findChildViewById(rootView, id);
      if (childQuestions == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      HtmlTextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_text;
      TextView tvAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisText == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_question_error_right;
      TextView tvQuestionErrorRight = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionErrorRight == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type fails with
      // ClassCastException only once all twelve children were found.
      return new RecyclerQuizSingleBinding((CusScrollView) rootView, btnBg, htmlText, linearAnalysis,
          linearAnswer, childQuestions, tvAnalysis, tvAnalysisText, tvMyAnswer, tvQuestionAnalysis,
          tvQuestionErrorRight, tvRightAnswer, viewUnderline);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

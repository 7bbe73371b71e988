/*
 * Gives typed access to the recycler_answerlist_question_item layout: a CusScrollView root and
 * nineteen child views. Among them are five LinearLayout groups, three HtmlTextView fields and a
 * nested RecyclerView. Data flows one way: an inflate overload builds the view tree, bind walks it
 * id by id, and the private constructor stores the results. bind either returns a binding with
 * every field set or throws, so no partly filled binding ever escapes. Holding the binding keeps
 * the whole inflated tree reachable through its final fields.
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

public final class RecyclerAnswerlistQuestionItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as CusScrollView. The ViewBinding interface only promises a
   * View, so the narrower return type saves callers a cast.
   */
  @NonNull
  private final CusScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnCommitAnswer;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final LinearLayout linearAnalysis;

  @NonNull
  public final LinearLayout linearAnswer;

  @NonNull
  public final LinearLayout llTeacherAnalysis;

  @NonNull
  public final LinearLayout llTeacherAnswer;

  @NonNull
  public final LinearLayout llTeacherRespondence;

  /**
   * Only the RecyclerView reference is held here. No adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView mRecyclerChildQuesion;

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

  @NonNull
  public final HtmlTextView tvTeacherAnalysis;

  @NonNull
  public final TextView tvTeacherAnswer;

  @NonNull
  public final TextView tvTeacherRespondence;

  @NonNull
  public final View viewUnderline;

  /**
   * The twenty positional parameters include seven TextViews and five LinearLayouts. A swapped
   * pair of the same type still compiles but binds the wrong view, so keep this order equal to the
   * argument list at the end of bind.
   */
  private RecyclerAnswerlistQuestionItemBinding(@NonNull CusScrollView rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnCommitAnswer,
      @NonNull HtmlTextView htmlText, @NonNull LinearLayout linearAnalysis,
      @NonNull LinearLayout linearAnswer, @NonNull LinearLayout llTeacherAnalysis,
      @NonNull LinearLayout llTeacherAnswer, @NonNull LinearLayout llTeacherRespondence,
      @NonNull RecyclerView mRecyclerChildQuesion, @NonNull HtmlTextView tvAnalysis,
      @NonNull TextView tvAnalysisText, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvQuestionErrorRight,
      @NonNull TextView tvRightAnswer, @NonNull HtmlTextView tvTeacherAnalysis,
      @NonNull TextView tvTeacherAnswer, @NonNull TextView tvTeacherRespondence,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCommitAnswer = btnCommitAnswer;
    this.htmlText = htmlText;
    this.linearAnalysis = linearAnalysis;
    this.linearAnswer = linearAnswer;
    this.llTeacherAnalysis = llTeacherAnalysis;
    this.llTeacherAnswer = llTeacherAnswer;
    this.llTeacherRespondence = llTeacherRespondence;
    this.mRecyclerChildQuesion = mRecyclerChildQuesion;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionErrorRight = tvQuestionErrorRight;
    this.tvRightAnswer = tvRightAnswer;
    this.tvTeacherAnalysis = tvTeacherAnalysis;
    this.tvTeacherAnswer = tvTeacherAnswer;
    this.tvTeacherRespondence = tvTeacherRespondence;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAnswerlistQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which is the view
    // bind must receive. Attachment, when requested, happens on the next lines and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_answerlist_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow a fixed sequence from btn_bg to view_underline. If, say, linear_answer and
    // tv_my_answer are both missing, only linear_answer is reported. Once it is restored, the next
    // bind reports tv_my_answer.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_commit_answer;
      QMUIRoundButton btnCommitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAnswer == null) {
        break missingId;
      }

      id = R.id.htmlText;
      // The generic lookup result is cast to the local's type on assignment. A view of an
      // incompatible class under this id throws ClassCastException instead of reaching the
      // missing-id path.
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

      id = R.id.ll_teacher_analysis;
      LinearLayout llTeacherAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_teacher_answer;
      LinearLayout llTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherAnswer == null) {
        break missingId;
      }

      id = R.id.ll_teacher_respondence;
      LinearLayout llTeacherRespondence = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherRespondence == null) {
        break missingId;
      }

      id = R.id.mRecyclerChildQuesion;
      RecyclerView mRecyclerChildQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChildQuesion == null) {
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

      id = R.id.tv_teacher_analysis;
      // Like htmlText and tvAnalysis, this view must be an HtmlTextView in the layout rather than
      // a plain TextView, or the assignment fails.
      HtmlTextView tvTeacherAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_teacher_answer;
      TextView tvTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAnswer == null) {
        break missingId;
      }

      id = R.id.tv_teacher_respondence;
      TextView tvTeacherRespondence = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherRespondence == null) {
        break missingId;
      }

      id = R.id.view_underline;
      // As a bare View, this lookup accepts whatever class the layout uses for view_underline.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // Casting to CusScrollView ties this binding to a layout whose root is that class; any other
      // root type throws ClassCastException.
      return new RecyclerAnswerlistQuestionItemBinding((CusScrollView) rootView, btnBg,
          btnCommitAnswer, htmlText, linearAnalysis, linearAnswer, llTeacherAnalysis,
          llTeacherAnswer, llTeacherRespondence, mRecyclerChildQuesion, tvAnalysis, tvAnalysisText,
          tvMyAnswer, tvQuestionAnalysis, tvQuestionErrorRight, tvRightAnswer, tvTeacherAnalysis,
          tvTeacherAnswer, tvTeacherRespondence, viewUnderline);
    }
    // The failed id from the labelled block is resolved to its resource name, for example
    // package:id/tv_teacher_answer when that view is absent. An id the resources cannot name makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the thirteen child views of a short-answer correction item whose root is a
 * CusScrollView, taken from the recycler_correct_short_answer_quesion_item layout. inflate creates
 * the tree and delegates to bind. bind resolves each id one after another, stops at the first one
 * not found and reports it as a NullPointerException, so a constructed binding never holds a null
 * field. The field types mix HtmlTextView, QMUIRoundButton, ChouRenView, ConstraintLayout,
 * TextView and plain View. Each declared type must match the view class in the layout, or the
 * assignment after the lookup throws ClassCastException.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ChouRenView;
import com.cn.zenlerix.cloudrefersclassroom.widget.CusScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerCorrectShortAnswerQuesionItemBinding implements ViewBinding {
  @NonNull
  private final CusScrollView rootView;

  /**
   * Declared as HtmlTextView even though its id is btn_answer, so code using it gets HtmlTextView
   * members, not QMUIRoundButton ones.
   */
  @NonNull
  public final HtmlTextView answerButton;

  @NonNull
  public final QMUIRoundButton sureButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ChouRenView crvView;

  @NonNull
  public final HtmlTextView editShortText;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final HtmlTextView tvName;

  @NonNull
  public final TextView tvQuestionAnalysis;

  /**
   * viewLine and viewUnderline are typed as plain View, so only base View methods such as
   * visibility or background changes are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewUnderline;

  /**
   * Fourteen parameters in the same order as the fields, and bind passes them by position. Adding
   * a view therefore means changing the field list, this signature and the call in bind together.
   */
  private RecyclerCorrectShortAnswerQuesionItemBinding(@NonNull CusScrollView rootView,
      @NonNull HtmlTextView answerButton, @NonNull QMUIRoundButton sureButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ChouRenView crvView,
      @NonNull HtmlTextView editShortText, @NonNull HtmlTextView tvAnalysis,
      @NonNull TextView tvAnalysisText, @NonNull TextView tvAnswerText, @NonNull TextView tvMyAnswer,
      @NonNull HtmlTextView tvName, @NonNull TextView tvQuestionAnalysis, @NonNull View viewLine,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.sureButton = sureButton;
    this.contentLayout = contentLayout;
    this.crvView = crvView;
    this.editShortText = editShortText;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAnswerText = tvAnswerText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvName = tvName;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.viewLine = viewLine;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public CusScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCorrectShortAnswerQuesionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCorrectShortAnswerQuesionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params only. Attaching happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_correct_short_answer_quesion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCorrectShortAnswerQuesionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_answer;
      HtmlTextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.crv_view;
      ChouRenView crvView = ViewBindings.findChildViewById(rootView, id);
      if (crvView == null) {
        break missingId;
      }

      id = R.id.edit_short_text;
      HtmlTextView editShortText = ViewBindings.findChildViewById(rootView, id);
      if (editShortText == null) {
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

      id = R.id.tv_answer_text;
      TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a CusScrollView. A different
      // root raises ClassCastException even after all thirteen lookups succeed.
      return new RecyclerCorrectShortAnswerQuesionItemBinding((CusScrollView) rootView, answerButton,
          sureButton, contentLayout, crvView, editShortText, tvAnalysis, tvAnalysisText, tvAnswerText,
          tvMyAnswer, tvName, tvQuestionAnalysis, viewLine, viewUnderline);
    }
    // getResourceName turns the failing id into its full resource name. For example, if
    // view_underline alone is missing, all twelve earlier lookups pass and the message names
    // view_underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

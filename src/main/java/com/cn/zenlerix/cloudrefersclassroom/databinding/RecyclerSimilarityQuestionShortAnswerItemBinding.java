/*
 * Holds typed references to the twelve child views of a short-answer list-item layout whose root
 * is a NestedScrollView. The inflate overloads create the root and then defer to bind. bind looks
 * up each required child in a fixed order and either builds the binding or throws with the name of
 * the first id it could not find. The children are three HTML text views, four text views, two
 * plain views, one round button, one relative layout and one emoji-filtering edit text. Fields are
 * final, so a binding always refers to the views of the root it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSimilarityQuestionShortAnswerItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind decides its type with a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Despite its name this is an HtmlTextView, not a button type, so button-only methods are not
   * available on it.
   */
  @NonNull
  public final HtmlTextView btnAnswer;

  @NonNull
  public final QMUIRoundButton btnCommitAnswer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EmojiExcludeFilterEditText editShortText;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewUnderline;

  private RecyclerSimilarityQuestionShortAnswerItemBinding(@NonNull NestedScrollView rootView,
      @NonNull HtmlTextView btnAnswer, @NonNull QMUIRoundButton btnCommitAnswer,
      @NonNull RelativeLayout contentLayout, @NonNull EmojiExcludeFilterEditText editShortText,
      @NonNull HtmlTextView htmlText, @NonNull HtmlTextView tvAnalysis,
      @NonNull TextView tvAnalysisText, @NonNull TextView tvAnswerText, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvQuestionAnalysis, @NonNull View viewLine, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnCommitAnswer = btnCommitAnswer;
    this.contentLayout = contentLayout;
    this.editShortText = editShortText;
    this.htmlText = htmlText;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAnswerText = tvAnswerText;
    this.tvMyAnswer = tvMyAnswer;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.viewLine = viewLine;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimilarityQuestionShortAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilarityQuestionShortAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Passing parent still gives
    // the root layout parameters that match it.
    View root = inflater.inflate(R.layout.recycler_similarity_question_short_answer_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilarityQuestionShortAnswerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every lookup so a break leaves it on the view that was not found.
      // With several views absent, the earliest in this order, beginning with btn_answer, is the
      // one reported.
      id = R.id.btn_answer;
      HtmlTextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_commit_answer;
      QMUIRoundButton btnCommitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitAnswer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_short_text;
      EmojiExcludeFilterEditText editShortText = ViewBindings.findChildViewById(rootView, id);
      if (editShortText == null) {
        break missingId;
      }

      id = R.id.htmlText;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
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

      // The cast throws ClassCastException if the layout root is not a NestedScrollView, even
      // though all children were present.
      return new RecyclerSimilarityQuestionShortAnswerItemBinding((NestedScrollView) rootView,
          btnAnswer, btnCommitAnswer, contentLayout, editShortText, htmlText, tvAnalysis,
          tvAnalysisText, tvAnswerText, tvMyAnswer, tvQuestionAnalysis, viewLine, viewUnderline);
    }
    // Converts the int id to its resource name, such as <package>:id/view_line, so the error names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result, so a layout mismatch
    // surfaces immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

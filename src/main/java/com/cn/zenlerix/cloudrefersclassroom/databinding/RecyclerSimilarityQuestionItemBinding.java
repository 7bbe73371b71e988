/*
 * Gives typed access to the views of one inflated list-item layout whose root is a
 * NestedScrollView, holding thirteen children in final fields. Both inflate overloads end in bind.
 * bind looks up every child by id, stops at the first one it cannot find, and otherwise passes all
 * of them to the private constructor. There are two round buttons, two HTML text views, two linear
 * layouts, one nested RecyclerView, five text views and one plain view. An instance holds nothing
 * but these references, and bind is the only way one is created.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class RecyclerSimilarityQuestionItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the cast in bind fixes its type.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final RecyclerView mRecyclerChildQuestion;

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
  public final View viewUnderline;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null for the
   * life of the binding.
   */
  private RecyclerSimilarityQuestionItemBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnCommitAnswer,
      @NonNull HtmlTextView htmlText, @NonNull LinearLayout linearAnalysis,
      @NonNull LinearLayout linearAnswer, @NonNull RecyclerView mRecyclerChildQuestion,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnalysisText,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvQuestionAnalysis,
      @NonNull TextView tvQuestionErrorRight, @NonNull TextView tvRightAnswer,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCommitAnswer = btnCommitAnswer;
    this.htmlText = htmlText;
    this.linearAnalysis = linearAnalysis;
    this.linearAnswer = linearAnswer;
    this.mRecyclerChildQuestion = mRecyclerChildQuestion;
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
  public NestedScrollView getRoot() {
    // Returns the same view that was handed to bind, which is the view a caller attaches or
    // displays.
    return rootView;
  }

  @NonNull
  public static RecyclerSimilarityQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilarityQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. parent is still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.recycler_similarity_question_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilarityQuestionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id naming exactly the view that
      // failed. The order of the lookups decides which id is reported when several are absent,
      // starting here with btn_bg.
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

      // The id read here is mRecyclerChildQuesion while the field is mRecyclerChildQuestion, so a
      // text search for one name will not find the other.
      id = R.id.mRecyclerChildQuesion;
      RecyclerView mRecyclerChildQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChildQuestion == null) {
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

      // This cast requires the layout root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new RecyclerSimilarityQuestionItemBinding((NestedScrollView) rootView, btnBg,
          btnCommitAnswer, htmlText, linearAnalysis, linearAnswer, mRecyclerChildQuestion,
          tvAnalysis, tvAnalysisText, tvMyAnswer, tvQuestionAnalysis, tvQuestionErrorRight,
          tvRightAnswer, viewUnderline);
    }
    // getResourceName turns the numeric id into its full name, for example
    // <package>:id/tv_my_answer when that view is absent, so the message points at the layout
    // entry and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so a layout mismatch fails
    // at binding time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

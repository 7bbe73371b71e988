/*
 * Maps the recycler_answerlist_question_gapfiling_item layout onto seventeen typed child
 * references under a NestedScrollView root. Callers inflate the layout through either inflate
 * overload, or pass an existing view to bind. Both paths meet in bind, which resolves each child
 * by id in a fixed sequence and stops at the first gap. Only a fully resolved set reaches the
 * private constructor, so every public field is non-null and can be read without checks. The
 * fields are final, so one binding stays tied to one inflated view tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerAnswerlistQuestionGapfilingItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as
   * NestedScrollView, so callers get its scroll API without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRoundButton btnAnswer;

  @NonNull
  public final QMUIRoundButton btnCommitAnswer;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * htmlText and tvAnalysis are typed HtmlTextView, unlike the other text fields. If the layout
   * holds a view of another class under either id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final RecyclerView mRecyclerChildQuesion;

  @NonNull
  public final QMUIRoundLinearLayout relativeTop;

  @NonNull
  public final QMUIRoundRelativeLayout rlNodeName;

  @NonNull
  public final HtmlTextView tvAnalysis;

  @NonNull
  public final TextView tvAnalysisText;

  @NonNull
  public final TextView tvAnswerText;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final View viewUnderline;

  /**
   * Arguments are positional and many share the type TextView. Reordering them, or the assignments
   * below, still compiles but wires the wrong views, so this order must match the call at the end
   * of bind.
   */
  private RecyclerAnswerlistQuestionGapfilingItemBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRoundButton btnAnswer, @NonNull QMUIRoundButton btnCommitAnswer,
      @NonNull RelativeLayout contentLayout, @NonNull HtmlTextView htmlText,
      @NonNull ImageView ivNode, @NonNull RecyclerView mRecyclerChildQuesion,
      @NonNull QMUIRoundLinearLayout relativeTop, @NonNull QMUIRoundRelativeLayout rlNodeName,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnalysisText,
      @NonNull TextView tvAnswerText, @NonNull TextView tvClassName, @NonNull TextView tvNoteText,
      @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvTime, @NonNull TextView tvTopicName,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnCommitAnswer = btnCommitAnswer;
    this.contentLayout = contentLayout;
    this.htmlText = htmlText;
    this.ivNode = ivNode;
    this.mRecyclerChildQuesion = mRecyclerChildQuesion;
    this.relativeTop = relativeTop;
    this.rlNodeName = rlNodeName;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAnswerText = tvAnswerText;
    this.tvClassName = tvClassName;
    this.tvNoteText = tvNoteText;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvTime = tvTime;
    this.tvTopicName = tvTopicName;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAnswerlistQuestionGapfilingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionGapfilingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which bind needs.
    // parent only supplies layout params unless attachToParent is true. In that case addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.recycler_answerlist_question_gapfiling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionGapfilingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The checks run from btn_answer to view_underline. If, for example, both iv_node and tv_time
    // were absent, the exception would name iv_node, the earlier one, and tv_time would go
    // unreported.
    missingId: {
      id = R.id.btn_answer;
      QMUIRoundButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.htmlText;
      // findChildViewById is generic, so the found view is cast to the local's declared type on
      // assignment. A view of an incompatible class under R.id.htmlText throws ClassCastException
      // here rather than breaking out of the block.
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.mRecyclerChildQuesion;
      RecyclerView mRecyclerChildQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerChildQuesion == null) {
        break missingId;
      }

      id = R.id.relative_top;
      QMUIRoundLinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.rl_node_name;
      QMUIRoundRelativeLayout rlNodeName = ViewBindings.findChildViewById(rootView, id);
      if (rlNodeName == null) {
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

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.view_underline;
      // This lookup is typed as plain View, so it succeeds for any view class that carries
      // view_underline; it fails only when the view is absent.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes the layout root has that type; any other root throws
      // ClassCastException at this point.
      return new RecyclerAnswerlistQuestionGapfilingItemBinding((NestedScrollView) rootView,
          btnAnswer, btnCommitAnswer, contentLayout, htmlText, ivNode, mRecyclerChildQuesion,
          relativeTop, rlNodeName, tvAnalysis, tvAnalysisText, tvAnswerText, tvClassName, tvNoteText,
          tvQuestionAnalysis, tvTime, tvTopicName, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by a NullPointerException, which carries the resolved resource
    // name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the recycler_answerlist_question_short_answer_item
 * layout, so callers reach each child without their own id lookups. Both inflate methods build the
 * view tree and end in bind, or a caller can hand an already inflated view straight to bind. bind
 * looks up all nineteen required children in a fixed order and builds the object only when every
 * one is found. The first absent id stops the search with an exception naming that id. After
 * construction every reference is final, so the object keeps pointing at the tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerAnswerlistQuestionShortAnswerItemBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. It is private and reached only through getRoot, and it
   * is typed as NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final QMUIRoundButton btnAnswer;

  @NonNull
  public final QMUIRoundButton btnCommitAnswer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EmojiExcludeFilterEditText editShortText;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final ImageView ivNode;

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
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewUnderline;

  private RecyclerAnswerlistQuestionShortAnswerItemBinding(@NonNull NestedScrollView root,
      @NonNull QMUIRoundButton btnAnswer, @NonNull QMUIRoundButton btnCommitAnswer,
      @NonNull RelativeLayout contentLayout, @NonNull EmojiExcludeFilterEditText editShortText,
      @NonNull HtmlTextView htmlText, @NonNull ImageView ivNode,
      @NonNull QMUIRoundLinearLayout relativeTop, @NonNull QMUIRoundRelativeLayout rlNodeName,
      @NonNull HtmlTextView tvAnalysis, @NonNull TextView tvAnalysisText,
      @NonNull TextView tvAnswerText, @NonNull TextView tvClassName, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvNoteText, @NonNull TextView tvQuestionAnalysis, @NonNull TextView tvTime,
      @NonNull TextView tvTopicName, @NonNull View viewLine, @NonNull View viewUnderline) {
    this.root = root;
    this.btnAnswer = btnAnswer;
    this.btnCommitAnswer = btnCommitAnswer;
    this.contentLayout = contentLayout;
    this.editShortText = editShortText;
    this.htmlText = htmlText;
    this.ivNode = ivNode;
    this.relativeTop = relativeTop;
    this.rlNodeName = rlNodeName;
    this.tvAnalysis = tvAnalysis;
    this.tvAnalysisText = tvAnalysisText;
    this.tvAnswerText = tvAnswerText;
    this.tvClassName = tvClassName;
    this.tvMyAnswer = tvMyAnswer;
    this.tvNoteText = tvNoteText;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvTime = tvTime;
    this.tvTopicName = tvTopicName;
    this.viewLine = viewLine;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerAnswerlistQuestionShortAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater builds no layout params from a parent, so the root's
    // layout_* attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionShortAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attaching stays false
    // because LayoutInflater would otherwise return the parent rather than the inflated view, and
    // bind needs the inflated view.
    View root = inflater.inflate(R.layout.recycler_answerlist_question_short_answer_item, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the view is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerAnswerlistQuestionShortAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path below, with
    // id still holding the id that failed. The block cannot fall through, because it ends in a
    // return.
    missingId: {
      id = R.id.btn_answer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id. An absent view therefore shows up here as null rather than
      // as an exception.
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

      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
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

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a NestedScrollView; any other root type throws ClassCastException here.
      return new RecyclerAnswerlistQuestionShortAnswerItemBinding((NestedScrollView) rootView,
          btnAnswer, btnCommitAnswer, contentLayout, editShortText, htmlText, ivNode,
          relativeTop, rlNodeName, tvAnalysis, tvAnalysisText, tvAnswerText, tvClassName, tvMyAnswer,
          tvNoteText, tvQuestionAnalysis, tvTime, tvTopicName, viewLine, viewUnderline);
    }
    // Only the first missing id is reported, because the lookups stop at the first null. For
    // example, if tv_time is absent, every lookup before it has passed and id equals R.id.tv_time.
    // getResourceName then yields a name of the form package:id/tv_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a swipeable question row whose root is a SwipeMenuLayout holding delete and answer
 * buttons, a line view and three text views. inflate creates the layout and passes it to bind.
 * bind looks up each required child in a fixed order and throws NullPointerException naming the
 * first missing ID. The root is exposed twice: through getRoot() and through the swipeContent
 * field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherAnswerlistQuestionItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final QMUIRoundButton deleteButton;

  @NonNull
  public final QMUIRoundButton answerButton;

  @NonNull
  public final ImaginaryLineView lineView;

  /**
   * The same object as rootView, not a separate child, so work done through either reference acts
   * on one view.
   */
  @NonNull
  public final SwipeMenuLayout swipeContent;

  @NonNull
  public final TextView questionNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this. It passes the root both as rootView and as swipeContent.
   */
  private RecyclerTeacherAnswerlistQuestionItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull QMUIRoundButton deleteButton, @NonNull QMUIRoundButton answerButton,
      @NonNull ImaginaryLineView lineView, @NonNull SwipeMenuLayout swipeContent,
      @NonNull TextView questionNum, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.answerButton = answerButton;
    this.lineView = lineView;
    this.swipeContent = swipeContent;
    this.questionNum = questionNum;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherAnswerlistQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherAnswerlistQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params; attaching is left to the next step, so
    // root is the layout itself.
    View root = inflater.inflate(R.layout.recycler_teacher_answerlist_question_item, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherAnswerlistQuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id naming that view. For
    // example, if the buttons are found but ilv_line_view is not, the later text views are never
    // searched.
    missingId: {
      id = R.id.btn_delete_issue;
      QMUIRoundButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_issue_answer;
      QMUIRoundButton answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Taken from the root with no ID lookup, so it can never cause the missing-ID error. If the
      // root is not a SwipeMenuLayout, this cast throws ClassCastException before the text views
      // are looked up.
      SwipeMenuLayout swipeContent = (SwipeMenuLayout) rootView;

      id = R.id.tv_question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root cast again fills the private rootView field, so getRoot() and swipeContent
      // return one instance.
      return new RecyclerTeacherAnswerlistQuestionItemBinding((SwipeMenuLayout) rootView,
          deleteButton, answerButton, lineView, swipeContent, questionNum, time, title);
    }
    // Reached only through a break; the ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

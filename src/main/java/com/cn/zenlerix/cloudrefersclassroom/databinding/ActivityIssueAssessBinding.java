/*
 * Gives typed access to the views of the activity_issue_assess layout, so callers need no lookups
 * of their own. Each inflate overload builds the layout and passes its root to bind. bind finds
 * nineteen required child views by id in a fixed order and hands them, with the root, to the
 * private constructor. All fields are final and set once, so each reference stays tied to the one
 * view tree it was bound to. If any view is absent, bind throws instead of returning a partial
 * binding, so every field of a returned binding is set.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityIssueAssessBinding implements ViewBinding {
  /**
   * The layout's root, typed as the inset-aware linear layout that bind casts it to. It is private
   * and reached through getRoot, which returns that same type rather than a plain View.
   */
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton assessModelButton;

  @NonNull
  public final QMUIRoundButton commitAfterButton;

  @NonNull
  public final QMUIRoundButton endAfterButton;

  @NonNull
  public final QMUIRoundButton issueButton;

  @NonNull
  public final QMUIRoundButton itemNameButton;

  @NonNull
  public final QMUIRoundButton practiceModelButton;

  /**
   * The three text inputs below are of the project's EmojiExcludeFilterEditText type. The binding
   * only stores them and applies no input handling of its own.
   */
  @NonNull
  public final EmojiExcludeFilterEditText assessNameEdit;

  @NonNull
  public final EmojiExcludeFilterEditText assessTimeEdit;

  @NonNull
  public final EmojiExcludeFilterEditText forbidTimeEdit;

  @NonNull
  public final LinearLayout choiceClassLayout;

  @NonNull
  public final LinearLayout choiceItemLayout;

  @NonNull
  public final RecyclerView allClassRecycler;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView answerLookText;

  @NonNull
  public final TextView choiceClassText;

  @NonNull
  public final TextView choiceShijuanText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView modelChoiceText;

  @NonNull
  public final TextView startTimeText;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check before it is stored.
   */
  private ActivityIssueAssessBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton assessModelButton, @NonNull QMUIRoundButton commitAfterButton,
      @NonNull QMUIRoundButton endAfterButton, @NonNull QMUIRoundButton issueButton,
      @NonNull QMUIRoundButton itemNameButton, @NonNull QMUIRoundButton practiceModelButton,
      @NonNull EmojiExcludeFilterEditText assessNameEdit,
      @NonNull EmojiExcludeFilterEditText assessTimeEdit,
      @NonNull EmojiExcludeFilterEditText forbidTimeEdit, @NonNull LinearLayout choiceClassLayout,
      @NonNull LinearLayout choiceItemLayout, @NonNull RecyclerView allClassRecycler,
      @NonNull TopLayoutView topView, @NonNull TextView answerLookText,
      @NonNull TextView choiceClassText, @NonNull TextView choiceShijuanText,
      @NonNull TextView endTimeText, @NonNull TextView modelChoiceText,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.assessModelButton = assessModelButton;
    this.commitAfterButton = commitAfterButton;
    this.endAfterButton = endAfterButton;
    this.issueButton = issueButton;
    this.itemNameButton = itemNameButton;
    this.practiceModelButton = practiceModelButton;
    this.assessNameEdit = assessNameEdit;
    this.assessTimeEdit = assessTimeEdit;
    this.forbidTimeEdit = forbidTimeEdit;
    this.choiceClassLayout = choiceClassLayout;
    this.choiceItemLayout = choiceItemLayout;
    this.allClassRecycler = allClassRecycler;
    this.topView = topView;
    this.answerLookText = answerLookText;
    this.choiceClassText = choiceClassText;
    this.choiceShijuanText = choiceShijuanText;
    this.endTimeText = endTimeText;
    this.modelChoiceText = modelChoiceText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueAssessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives the root no layout params from a parent, so whoever
    // places the root decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params suit that parent, but attachToRoot is false
    // so the inflater returns the layout's own root, not the parent. bind needs that root both to
    // find the children and for the cast.
    View root = inflater.inflate(R.layout.activity_issue_assess, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. When attachToParent is true, parent must not be
      // null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere, for example after setContentView
   * with the layout id. It does no inflating; it only looks up the children and wraps them.
   */
  @NonNull
  public static ActivityIssueAssessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each lookup below leaves this labeled block on its first null result, which skips the
    // constructor call and falls through to the throw. The checks run in field order, so if two
    // views are absent, the earlier one in this order is the one reported.
    missingId: {
      id = R.id.btn_assess_model;
      QMUIRoundButton assessModelButton = ViewBindings.findChildViewById(rootView, id);
      if (assessModelButton == null) {
        break missingId;
      }

      id = R.id.btn_commit_after;
      QMUIRoundButton commitAfterButton = ViewBindings.findChildViewById(rootView, id);
      if (commitAfterButton == null) {
        break missingId;
      }

      id = R.id.btn_end_after;
      QMUIRoundButton endAfterButton = ViewBindings.findChildViewById(rootView, id);
      if (endAfterButton == null) {
        break missingId;
      }

      id = R.id.btn_issue;
      QMUIRoundButton issueButton = ViewBindings.findChildViewById(rootView, id);
      if (issueButton == null) {
        break missingId;
      }

      id = R.id.btn_item_name;
      QMUIRoundButton itemNameButton = ViewBindings.findChildViewById(rootView, id);
      if (itemNameButton == null) {
        break missingId;
      }

      id = R.id.btn_practice_model;
      QMUIRoundButton practiceModelButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceModelButton == null) {
        break missingId;
      }

      id = R.id.edit_assess_name;
      EmojiExcludeFilterEditText assessNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (assessNameEdit == null) {
        break missingId;
      }

      id = R.id.edit_assess_time;
      EmojiExcludeFilterEditText assessTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (assessTimeEdit == null) {
        break missingId;
      }

      id = R.id.eidt_forbid_time;
      EmojiExcludeFilterEditText forbidTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (forbidTimeEdit == null) {
        break missingId;
      }

      id = R.id.linear_choice_class;
      LinearLayout choiceClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceClassLayout == null) {
        break missingId;
      }

      id = R.id.linear_choice_item;
      LinearLayout choiceItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceItemLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerAllClass;
      RecyclerView allClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allClassRecycler == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_answer_look;
      TextView answerLookText = ViewBindings.findChildViewById(rootView, id);
      if (answerLookText == null) {
        break missingId;
      }

      id = R.id.tv_choice_class;
      TextView choiceClassText = ViewBindings.findChildViewById(rootView, id);
      if (choiceClassText == null) {
        break missingId;
      }

      id = R.id.tv_choice_shijuan;
      TextView choiceShijuanText = ViewBindings.findChildViewById(rootView, id);
      if (choiceShijuanText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_model_choice;
      TextView modelChoiceText = ViewBindings.findChildViewById(rootView, id);
      if (modelChoiceText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws a ClassCastException if
      // the view given to bind is not a QMUIWindowInsetLinearLayout, as when bind is handed some
      // other view instead of this layout's root.
      return new ActivityIssueAssessBinding((QMUIWindowInsetLinearLayout) rootView, assessModelButton,
          commitAfterButton, endAfterButton, issueButton, itemNameButton, practiceModelButton,
          assessNameEdit, assessTimeEdit, forbidTimeEdit, choiceClassLayout, choiceItemLayout,
          allClassRecycler, topView, answerLookText, choiceClassText, choiceShijuanText,
          endTimeText, modelChoiceText, startTimeText);
    }
    // getResourceName turns the stored int into a name in package:type/entry form. A missing
    // R.id.tv_end_time, for example, shows up in the message as id/tv_end_time rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

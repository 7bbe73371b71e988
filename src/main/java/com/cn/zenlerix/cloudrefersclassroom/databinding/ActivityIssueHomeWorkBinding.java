/*
 * Gives typed access to the twelve required child views of the activity_issue_home_work layout
 * plus its root. Each inflate overload builds the layout and passes its root to bind. bind looks
 * up each child by id in a fixed order and either builds the binding with all of them or throws,
 * naming the first id it could not find. The references are final, so a binding always points into
 * the single view tree it was bound to.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.cn.zenlerix.cloudrefersclassroom.widget.RlImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityIssueHomeWorkBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton issueWorkButton;

  /**
   * The requirement input is a QMUIRoundEditText while the name input below is an
   * EmojiExcludeFilterEditText, so the two fields expose different widget APIs.
   */
  @NonNull
  public final QMUIRoundEditText homeWorkRequireEdit;

  @NonNull
  public final EmojiExcludeFilterEditText studentHomeWorkNameEdit;

  @NonNull
  public final FrameLayout switchFileLayout;

  @NonNull
  public final LinearLayout choiceClassLayout;

  /**
   * Typed by the view class found in the layout, RlImaginaryLineView, not by the linear_ prefix of
   * its id.
   */
  @NonNull
  public final RlImaginaryLineView topicBgView;

  /**
   * Two separate lists, bound to R.id.mRecyclerAllClass and R.id.mRecyclerFile. The binding sets
   * no adapter or layout manager on either; that is left to its callers.
   */
  @NonNull
  public final RecyclerView allClassRecycler;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final TextView accessoryText;

  @NonNull
  public final TextView choiceClassText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  private ActivityIssueHomeWorkBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton issueWorkButton, @NonNull QMUIRoundEditText homeWorkRequireEdit,
      @NonNull EmojiExcludeFilterEditText studentHomeWorkNameEdit,
      @NonNull FrameLayout switchFileLayout, @NonNull LinearLayout choiceClassLayout,
      @NonNull RlImaginaryLineView topicBgView, @NonNull RecyclerView allClassRecycler,
      @NonNull RecyclerView fileRecycler, @NonNull TextView accessoryText,
      @NonNull TextView choiceClassText, @NonNull TextView endTimeText,
      @NonNull TextView startTimeText) {
    this.rootView = rootView;
    this.issueWorkButton = issueWorkButton;
    this.homeWorkRequireEdit = homeWorkRequireEdit;
    this.studentHomeWorkNameEdit = studentHomeWorkNameEdit;
    this.switchFileLayout = switchFileLayout;
    this.choiceClassLayout = choiceClassLayout;
    this.topicBgView = topicBgView;
    this.allClassRecycler = allClassRecycler;
    this.fileRecycler = fileRecycler;
    this.accessoryText = accessoryText;
    this.choiceClassText = choiceClassText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the root's layout params. With attachToRoot false, the
    // inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_issue_home_work, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since the view is added here by
      // hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueHomeWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // The twelve lookups share this labeled block. Any null leaves it at once with id still set to
    // the failing lookup, so later views are never searched and no binding is built.
    missingId: {
      id = R.id.btn_issue_work;
      QMUIRoundButton issueWorkButton = ViewBindings.findChildViewById(rootView, id);
      if (issueWorkButton == null) {
        break missingId;
      }

      id = R.id.edit_homeWork_require;
      QMUIRoundEditText homeWorkRequireEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkRequireEdit == null) {
        break missingId;
      }

      id = R.id.edit_student_home_work_name;
      EmojiExcludeFilterEditText studentHomeWorkNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (studentHomeWorkNameEdit == null) {
        break missingId;
      }

      id = R.id.fl_switch_file;
      FrameLayout switchFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchFileLayout == null) {
        break missingId;
      }

      id = R.id.linear_choice_class;
      LinearLayout choiceClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceClassLayout == null) {
        break missingId;
      }

      id = R.id.linear_topic_bg;
      RlImaginaryLineView topicBgView = ViewBindings.findChildViewById(rootView, id);
      if (topicBgView == null) {
        break missingId;
      }

      id = R.id.mRecyclerAllClass;
      RecyclerView allClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allClassRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerFile;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.tv_accessory_text;
      TextView accessoryText = ViewBindings.findChildViewById(rootView, id);
      if (accessoryText == null) {
        break missingId;
      }

      id = R.id.tv_choice_class;
      TextView choiceClassText = ViewBindings.findChildViewById(rootView, id);
      if (choiceClassText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be this layout's QMUIWindowInsetLinearLayout
      // root; any other type throws a ClassCastException.
      return new ActivityIssueHomeWorkBinding((QMUIWindowInsetLinearLayout) rootView, issueWorkButton,
          homeWorkRequireEdit, studentHomeWorkNameEdit, switchFileLayout, choiceClassLayout,
          topicBgView, allClassRecycler, fileRecycler, accessoryText, choiceClassText, endTimeText,
          startTimeText);
    }
    // Turns the failing id into its package:type/entry name, so a missing R.id.mRecyclerFile is
    // reported as id/mRecyclerFile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

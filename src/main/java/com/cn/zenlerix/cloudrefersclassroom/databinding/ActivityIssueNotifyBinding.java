/*
 * Gives typed access to the six required child views of the activity_issue_notify layout and its
 * root. Both inflate overloads end in bind, which looks up the children in order. It then either
 * builds the binding or throws, naming the first id not found. The fields are final and set only
 * through the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityIssueNotifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Bound as a TextView even though its id is btn_cancel, so only TextView methods are reachable
   * through this field.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final QMUIRoundButton issueNotifyButton;

  @NonNull
  public final EmojiExcludeFilterEditText notifyContentEdit;

  @NonNull
  public final RecyclerView classListRecycler;

  /**
   * topBar and underline are typed as plain View, so callers get only the base View API unless
   * they cast.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final View underline;

  private ActivityIssueNotifyBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull QMUIRoundButton issueNotifyButton,
      @NonNull EmojiExcludeFilterEditText notifyContentEdit,
      @NonNull RecyclerView classListRecycler, @NonNull View topBar, @NonNull View underline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.issueNotifyButton = issueNotifyButton;
    this.notifyContentEdit = notifyContentEdit;
    this.classListRecycler = classListRecycler;
    this.topBar = topBar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_issue_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueNotifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Six lookups share this block. The first null breaks out with id still naming that view, and
    // the constructor call is skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_issue_notify;
      QMUIRoundButton issueNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (issueNotifyButton == null) {
        break missingId;
      }

      id = R.id.edit_notify_content;
      EmojiExcludeFilterEditText notifyContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (notifyContentEdit == null) {
        break missingId;
      }

      id = R.id.mRecyclerClassList;
      RecyclerView classListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (classListRecycler == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ActivityIssueNotifyBinding((QMUIWindowInsetLinearLayout) rootView, cancelButton,
          issueNotifyButton, notifyContentEdit, classListRecycler, topBar, underline);
    }
    // A missing R.id.underline, for example, is reported as id/underline inside the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

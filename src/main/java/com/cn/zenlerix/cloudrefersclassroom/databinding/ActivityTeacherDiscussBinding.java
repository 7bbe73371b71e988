/*
 * Binds the activity_teacher_discuss layout to public fields: a LinearLayout root holding a
 * content frame, a finish icon, a radio group with two TeacherDiscussButton items, a status bar
 * view and an issue label. inflate builds the tree and passes the root to bind, which resolves the
 * required children in order and throws naming the first missing one. Unlike the other fields,
 * container is not searched for: it is the root itself, so container and getRoot return the same
 * LinearLayout.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.TeacherDiscussButton;

public final class ActivityTeacherDiscussBinding implements ViewBinding {
  /**
   * Same object as the container field; both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TeacherDiscussButton rbDiscuss;

  @NonNull
  public final TeacherDiscussButton rbTopic;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvIssue;

  private ActivityTeacherDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull LinearLayout container,
      @NonNull ImageView finishIcon, @NonNull TeacherDiscussButton rbDiscuss,
      @NonNull TeacherDiscussButton rbTopic, @NonNull RadioGroup rg, @NonNull View statusBarView,
      @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.container = container;
    this.finishIcon = finishIcon;
    this.rbDiscuss = rbDiscuss;
    this.rbTopic = rbTopic;
    this.rg = rg;
    this.statusBarView = statusBarView;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. When attachToParent is
    // true the view is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDiscussBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the missing id and breaks out, so only the first absent view is reported.
    // rg is checked before statusBarView, so with both missing the message names rg.
    missingId: {
      FrameLayout fl_content = ViewBindings.findChildViewById(rootView, R.id.fl_content);
      if (fl_content == null) {
        id = R.id.fl_content;
        break missingId;
      }

      ImageView iv_finish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (iv_finish == null) {
        id = R.id.iv_finish;
        break missingId;
      }

      TeacherDiscussButton rb_discuss = ViewBindings.findChildViewById(rootView, R.id.rb_discuss);
      if (rb_discuss == null) {
        id = R.id.rb_discuss;
        break missingId;
      }

      TeacherDiscussButton rb_topic = ViewBindings.findChildViewById(rootView, R.id.rb_topic);
      if (rb_topic == null) {
        id = R.id.rb_topic;
        break missingId;
      }

      RadioGroup rg = ViewBindings.findChildViewById(rootView, R.id.rg);
      if (rg == null) {
        id = R.id.rg;
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root element that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
      if (statusBarView == null) {
        id = R.id.statusBarView;
        break missingId;
      }

      TextView tv_issue = ViewBindings.findChildViewById(rootView, R.id.tv_issue);
      if (tv_issue == null) {
        id = R.id.tv_issue;
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and container hold the
      // same instance.
      return new ActivityTeacherDiscussBinding((LinearLayout) rootView, fl_content, container,
          iv_finish, rb_discuss, rb_topic, rg, statusBarView, tv_issue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one teacher topic detail row inside a RelativeLayout. The row holds two avatars, a rating
 * bar, a reply container, a collapsible content view and several text views. inflate builds the
 * tree from its layout; bind looks up all thirteen children by ID and passes them to the private
 * constructor. bind keeps the found views under local names taken from their IDs and maps them to
 * fields with other names, so the constructor call fixes the pairing. A missing child makes bind
 * throw with its resource name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.willy.ratingbar.BaseRatingBar;

public final class RecyclerTeacherTopicDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final CollapsibleTextView content;

  @NonNull
  public final QMUIRoundButton identity;

  @NonNull
  public final TextView lookReplyMoreContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nodeTime;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  /**
   * Filled from the view with ID relative_reply.
   */
  @NonNull
  public final RelativeLayout replyLayout;

  /**
   * Filled from iv_reply_user. userAvatar below comes from iv_user.
   */
  @NonNull
  public final QMUIRadiusImageView2 replyUserAvatar;

  /**
   * Filled from the view with ID ratin_grade.
   */
  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView time;

  @NonNull
  public final QMUIRadiusImageView2 userAvatar;

  /**
   * Parameters follow the argument order of the call in bind, not the field declarations;
   * replyLayout and replyUserAvatar come right after identity. Adding or moving a view therefore
   * means changing the fields, this list and that call together.
   */
  private RecyclerTeacherTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView className, @NonNull CollapsibleTextView content,
      @NonNull QMUIRoundButton identity, @NonNull RelativeLayout replyLayout,
      @NonNull QMUIRadiusImageView2 replyUserAvatar,
      @NonNull TextView lookReplyMoreContent, @NonNull TextView name, @NonNull TextView nodeTime,
      @NonNull TextView replyContent, @NonNull TextView replyName,
      @NonNull BaseRatingBar ratingBar, @NonNull TextView time,
      @NonNull QMUIRadiusImageView2 userAvatar) {
    this.rootView = rootView;
    this.className = className;
    this.content = content;
    this.identity = identity;
    this.replyLayout = replyLayout;
    this.replyUserAvatar =replyUserAvatar;
    this.lookReplyMoreContent = lookReplyMoreContent;
    this.name = name;
    this.nodeTime = nodeTime;
    this.replyContent = replyContent;
    this.replyName = replyName;
    this.ratingBar = ratingBar;
    this.time = time;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root is added to parent only by the branch below.
    View root = inflater.inflate(R.layout.recycler_teacher_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherTopicDetailBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // When several children are missing, the lookup order decides which one is reported: only
      // the first checked in this sequence reaches the error message.
      id = R.id.iv_reply_user;
      QMUIRadiusImageView2 replyUser = ViewBindings.findChildViewById(rootView, id);
      if (replyUser == null) {
        break missingId;
      }
      id = R.id.iv_user;
      QMUIRadiusImageView2 iv_user = ViewBindings.findChildViewById(rootView, id);
      if (iv_user == null) {
        break missingId;
      }
      id = R.id.ratin_grade;
      BaseRatingBar ratinGrade = ViewBindings.findChildViewById(rootView, id);
      if (ratinGrade == null) {
        break missingId;
      }
      id = R.id.relative_reply;
      RelativeLayout relativeReply = ViewBindings.findChildViewById(rootView, id);
      if (relativeReply == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      QMUIRoundButton tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_look_reply_more_content;
      TextView tvLookReplyMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLookReplyMoreContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_node_time;
      TextView tvNodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor: relativeReply goes to replyLayout,
      // replyUser to replyUserAvatar, ratinGrade to ratingBar and iv_user to userAvatar. The two
      // QMUIRadiusImageView2 arguments have the same type, so swapping them would still compile.
      return new RecyclerTeacherTopicDetailBinding((RelativeLayout) rootView, tvClassName,
          tvContent, tvIdentity, relativeReply, replyUser, tvLookReplyMoreContent,
          tvName, tvNodeTime, tvReplyContent, tvReplyName, ratinGrade, tvTime, iv_user);
    }
    // This line is reached only by a break, with id still holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

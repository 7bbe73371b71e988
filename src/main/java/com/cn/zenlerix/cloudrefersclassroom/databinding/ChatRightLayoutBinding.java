/*
 * Binds the chat_right_layout layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by ID and fills the final fields
 * once through the private constructor, so a binding always refers to a single inflated tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ChatRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivChat;

  @NonNull
  public final TextView tvChatContent;

  @NonNull
  public final TextView tvTime;

  private ChatRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivChat, @NonNull TextView tvChatContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.tvChatContent = tvChatContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params for that
    // parent type. Attaching is done separately so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.chat_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still holding that view's
    // ID. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_chat;
      QMUIRadiusImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      TextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout; any other view type fails here with
      // ClassCastException instead of the missing-view error.
      return new ChatRightLayoutBinding((ConstraintLayout) rootView, ivChat, tvChatContent, tvTime);
    }
    // getResourceName turns the numeric ID into its full "package:type/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

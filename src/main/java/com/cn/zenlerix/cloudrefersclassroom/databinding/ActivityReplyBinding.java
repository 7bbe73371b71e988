/*
 * Binds the reply layout's emoji-filtering edit text, check box and RecyclerView to non-null
 * fields under a window-inset linear layout root. Both inflate overloads end in bind, which looks
 * the three views up in order. It throws a NullPointerException naming the first one absent, so no
 * instance is returned with a missing view.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityReplyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText edReply;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final RecyclerView replyRecycler;

  private ActivityReplyBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText edReply, @NonNull CheckBox mCheckBox,
      @NonNull RecyclerView replyRecycler) {
    this.rootView = rootView;
    this.edReply = edReply;
    this.mCheckBox = mCheckBox;
    this.replyRecycler = replyRecycler;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. With attachToParent true, the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the error path, with
    // id still set to that lookup's id.
    missingId: {
      id = R.id.edReply;
      EmojiExcludeFilterEditText edReply = ViewBindings.findChildViewById(rootView, id);
      if (edReply == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.replyRecycler;
      RecyclerView replyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (replyRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout root is a QMUIWindowInsetLinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityReplyBinding((QMUIWindowInsetLinearLayout) rootView, edReply, mCheckBox,
          replyRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

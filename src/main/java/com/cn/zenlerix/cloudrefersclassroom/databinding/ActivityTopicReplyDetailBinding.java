/*
 * Gives typed access to the activity_topic_reply_detail layout, a QMUIWindowInsetLinearLayout root
 * holding one RecyclerView. inflate hands the new root to bind, which returns a binding only if
 * the list is found and otherwise throws an exception naming its id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;

public final class ActivityTopicReplyDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * The only child looked up; bind reaches the throw only when this view is absent.
   */
  @NonNull
  public final RecyclerView replyList;

  private ActivityTopicReplyDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView replyList) {
    this.rootView = rootView;
    this.replyList = replyList;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout root; a non-null parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_topic_reply_detail, parent, false);
    // Attaching with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerReplyList;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLinearLayout and throws
      // ClassCastException otherwise.
      return new ActivityTopicReplyDetailBinding((QMUIWindowInsetLinearLayout) rootView, replyList);
    }
    // With a single lookup, id here is always R.id.mRecyclerReplyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the fragment_teacher_topic_list layout as final fields. inflate builds the
 * layout and passes its top view to bind, which finds the ImageView, the RecyclerView and the
 * SwipeRefreshLayout by id and only then constructs the binding. The root is a
 * QMUIWindowInsetLayout and is stored both as rootView and as the public container.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FragmentTeacherTopicListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final QMUIWindowInsetLayout container;

  @NonNull
  public final ImageView ivCreateTopic;

  @NonNull
  public final RecyclerView mRecyclerTopicList;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  private FragmentTeacherTopicListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull QMUIWindowInsetLayout container, @NonNull ImageView ivCreateTopic,
      @NonNull RecyclerView mRecyclerTopicList, @NonNull SwipeRefreshLayout mSwipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.ivCreateTopic = ivCreateTopic;
    this.mRecyclerTopicList = mRecyclerTopicList;
    this.mSwipeRefresh = mSwipeRefresh;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's top view; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_teacher_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's top view and a QMUIWindowInsetLayout, or the cast after
   * the lookups throws ClassCastException.
   */
  @NonNull
  public static FragmentTeacherTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out here to the throw, so no binding is created in that case.
    missingId: {
      id = R.id.iv_create_topic;
      ImageView ivCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTopic == null) {
        break missingId;
      }

      id = R.id.mRecyclerTopicList;
      RecyclerView mRecyclerTopicList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTopicList == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      QMUIWindowInsetLayout container = (QMUIWindowInsetLayout) rootView;

      // Reached only when iv_create_topic, mRecyclerTopicList and mSwipeRefresh were all found.
      return new FragmentTeacherTopicListBinding((QMUIWindowInsetLayout) rootView, container,
          ivCreateTopic, mRecyclerTopicList, mSwipeRefresh);
    }
    // For example, with iv_create_topic present but mRecyclerTopicList absent, getResourceName
    // resolves R.id.mRecyclerTopicList and the NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

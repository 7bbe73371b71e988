/*
 * Binds the topic row; bind looks up no children and only checks the root for null before wrapping
 * it. The root serves both as getRoot's value and as topicLayout, so the two refer to the same
 * QMUILinearLayout.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class RecyclerTopicBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUILinearLayout topicLayout;

  private RecyclerTopicBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout topicLayout) {
    this.rootView = rootView;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTopicBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so a null root is the only input rejected with
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is any view type other than
    // QMUILinearLayout.
    QMUILinearLayout topicLayout = (QMUILinearLayout) rootView;

    return new RecyclerTopicBinding((QMUILinearLayout) rootView, topicLayout);
  }
}

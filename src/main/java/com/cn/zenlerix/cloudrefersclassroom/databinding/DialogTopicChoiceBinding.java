/*
 * Binds the dialog_topic_choice layout, a LinearLayout root holding a recycler in courseNode, a
 * cancel image and a plain View in statusBarView. inflate builds the tree and calls bind. bind
 * requires all three ids beneath the root and throws a NullPointerException naming the first one
 * absent; otherwise it stores them in the final fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class DialogTopicChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseNode;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Held only as a View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  private DialogTopicChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseNode, @NonNull ImageView ivCancel, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.courseNode = courseNode;
    this.ivCancel = ivCancel;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that bind receives this layout's root;
    // attaching, if requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_topic_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // The order is courseNode, iv_cancel, statusBarView. For example, a layout missing only
    // statusBarView passes two lookups and then reports statusBarView.
    missingId: {
      id = R.id.courseNode;
      RecyclerView courseNode = ViewBindings.findChildViewById(rootView, id);
      if (courseNode == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new DialogTopicChoiceBinding((LinearLayout) rootView, courseNode, ivCancel,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

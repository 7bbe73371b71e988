/*
 * Binds the activity_create_topic layout to final, typed fields so callers work with its views
 * directly. inflate creates the view tree and delegates to bind. bind searches the tree for
 * fifteen required ids, one after another, and stops at the first one that is absent. If all are
 * present, it passes them with the root to the private constructor. If one is absent, it throws
 * with that id's resource name. Nothing is looked up again after construction, so the fields stay
 * tied to the tree that bind was given.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ActivityCreateTopicBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final TextInputEditText topicEditText;

  @NonNull
  public final TextInputEditText topicContentEditText;

  @NonNull
  public final TextInputLayout topicInputLayout;

  @NonNull
  public final TextInputLayout topicContentInputLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView nodeImage;

  /**
   * Typed as QMUIRoundRelativeLayout, so the view under linear_top must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final QMUIRoundRelativeLayout topLinearLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final TextView choiceImageText;

  @NonNull
  public final TextView choiceNodeText;

  @NonNull
  public final TextView nodeNameText;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineOneView;

  @NonNull
  public final View lineThreeView;

  @NonNull
  public final View lineTwoView;

  /**
   * Takes the root plus fifteen children in a fixed order that bind must match. Because TextView
   * and View appear several times, a swapped argument type-checks and silently binds the wrong
   * view; note that lineThreeView comes before lineTwoView.
   */
  private ActivityCreateTopicBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull TextInputEditText topicEditText, @NonNull TextInputEditText topicContentEditText,
      @NonNull TextInputLayout topicInputLayout, @NonNull TextInputLayout topicContentInputLayout,
      @NonNull ImageView deleteImage, @NonNull ImageView nodeImage,
      @NonNull QMUIRoundRelativeLayout topLinearLayout, @NonNull RecyclerView photoRecycler,
      @NonNull TextView choiceImageText, @NonNull TextView choiceNodeText,
      @NonNull TextView nodeNameText, @NonNull View lineView, @NonNull View lineOneView,
      @NonNull View lineThreeView, @NonNull View lineTwoView) {
    this.rootView = rootView;
    this.topicEditText = topicEditText;
    this.topicContentEditText = topicContentEditText;
    this.topicInputLayout = topicInputLayout;
    this.topicContentInputLayout = topicContentInputLayout;
    this.deleteImage = deleteImage;
    this.nodeImage = nodeImage;
    this.topLinearLayout = topLinearLayout;
    this.photoRecycler = photoRecycler;
    this.choiceImageText = choiceImageText;
    this.choiceNodeText = choiceNodeText;
    this.nodeNameText = nodeNameText;
    this.lineView = lineView;
    this.lineOneView = lineOneView;
    this.lineThreeView = lineThreeView;
    this.lineTwoView = lineTwoView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so root is the layout's own top
    // view whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_create_topic, parent, false);
    if (attachToParent) {
      // Adding after inflating keeps the layout params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order written, and id is overwritten before each one; after a break it
      // still holds the failing id, for example input_topic when both edit texts were found.
      id = R.id.eidt_topic;
      TextInputEditText topicEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditText == null) {
        break missingId;
      }

      id = R.id.eidt_topic_content;
      TextInputEditText topicContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicContentEditText == null) {
        break missingId;
      }

      id = R.id.input_topic;
      TextInputLayout topicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicInputLayout == null) {
        break missingId;
      }

      id = R.id.input_topic_content;
      TextInputLayout topicContentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicContentInputLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView nodeImage = ViewBindings.findChildViewById(rootView, id);
      if (nodeImage == null) {
        break missingId;
      }

      id = R.id.linear_top;
      QMUIRoundRelativeLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerPhoto;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_choice_img;
      TextView choiceImageText = ViewBindings.findChildViewById(rootView, id);
      if (choiceImageText == null) {
        break missingId;
      }

      id = R.id.tv_choice_node;
      TextView choiceNodeText = ViewBindings.findChildViewById(rootView, id);
      if (choiceNodeText == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView nodeNameText = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameText == null) {
        break missingId;
      }

      // The four divider views are plain Views, so any view class under these ids is accepted.
      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View lineOneView = ViewBindings.findChildViewById(rootView, id);
      if (lineOneView == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View lineThreeView = ViewBindings.findChildViewById(rootView, id);
      if (lineThreeView == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View lineTwoView = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoView == null) {
        break missingId;
      }

      // Only the root is cast here; each child got its type from the generic findChildViewById
      // call when it was assigned.
      return new ActivityCreateTopicBinding((QMUIWindowInsetLayout2) rootView, topicEditText,
          topicContentEditText, topicInputLayout, topicContentInputLayout, deleteImage, nodeImage,
          topLinearLayout, photoRecycler, choiceImageText, choiceNodeText, nodeNameText, lineView,
          lineOneView, lineThreeView, lineTwoView);
    }
    // Builds the error text from the id's resource name so the missing view can be found in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time so that no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the teacher_discuss_detail_headview layout and keeps typed references to ten of its
 * views plus the LinearLayout at its root. Both inflate overloads end in bind, which looks up each
 * view by id. Only bind calls the private constructor, so every field is assigned once and is
 * non-null in any instance that exists. The root of the layout must itself be a LinearLayout,
 * because bind casts it before building the binding.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class TeacherDiscussDetailHeadviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView nodeImage;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final QMUIRoundLinearLayout relativeTop;

  @NonNull
  public final TextView className;

  /**
   * Typed as the app's AlignTextView and taken from R.id.tv_content. If the layout declares
   * another class at that id, the generic lookup in bind fails its implicit cast with a
   * ClassCastException.
   */
  @NonNull
  public final AlignTextView content;

  @NonNull
  public final TextView discussNumber;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicTitle;

  /**
   * Called only from bind, after all ten lookups have returned a view, so none of these arguments
   * is null.
   */
  private TeacherDiscussDetailHeadviewBinding(@NonNull LinearLayout root,
      @NonNull ImageView nodeImage, @NonNull RecyclerView recyclerImg,
      @NonNull QMUIRoundLinearLayout relativeTop, @NonNull TextView className,
      @NonNull AlignTextView content, @NonNull TextView discussNumber, @NonNull TextView noteText,
      @NonNull TextView time, @NonNull TextView topicName, @NonNull TextView topicTitle) {
    this.root = root;
    this.nodeImage = nodeImage;
    this.recyclerImg = recyclerImg;
    this.relativeTop = relativeTop;
    this.className = className;
    this.content = content;
    this.discussNumber = discussNumber;
    this.noteText = noteText;
    this.time = time;
    this.topicName = topicName;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's XML layout params are not applied until the caller adds the view to
   * a container.
   */
  @NonNull
  public static TeacherDiscussDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDiscussDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root. Parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.teacher_discuss_detail_headview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one that came from inflate. Each
   * found view must be of its field's type.
   */
  @NonNull
  public static TeacherDiscussDetailHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported.
    int id;
    // Finishing the block returns a binding; any break skips to the throw. For example, if tv_time
    // were absent, the seven lookups before it succeed and id is left at R.id.tv_time when the
    // block is exited.
    missingId: {
      id = R.id.iv_node;
      ImageView nodeImage = ViewBindings.findChildViewById(rootView, id);
      if (nodeImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.relative_top;
      QMUIRoundLinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_discuss_number;
      TextView discussNumber = ViewBindings.findChildViewById(rootView, id);
      if (discussNumber == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TeacherDiscussDetailHeadviewBinding((LinearLayout) rootView, nodeImage,
          recyclerImg, relativeTop, className, content, discussNumber, noteText, time, topicName,
          topicTitle);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the
    // package:type/name string, such as one ending in id/tv_time, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

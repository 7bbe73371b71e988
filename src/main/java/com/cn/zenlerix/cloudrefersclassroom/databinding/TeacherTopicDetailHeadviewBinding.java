/*
 * Inflates the teacher_topic_detail_headview layout and keeps typed references to nine of its
 * views under a QMUIContinuousNestedTopLinearLayout root. Both inflate overloads end in bind,
 * which looks up each id in turn and throws on the first one that is absent. Only bind calls the
 * private constructor, so each field is set once and is non-null in any built instance.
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
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class TeacherTopicDetailHeadviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to the library's nested-scroll top
   * layout, so the layout's root element must be that class.
   */
  @NonNull
  private final QMUIContinuousNestedTopLinearLayout root;

  @NonNull
  public final ImageView nodeImage;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final QMUIRoundLinearLayout relativeTop;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Comes from R.id.tv_topic_history_number; the field name leaves out the topic prefix of the id.
   */
  @NonNull
  public final TextView historyNumber;

  @NonNull
  public final TextView topicName;

  /**
   * Called only from bind, with the nine views in lookup order once each has been found.
   */
  private TeacherTopicDetailHeadviewBinding(@NonNull QMUIContinuousNestedTopLinearLayout root,
      @NonNull ImageView nodeImage, @NonNull RecyclerView recyclerImg,
      @NonNull QMUIRoundLinearLayout relativeTop, @NonNull TextView content,
      @NonNull TextView noteText, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView historyNumber, @NonNull TextView topicName) {
    this.root = root;
    this.nodeImage = nodeImage;
    this.recyclerImg = recyclerImg;
    this.relativeTop = relativeTop;
    this.content = content;
    this.noteText = noteText;
    this.time = time;
    this.title = title;
    this.historyNumber = historyNumber;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public QMUIContinuousNestedTopLinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's XML layout params are not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static TeacherTopicDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherTopicDetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, so bind receives the
    // layout's own root. Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.teacher_topic_detail_headview, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout. Here content is bound as a plain
   * TextView, unlike the AlignTextView bound in the discussion head view.
   */
  @NonNull
  public static TeacherTopicDetailHeadviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported.
    int id;
    // Each failed check breaks out to the throw below. For example, if tv_title were missing, the
    // six lookups before it succeed and id still equals R.id.tv_title at the break.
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

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_topic_history_number;
      TextView historyNumber = ViewBindings.findChildViewById(rootView, id);
      if (historyNumber == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is another class.
      return new TeacherTopicDetailHeadviewBinding((QMUIContinuousNestedTopLinearLayout) rootView,
          nodeImage, recyclerImg, relativeTop, content, noteText, time, title, historyNumber,
          topicName);
    }
    // Turns the failed id into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

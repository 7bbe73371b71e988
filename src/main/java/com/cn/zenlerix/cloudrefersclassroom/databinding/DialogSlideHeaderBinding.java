/*
 * Binds the dialog_slide_header layout to typed references: a LinearLayout root, an ImageView, a
 * RecyclerView, a QMUIRoundRelativeLayout and four TextViews. The inflate overloads produce the
 * view tree and delegate to bind. bind resolves the seven children in a fixed order and fails fast
 * on the first missing one. The resulting holder keeps no state beyond these final references, so
 * it is only valid for as long as that view tree is in use.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogSlideHeaderBinding implements ViewBinding {
  /**
   * The root's declared type is LinearLayout, which is what getRoot returns and what bind casts
   * the passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNode;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set here, so the
   * caller must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcDialogImg;

  /**
   * A round layout exposed as its own type, so callers can use QMUI round-layout features on it
   * without casting.
   */
  @NonNull
  public final QMUIRoundRelativeLayout relativeTop;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvTopicName;

  private DialogSlideHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNode,
      @NonNull RecyclerView rcDialogImg, @NonNull QMUIRoundRelativeLayout relativeTop,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvNoteText, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.rcDialogImg = rcDialogImg;
    this.relativeTop = relativeTop;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNoteText = tvNoteText;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the returned root has no attached parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this layout's root, which bind needs.
    // Attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.dialog_slide_header, parent, false);
    // When true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlideHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Seven lookups run in field order. The first one that returns null breaks out with id set to
    // that view's ID, so later views are never looked up. For example, if rc_dialog_img is
    // missing, the message names rc_dialog_img even if tv_topic_name is missing too.
    missingId: {
      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.rc_dialog_img;
      RecyclerView rcDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (rcDialogImg == null) {
        break missingId;
      }

      id = R.id.relative_top;
      // The result of findChildViewById is typed by the variable it is assigned to. If the view
      // with this ID is not a QMUIRoundRelativeLayout, the assignment throws ClassCastException
      // rather than breaking out.
      QMUIRoundRelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // All seven children are known non-null here. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogSlideHeaderBinding((LinearLayout) rootView, ivNode, rcDialogImg, relativeTop,
          tvDialogContent, tvDialogTitle, tvNoteText, tvTopicName);
    }
    // Converts the failing ID to its package:id/entry resource name so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

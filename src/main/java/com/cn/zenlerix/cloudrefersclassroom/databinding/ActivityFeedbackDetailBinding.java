/*
 * Gives the feedback-detail screen typed handles on nine children of its activity_feedback_detail
 * layout, beneath a QMUIWindowInsetLinearLayout root. Among them are an emoji-filtering edit box,
 * an upload button, a rounded image and a RecyclerView. inflate builds the tree from the layout
 * resource and always passes the root to bind. bind walks the ids in a fixed order and aborts with
 * a NullPointerException naming the first one that is absent. Only a fully resolved tree reaches
 * the private constructor, so every public field is non-null for the life of the instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EmojiExcludeFilterEditText edChat;

  @NonNull
  public final QMUIRoundFrameLayout flFeedbackDetail;

  /**
   * R.id.iv_bg is also used in the study-plan layout, yet here it must be a QMUIRadiusImageView; a
   * different widget type in this layout would surface as ClassCastException at the lookup.
   */
  @NonNull
  public final QMUIRadiusImageView ivBg;

  @NonNull
  public final ImageButton ivUploadImg;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvTitle;

  private ActivityFeedbackDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull EmojiExcludeFilterEditText edChat,
      @NonNull QMUIRoundFrameLayout flFeedbackDetail, @NonNull QMUIRadiusImageView ivBg,
      @NonNull ImageButton ivUploadImg, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerFeedback, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edChat = edChat;
    this.flFeedbackDetail = flFeedbackDetail;
    this.ivBg = ivBg;
    this.ivUploadImg = ivUploadImg;
    this.linearBottom = linearBottom;
    this.recyclerFeedback = recyclerFeedback;
    this.tvFeedbackType = tvFeedbackType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is handed to bind; attaching needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The btnCommit and ed_chat ids are shared with activity_dialog; each lookup searches only
      // below this rootView, so the two layouts do not collide.
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_chat;
      EmojiExcludeFilterEditText edChat = ViewBindings.findChildViewById(rootView, id);
      if (edChat == null) {
        break missingId;
      }

      id = R.id.fl_feedback_detail;
      QMUIRoundFrameLayout flFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (flFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      QMUIRadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_upload_img;
      ImageButton ivUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImg == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // The field is recyclerFeedback while the id is mRecyclerFeedback; renames must keep the two
      // in step with the layout.
      id = R.id.mRecyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass, so a missing child is always reported
      // before a wrong root type.
      return new ActivityFeedbackDetailBinding((QMUIWindowInsetLinearLayout) rootView, btnCommit,
          edChat, flFeedbackDetail, ivBg, ivUploadImg, linearBottom, recyclerFeedback,
          tvFeedbackType, tvTitle);
    }
    // id holds the last id tried; if tv_feedback_type is absent, id is R.id.tv_feedback_type and
    // its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

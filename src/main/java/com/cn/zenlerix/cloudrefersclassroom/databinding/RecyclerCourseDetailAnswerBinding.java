/*
 * Binds the six children of a course-detail answer row, rooted at a RelativeLayout, from
 * recycler_course_detail_answer. inflate builds the tree and hands it to bind. bind looks up in
 * sequence an avatar image, a nested RecyclerView, a CollapsibleTextView and three TextViews. It
 * throws on the first absent id, so every field of a returned binding is set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerCourseDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  /**
   * The nested list inside each row; no adapter or layout manager is set on it here, so the code
   * that uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView mRecyclerImg;

  @NonNull
  public final CollapsibleTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicNum;

  private RecyclerCourseDetailAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivUserImg, @NonNull RecyclerView mRecyclerImg,
      @NonNull CollapsibleTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTopicNum) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.mRecyclerImg = mRecyclerImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopicNum = tvTopicNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCourseDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller decides where getRoot() is added and the row's
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate in every case. Attachment, if asked for, is done with addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_course_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseDetailAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView mRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout; any other root makes this cast throw.
      return new RecyclerCourseDetailAnswerBinding((RelativeLayout) rootView, ivUserImg,
          mRecyclerImg, tvContent, tvName, tvTime, tvTopicNum);
    }
    // For example, with tv_time absent the checks for iv_userImg, mRecyclerImg, tv_content and
    // tv_name pass. id then holds tv_time, and the exception message ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

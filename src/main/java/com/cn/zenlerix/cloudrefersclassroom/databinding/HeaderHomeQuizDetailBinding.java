/*
 * Wraps the header_home_quiz_detail layout: a RelativeLayout root with seven required children,
 * among them a QMUIRadiusImageView, a RecyclerView and an AlignTextView. A caller inflates the
 * layout through either inflate overload, or passes an existing view to bind. bind looks up every
 * child before building the holder, so a binding exists only when all eight views are present. The
 * views are held in final public fields and nothing is reassigned afterwards.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The holder has no state beyond the view references set once in the constructor; it is safe to
 * keep for as long as the view itself lives.
 */
public final class HeaderHomeQuizDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  @NonNull
  public final RecyclerView mRecyclerImg;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final View viewUnderline;

  private HeaderHomeQuizDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivUserImg, @NonNull RecyclerView mRecyclerImg,
      @NonNull AlignTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTopicNum, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.mRecyclerImg = mRecyclerImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTopicNum = tvTopicNum;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching happens only through the explicit addView
    // step, controlled by attachToParent.
    View root = inflater.inflate(R.layout.header_home_quiz_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeQuizDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order from iv_userImg to view_underline and stop at the first miss.
      // For example, if both tv_time and tv_topic_num are absent, the exception names only
      // tv_time.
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
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException, even though all seven children were found.
      return new HeaderHomeQuizDetailBinding((RelativeLayout) rootView, ivUserImg, mRecyclerImg,
          tvContent, tvName, tvTime, tvTopicNum, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

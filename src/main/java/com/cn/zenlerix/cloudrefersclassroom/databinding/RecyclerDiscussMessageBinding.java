/*
 * Wraps the recycler_discuss_message layout in a binding with six typed child views, two of them
 * QMUI image views. The inflate overloads build the view tree and delegate to bind, which looks up
 * each child by id in declaration order. If every lookup succeeds the fields are filled once
 * through the private constructor; otherwise the first absent id is reported by its resource name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class RecyclerDiscussMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUIRadiusImageView2 while ivUserImg is QMUIRadiusImageView; the two classes are not
   * interchangeable, so each id must hold the exact type its field declares.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivImage;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvTime;

  private RecyclerDiscussMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 ivImage, @NonNull QMUIRadiusImageView ivUserImg,
      @NonNull TextView tvContent, @NonNull TextView tvReplyContent,
      @NonNull TextView tvSystemName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUserImg = ivUserImg;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.tvSystemName = tvSystemName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDiscussMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDiscussMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under explicit control; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.recycler_discuss_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDiscussMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The generic lookup is cast to QMUIRadiusImageView2 on assignment, so a differently typed
      // view with id iv_image throws ClassCastException instead of reaching the missing-view
      // branch.
      QMUIRadiusImageView2 ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_system_name;
      TextView tvSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, and it requires the root to be a
      // ConstraintLayout.
      return new RecyclerDiscussMessageBinding((ConstraintLayout) rootView, ivImage, ivUserImg,
          tvContent, tvReplyContent, tvSystemName, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // e.g. the name of iv_userImg when only iv_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

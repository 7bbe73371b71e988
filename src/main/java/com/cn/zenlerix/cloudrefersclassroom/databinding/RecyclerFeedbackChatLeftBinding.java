/*
 * Binds the recycler_feedback_chat_left layout: two QMUI radius image views and two text views
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * finds each child in the order iv_img, iv_user, tv_content, tv_time. Only when all four are
 * present does the private constructor store them; otherwise bind throws naming the first absent
 * id.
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

public final class RecyclerFeedbackChatLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivImg and ivUser share the same view class; only their ids, iv_img and iv_user, tell them
   * apart.
   */
  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private RecyclerFeedbackChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivImg, @NonNull QMUIRadiusImageView ivUser,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivUser = ivUser;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFeedbackChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFeedbackChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens through addView below and needs
    // parent non-null when requested.
    View root = inflater.inflate(R.layout.recycler_feedback_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFeedbackChatLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      // The generic lookup casts on assignment, so a view under iv_img of another class throws
      // ClassCastException rather than being reported as missing.
      QMUIRadiusImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, and all four children have been checked
      // non-null by this point.
      return new RecyclerFeedbackChatLeftBinding((ConstraintLayout) rootView, ivImg, ivUser,
          tvContent, tvTime);
    }
    // id holds the first failed lookup, e.g. R.id.iv_user when iv_img was found but iv_user was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

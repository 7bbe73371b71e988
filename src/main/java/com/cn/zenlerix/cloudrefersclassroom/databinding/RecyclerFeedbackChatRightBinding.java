/*
 * Binds the recycler_feedback_chat_right layout with the same ids, field types and lookup order as
 * the left chat row; only the inflated layout differs. The inflate overloads create the tree and
 * pass it to bind, which resolves iv_img, iv_user, tv_content and tv_time in order. The instance
 * is built only when all four exist; otherwise bind throws with the first missing id's resource
 * name.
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

public final class RecyclerFeedbackChatRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields are QMUIRadiusImageView, distinguished only by the ids iv_img and iv_user.
   */
  @NonNull
  public final QMUIRadiusImageView ivImg;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private RecyclerFeedbackChatRightBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerFeedbackChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row view with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFeedbackChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated detached and attached only through addView below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_feedback_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFeedbackChatRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      // Because the generic result is cast on assignment, a wrongly typed view under iv_img throws
      // ClassCastException rather than taking the missing-view branch.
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

      // Requires a ConstraintLayout root; reaching this line means every child lookup returned
      // non-null.
      return new RecyclerFeedbackChatRightBinding((ConstraintLayout) rootView, ivImg, ivUser,
          tvContent, tvTime);
    }
    // If tv_content is absent after both images are found, id is R.id.tv_content and that name
    // appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves eight views from a RelativeLayout-rooted tree: an avatar, two RecyclerViews, three text
 * views and a divider. inflate builds the tree without attaching it through the inflater and then
 * delegates to bind. bind looks up every id in a fixed order, builds the holder only when all are
 * found, and otherwise throws with the resource name of the first missing id. Fields are final and
 * public, so callers read them directly.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerHomeQuizDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView name;

  /**
   * quizDetailList and quizImageList share the RecyclerView type, so only their distinct ids,
   * mRecyclerQuizDetail and mRecyclerHomeQuizImg, keep them apart.
   */
  @NonNull
  public final RecyclerView quizDetailList;

  @NonNull
  public final RecyclerView quizImageList;

  @NonNull
  public final QMUIRadiusImageView userImage;

  /**
   * The arguments follow bind's search order: the image list comes before the detail list, and the
   * text views come before the divider. Swapping the two RecyclerView arguments would still
   * compile.
   */
  private RecyclerHomeQuizDetailBinding(@NonNull RelativeLayout root,
      @NonNull QMUIRadiusImageView userImage, @NonNull RecyclerView quizImageList,
      @NonNull RecyclerView quizDetailList, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView likes, @NonNull View divider) {
    this.root = root;
    this.content = content;
    this.divider = divider;
    this.likes = likes;
    this.name = name;
    this.quizDetailList = quizDetailList;
    this.quizImageList = quizImageList;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root; with true the inflater would
    // return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.recycler_home_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeQuizDetailBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and id holds the current one when a null triggers the break.
    // If mRecyclerQuizDetail is missing, the avatar and image list have already been found, the
    // later four lookups are skipped, and the exception names mRecyclerQuizDetail.
    missingId: {
      id = R.id.iv_userImg;
      QMUIRadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerHomeQuizImg;
      RecyclerView quizImageList = ViewBindings.findChildViewById(rootView, id);
      if (quizImageList == null) {
        break missingId;
      }

      id = R.id.mRecyclerQuizDetail;
      RecyclerView quizDetailList = ViewBindings.findChildViewById(rootView, id);
      if (quizDetailList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so another root type throws
      // ClassCastException here.
      return new RecyclerHomeQuizDetailBinding((RelativeLayout) rootView, userImage, quizImageList,
          quizDetailList, content, name, likes, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

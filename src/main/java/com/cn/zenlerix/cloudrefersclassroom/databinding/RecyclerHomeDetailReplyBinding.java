/*
 * Collects seven views from a RelativeLayout-rooted tree: an avatar image, a RecyclerView for
 * images, three text views and a divider. Both inflate overloads produce the tree and pass it to
 * bind, the only path to the private constructor. bind checks each id in turn and throws on the
 * first one missing, so a returned instance never holds a null view.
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

public final class RecyclerHomeDetailReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView name;

  /**
   * The divider is typed as plain View, so any view type carrying that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView likes;

  @NonNull
  public final QMUIRadiusImageView userImage;

  /**
   * The parameter order follows bind's search order rather than the field order; content, name and
   * likes are all TextView, so a reordering there would compile and bind the wrong views.
   */
  private RecyclerHomeDetailReplyBinding(@NonNull RelativeLayout root,
      @NonNull QMUIRadiusImageView userImage, @NonNull RecyclerView imageList,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView likes,
      @NonNull View divider) {
    this.root = root;
    this.content = content;
    this.imageList = imageList;
    this.name = name;
    this.divider = divider;
    this.likes = likes;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated root, not the parent, is returned. A null parent is
    // allowed only while attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.recycler_home_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeDetailReplyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in this order, each recording its id first. The first null breaks out,
    // leaving id at that child for the message below. For example, if only view_line is missing,
    // five views are found first and the exception names view_line.
    missingId: {
      id = R.id.iv_userImg;
      QMUIRadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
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

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails with
      // ClassCastException here.
      return new RecyclerHomeDetailReplyBinding((RelativeLayout) rootView, userImage, imageList,
          content, name, likes, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

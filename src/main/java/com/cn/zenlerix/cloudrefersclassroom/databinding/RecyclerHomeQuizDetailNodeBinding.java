/*
 * Resolves six views from a RelativeLayout-rooted tree: an avatar, four text views and a divider.
 * Either inflate overload produces the tree and passes it to bind. bind checks the ids one by one
 * and constructs the holder only after all are present; the first missing id ends the search with
 * a NullPointerException naming it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerHomeQuizDetailNodeBinding implements ViewBinding {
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

  @NonNull
  public final TextView replyTotal;

  @NonNull
  public final QMUIRadiusImageView userImage;

  /**
   * The parameter order mirrors bind's lookups, not the field order. Four of the six are TextView,
   * so swapping content, name, replyTotal or likes would compile and bind the wrong view.
   */
  private RecyclerHomeQuizDetailNodeBinding(@NonNull RelativeLayout root,
      @NonNull QMUIRadiusImageView userImage, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView replyTotal, @NonNull TextView likes, @NonNull View divider) {
    this.root = root;
    this.content = content;
    this.divider = divider;
    this.likes = likes;
    this.name = name;
    this.replyTotal = replyTotal;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeQuizDetailNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeQuizDetailNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since it would then return the parent. The inflated
    // root goes to bind, and attaching is left to the addView call.
    View root = inflater.inflate(R.layout.recycler_home_quiz_detail_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeQuizDetailNodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed iv_userImg, tv_content, tv_name, tv_reply_total, tv_zan, view_line, and each
    // one sets id beforehand. If tv_reply_total is absent, three views are found, the break skips
    // the last two, and the message reports tv_reply_total.
    missingId: {
      id = R.id.iv_userImg;
      QMUIRadiusImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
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

      id = R.id.tv_reply_total;
      TextView replyTotal = ViewBindings.findChildViewById(rootView, id);
      if (replyTotal == null) {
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

      // The cast requires a RelativeLayout root, so another root type throws ClassCastException
      // rather than the missing-id exception.
      return new RecyclerHomeQuizDetailNodeBinding((RelativeLayout) rootView, userImage, content,
          name, replyTotal, likes, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the recycler_practice_item_list layout: a RelativeLayout root and three text views with
 * ids tv_name, tv_practice_num and tv_user_practice_num. inflate builds the tree and defers to
 * bind. bind resolves the three text views in that order and constructs the binding once all are
 * found.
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

/**
 * 试题
 */
public final class RecyclerPracticeItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 试题名称
   */
  @NonNull
  public final TextView tvName;

  /**
   * 测试
   */
  @NonNull
  public final TextView tvPracticeNum;

  /**
   * 用户测试
   */
  @NonNull
  public final TextView tvUserPracticeNum;

  /**
   * Private, so bind is the one way to obtain an instance, and its null checks cover every field.
   */
  private RecyclerPracticeItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvPracticeNum,
      @NonNull TextView tvUserPracticeNum) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPracticeNum = tvPracticeNum;
    this.tvUserPracticeNum = tvUserPracticeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPracticeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPracticeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it. The manual addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_practice_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPracticeItemListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice_num;
      TextView tvPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_practice_num;
      TextView tvUserPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPracticeNum == null) {
        break missingId;
      }

      return new RecyclerPracticeItemListBinding((RelativeLayout) rootView, tvName, tvPracticeNum,
          tvUserPracticeNum);
    }
    // Example: a layout missing only tv_user_practice_num passes the first two lookups and leaves
    // id at R.id.tv_user_practice_num. It then fails with that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

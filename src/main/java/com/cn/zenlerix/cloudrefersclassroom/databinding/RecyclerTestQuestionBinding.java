/*
 * Binds a test question row whose root is a rounded relative layout holding a background image and
 * two text views. inflate creates the tree, optionally adds it to the given parent and passes it
 * to bind. bind checks each child in turn and builds the binding only when all three exist.
 * Callers fill in the row through the public fields and get the container from getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerTestQuestionBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPracticeProgress;

  private RecyclerTestQuestionBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull TextView tvName, @NonNull TextView tvPracticeProgress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
    this.tvPracticeProgress = tvPracticeProgress;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container type, while false
    // keeps it from attaching. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.recycler_test_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTestQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice_progress;
      TextView tvPracticeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeProgress == null) {
        break missingId;
      }

      // This cast ties the binding to a QMUIRoundRelativeLayout root; if the layout's root element
      // changes type, bind fails here.
      return new RecyclerTestQuestionBinding((QMUIRoundRelativeLayout) rootView, ivBg, tvName,
          tvPracticeProgress);
    }
    // This line is reached only by a break, with id holding the resource ID of the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

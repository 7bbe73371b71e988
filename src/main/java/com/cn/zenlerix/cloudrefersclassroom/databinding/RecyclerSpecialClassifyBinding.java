/*
 * Holds typed references to the cover image, content text, course-number button and title text of
 * one inflated recycler_special_classify tree. Both inflate overloads funnel into bind, which
 * resolves the four children by id and throws on the first one absent, so a built instance never
 * carries a null view.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.RoundImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerSpecialClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final QMUIRoundButton tvCourseNum;

  @NonNull
  public final TextView tvTitle;

  private RecyclerSpecialClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull TextView tvContent,
      @NonNull QMUIRoundButton tvCourseNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvCourseNum = tvCourseNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so the root's layout width
    // and height from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_special_classify, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSpecialClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out here with id still set to the id just searched; checks run top
    // to bottom, so if both tv_content and tv_title are missing, the exception names tv_content.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      QMUIRoundButton tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not this method's NullPointerException, if the root is
      // not a RelativeLayout.
      return new RecyclerSpecialClassifyBinding((RelativeLayout) rootView, ivCover, tvContent,
          tvCourseNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

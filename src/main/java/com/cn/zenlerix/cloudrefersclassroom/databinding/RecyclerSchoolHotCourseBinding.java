/*
 * Inflates the recycler_school_hot_course layout, or wraps a view tree already built from it, and
 * holds its RelativeLayout root plus six child views as final typed fields. Both inflate overloads
 * end in bind, which finds every child by id before the private constructor runs, so no instance
 * is ever created with a child missing. Callers read the fields directly after creation, and the
 * object keeps no other state.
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

public final class RecyclerSchoolHotCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private RecyclerSchoolHotCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivCover, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSchoolHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSchoolHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching it; attaching happens just below, and only when the caller asks.
    View root = inflater.inflate(R.layout.recycler_school_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSchoolHotCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the id tried last, so a break leaves it naming the child that was not found;
    // if several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new RecyclerSchoolHotCourseBinding((RelativeLayout) rootView, ivCover, tvContent,
          tvName, tvPeopleNum, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

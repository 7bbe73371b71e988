/*
 * Gives typed access to the my_study_header layout: a QMUI round button, a radius image, a QMUI
 * relative layout and two text views, all under a LinearLayout root. inflate creates the tree and
 * passes its root to bind, which checks five IDs in turn before building the binding. tabContainer
 * is not looked up; it is the root layout itself, so getRoot and tabContainer return the same
 * object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class MyStudyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnContinueStudy;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final QMUIRelativeLayout relativeTop;

  /**
   * Set from the root in bind, not from a child lookup, so changes made through it act on the
   * whole header.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private MyStudyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnContinueStudy, @NonNull QMUIRadiusImageView ivCover,
      @NonNull QMUIRelativeLayout relativeTop, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueStudy = btnContinueStudy;
    this.ivCover = ivCover;
    this.relativeTop = relativeTop;
    this.tabContainer = tabContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStudyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the new root to parent only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static MyStudyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_study_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStudyHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continue_study;
      QMUIRoundButton btnContinueStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueStudy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.relative_top;
      QMUIRelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // Needs no null check because it is the root, already known to exist. If the root is not a
      // LinearLayout, this cast throws ClassCastException before tv_content or tv_title is
      // searched.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MyStudyHeaderBinding((LinearLayout) rootView, btnContinueStudy, ivCover,
          relativeTop, tabContainer, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

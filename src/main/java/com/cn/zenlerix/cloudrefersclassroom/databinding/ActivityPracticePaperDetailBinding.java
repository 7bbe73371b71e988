/*
 * Binds the practice paper detail layout: start button, tab segment, ViewPager, two text views,
 * and the root layout, which is also exposed as the public rootLy field. Construction runs through
 * bind, reached directly or through either inflate overload. bind looks children up one at a time
 * and builds the binding only once every required view is found. The first absent id ends the
 * search and is reported by name in a NullPointerException.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityPracticePaperDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final QMUITabSegment qmuiTab;

  @NonNull
  public final QMUIWindowInsetRelativeLayout rootLy;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager vp;

  private ActivityPracticePaperDetailBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull QMUIRoundButton btnStart, @NonNull QMUITabSegment qmuiTab,
      @NonNull QMUIWindowInsetRelativeLayout rootLy, @NonNull TextView tvExam,
      @NonNull TextView tvName, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.qmuiTab = qmuiTab;
    this.rootLy = rootLy;
    this.tvExam = tvExam;
    this.tvName = tvName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticePaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticePaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout root. If attachToParent is true, the root
    // is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_practice_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticePaperDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed. For
    // example, with btn_start and qmuiTab present but tv_exam absent, the message names tv_exam.
    missingId: {
      id = R.id.btn_start;
      QMUIRoundButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      // rootLy is the root view cast, not a lookup, so it is the same object getRoot returns and
      // is never reported missing.
      QMUIWindowInsetRelativeLayout rootLy = (QMUIWindowInsetRelativeLayout) rootView;

      id = R.id.tv_exam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityPracticePaperDetailBinding((QMUIWindowInsetRelativeLayout) rootView,
          btnStart, qmuiTab, rootLy, tvExam, tvName, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_my_reply_and_question layout, whose root is the project's
 * QMUIWindowInsetLinearLayout. The layout holds an ImageButton, a LinearLayout, a plain View, a
 * ViewPager, a QMUITabSegment and three TextViews. inflate builds the view tree and passes its
 * root to bind. bind looks up the eight children in order and either returns a fully filled
 * instance or throws on the first ID that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityMyReplyAndQuestionBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ImageButton ivFinish;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Typed as a plain View. Callers get only View methods on it unless they cast it.
   */
  @NonNull
  public final View mTopbarHeihgt;

  @NonNull
  public final ViewPager myQuestionVp;

  @NonNull
  public final QMUITabSegment qmuiTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManagement;

  private ActivityMyReplyAndQuestionBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ImageButton ivFinish, @NonNull LinearLayout llDelete, @NonNull View mTopbarHeihgt,
      @NonNull ViewPager myQuestionVp, @NonNull QMUITabSegment qmuiTab, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvManagement) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.llDelete = llDelete;
    this.mTopbarHeihgt = mTopbarHeihgt;
    this.myQuestionVp = myQuestionVp;
    this.qmuiTab = qmuiTab;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvManagement = tvManagement;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReplyAndQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout parameters to use for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReplyAndQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at this point. addView runs only when attachToParent is true, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_reply_and_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReplyAndQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that the code after the labeled block knows which lookup
    // broke out.
    missingId: {
      id = R.id.iv_finish;
      ImageButton ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The ID name is kept exactly as it is spelled in the layout. Renaming it in either place
      // breaks this lookup.
      id = R.id.mTopbarHeihgt;
      View mTopbarHeihgt = ViewBindings.findChildViewById(rootView, id);
      if (mTopbarHeihgt == null) {
        break missingId;
      }

      id = R.id.my_question_vp;
      ViewPager myQuestionVp = ViewBindings.findChildViewById(rootView, id);
      if (myQuestionVp == null) {
        break missingId;
      }

      id = R.id.qmuiTab;
      QMUITabSegment qmuiTab = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      // This cast ties the binding to a layout whose root is QMUIWindowInsetLinearLayout. Any
      // other root type throws ClassCastException here.
      return new ActivityMyReplyAndQuestionBinding((QMUIWindowInsetLinearLayout) rootView, ivFinish,
          llDelete, mTopbarHeihgt, myQuestionVp, qmuiTab, tvCancel, tvDelete, tvManagement);
    }
    // The code reaches this point only through a break, so id holds the ID of the missing view
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

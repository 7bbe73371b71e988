/*
 * Binds the header_teacher_dianming layout, whose root must be a FrameLayout, to six child views:
 * a nested FrameLayout, a RecyclerView, two TextViews and two plain Views. inflate builds the tree
 * and passes it to bind. bind finds each child by id in field order and builds the binding, or
 * throws on the first one that is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class HeaderTeacherDianmingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by id fraglayout, separate from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout fraglayout;

  @NonNull
  public final RecyclerView mRecyclerSignSituation;

  @NonNull
  public final TextView tvLocaltionText;

  @NonNull
  public final TextView tvSignTime;

  /**
   * viewMarginLeft and viewMarginRight are typed as plain View, so any view class under
   * view_marginLeft or view_marginRight satisfies the lookup.
   */
  @NonNull
  public final View viewMarginLeft;

  @NonNull
  public final View viewMarginRight;

  private HeaderTeacherDianmingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fraglayout, @NonNull RecyclerView mRecyclerSignSituation,
      @NonNull TextView tvLocaltionText, @NonNull TextView tvSignTime,
      @NonNull View viewMarginLeft, @NonNull View viewMarginRight) {
    this.rootView = rootView;
    this.fraglayout = fraglayout;
    this.mRecyclerSignSituation = mRecyclerSignSituation;
    this.tvLocaltionText = tvLocaltionText;
    this.tvSignTime = tvSignTime;
    this.viewMarginLeft = viewMarginLeft;
    this.viewMarginRight = viewMarginRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTeacherDianmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTeacherDianmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_teacher_dianming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTeacherDianmingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the failing id in it. Example: if
    // tv_sign_time is missing, fraglayout, mRecyclerSignSituation and tv_localtion_text are found,
    // id becomes R.id.tv_sign_time, and the two margin views are not searched.
    missingId: {
      id = R.id.fraglayout;
      FrameLayout fraglayout = ViewBindings.findChildViewById(rootView, id);
      if (fraglayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerSignSituation;
      RecyclerView mRecyclerSignSituation = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSignSituation == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text;
      TextView tvLocaltionText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaltionText == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.view_marginLeft;
      View viewMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginLeft == null) {
        break missingId;
      }

      id = R.id.view_marginRight;
      View viewMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new HeaderTeacherDianmingBinding((FrameLayout) rootView, fraglayout,
          mRecyclerSignSituation, tvLocaltionText, tvSignTime, viewMarginLeft, viewMarginRight);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three TextViews of the include_layout_middle layout and to its
 * QMUILinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each TextView, fails on the first missing id, and otherwise calls the private
 * constructor.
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

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class IncludeLayoutMiddleBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView mTvRanking;

  @NonNull
  public final TextView mTvStudyOver;

  @NonNull
  public final TextView mTvStudyTime;

  /**
   * Not a child: bind takes it from the root cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final QMUILinearLayout middleLayout;

  private IncludeLayoutMiddleBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView mTvRanking,
      @NonNull TextView mTvStudyOver, @NonNull TextView mTvStudyTime,
      @NonNull QMUILinearLayout middleLayout) {
    this.rootView = rootView;
    this.mTvRanking = mTvRanking;
    this.mTvStudyOver = mTvStudyOver;
    this.mTvStudyTime = mTvStudyTime;
    this.middleLayout = middleLayout;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching by hand keeps the inflated root as the view passed to bind; parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static IncludeLayoutMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutMiddleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mTvRanking;
      TextView mTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (mTvRanking == null) {
        break missingId;
      }

      id = R.id.mTvStudyOver;
      TextView mTvStudyOver = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudyOver == null) {
        break missingId;
      }

      id = R.id.mTvStudyTime;
      TextView mTvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStudyTime == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass, so a root of another type fails with
      // ClassCastException instead of the missing-id error.
      QMUILinearLayout middleLayout = (QMUILinearLayout) rootView;

      return new IncludeLayoutMiddleBinding((QMUILinearLayout) rootView, mTvRanking, mTvStudyOver,
          mTvStudyTime, middleLayout);
    }
    // For example, with mTvStudyOver absent, mTvRanking passes, id keeps R.id.mTvStudyOver, and
    // that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

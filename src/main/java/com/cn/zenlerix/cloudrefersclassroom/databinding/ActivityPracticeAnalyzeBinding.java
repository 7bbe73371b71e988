/*
 * Binds the practice-analysis layout to non-null fields: a nested top-view binding, two
 * RecyclerViews and a background view, under a window-inset relative layout root. Both inflate
 * overloads lead into bind, which resolves the children in a fixed order. It either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;

public final class ActivityPracticeAnalyzeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final LayoutTopviewBinding linaerMiddle;

  @NonNull
  public final RecyclerView mCoordinatorLayout;

  @NonNull
  public final RecyclerView mRecyclerAllClass;

  @NonNull
  public final View viewBg;

  private ActivityPracticeAnalyzeBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull LayoutTopviewBinding linaerMiddle, @NonNull RecyclerView mCoordinatorLayout,
      @NonNull RecyclerView mRecyclerAllClass, @NonNull View viewBg) {
    this.rootView = rootView;
    this.linaerMiddle = linaerMiddle;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mRecyclerAllClass = mRecyclerAllClass;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. Adding the root to parent
    // is a separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linaer_middle;
      View linaerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linaerMiddle == null) {
        break missingId;
      }
      // The found child is wrapped by LayoutTopviewBinding.bind before the remaining lookups run.
      // Any exception from that call propagates as is, instead of the missing-id message built
      // below.
      LayoutTopviewBinding binding_linaerMiddle = LayoutTopviewBinding.bind(linaerMiddle);

      id = R.id.mCoordinatorLayout;
      RecyclerView mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerAllClass;
      RecyclerView mRecyclerAllClass = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAllClass == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a QMUIWindowInsetRelativeLayout. Otherwise it throws
      // ClassCastException, even though all lookups succeeded.
      return new ActivityPracticeAnalyzeBinding((QMUIWindowInsetRelativeLayout) rootView,
          binding_linaerMiddle, mCoordinatorLayout, mRecyclerAllClass, viewBg);
    }
    // getResourceName turns the id left from the failed step into its full package:type/entry name
    // for the message. For example, a missing view_bg yields a name ending in id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the activity_more_college layout: a CoordinatorLayout root with a QMUI app bar, a
 * collapsing top bar and a top bar, an ImageView, a RecyclerView, a TextView and a plain View.
 * Callers either inflate a new tree or pass an existing root to bind. Both paths resolve all seven
 * children once and store them in final fields, so later access needs no lookup. If any child is
 * missing, bind throws and no instance is created.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class ActivityMoreCollegeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIAppBarLayout appBarLayout;

  @NonNull
  public final QMUICollapsingTopBarLayout collapsingTopbarLayout;

  @NonNull
  public final ImageView ivMotto;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  private ActivityMoreCollegeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIAppBarLayout appBarLayout,
      @NonNull QMUICollapsingTopBarLayout collapsingTopbarLayout, @NonNull ImageView ivMotto,
      @NonNull RecyclerView mRecyclerList, @NonNull QMUITopBar topbar, @NonNull TextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingTopbarLayout = collapsingTopbarLayout;
    this.ivMotto = ivMotto;
    this.mRecyclerList = mRecyclerList;
    this.topbar = topbar;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached tree. It is equivalent to calling the three-argument form with a
    // null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView only on request, keeps a single
    // code path for both cases. It also means bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_more_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCollegeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first missing child. If both iv_motto and
    // tv_name are absent, only iv_motto is reported.
    missingId: {
      id = R.id.appBarLayout;
      QMUIAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_topbar_layout;
      QMUICollapsingTopBarLayout collapsingTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingTopbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_motto;
      ImageView ivMotto = ViewBindings.findChildViewById(rootView, id);
      if (ivMotto == null) {
        break missingId;
      }

      // The same ID name appears in the notification list layout. The lookup here searches only
      // inside this root, so the two layouts do not affect each other.
      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All seven references have been checked by this point. Casting rootView to
      // CoordinatorLayout is what getRoot relies on to return that type.
      return new ActivityMoreCollegeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingTopbarLayout, ivMotto, mRecyclerList, topbar, tvName, viewBg);
    }
    // getResourceName returns the full package:type/entry form of the failed ID, so the message
    // names the exact layout entry to add back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

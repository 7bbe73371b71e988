/*
 * Binds the recycler_level_four layout, whose ConstraintLayout root must hold seven child views: a
 * FrameLayout, three ImageButtons, an ImageView, a QMUIProgressBar and a TextView. The inflate
 * overloads produce the root view and delegate to bind. bind resolves the children by ID in the
 * order fl_progress, iv_lock, iv_shanglian, iv_tag, iv_tick, qmui_progress, tv_level_title, and
 * stops at the first one that is absent. The resulting object exposes each child as a final public
 * field and the root through getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class RecyclerLevelFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageButton ivLock;

  @NonNull
  public final ImageButton ivShanglian;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageButton ivTick;

  @NonNull
  public final QMUIProgressBar qmuiProgress;

  @NonNull
  public final TextView tvLevelTitle;

  private RecyclerLevelFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull ImageButton ivLock,
      @NonNull ImageButton ivShanglian, @NonNull ImageView ivTag, @NonNull ImageButton ivTick,
      @NonNull QMUIProgressBar qmuiProgress, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivLock = ivLock;
    this.ivShanglian = ivShanglian;
    this.ivTag = ivTag;
    this.ivTick = ivTick;
    this.qmuiProgress = qmuiProgress;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLevelFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the inflater does not apply the root's XML layout parameters.
    // The three-argument form supplies a container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLevelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_level_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLevelFourBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw below, carrying the ID just tried.
    // For example, if qmui_progress is missing, the first five lookups succeed, id holds
    // qmui_progress, and tv_level_title is not checked.
    missingId: {
      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageButton ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_shanglian;
      ImageButton ivShanglian = ViewBindings.findChildViewById(rootView, id);
      if (ivShanglian == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageButton ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.qmui_progress;
      QMUIProgressBar qmuiProgress = ViewBindings.findChildViewById(rootView, id);
      if (qmuiProgress == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RecyclerLevelFourBinding((ConstraintLayout) rootView, flProgress, ivLock,
          ivShanglian, ivTag, ivTick, qmuiProgress, tvLevelTitle);
    }
    // Turns the numeric ID into its resource name for the message. The exception type is
    // NullPointerException even though nothing null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

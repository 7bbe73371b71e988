/*
 * Holds references to the views of the recycler_teacher_comments_provider layout: a
 * ConstraintLayout root containing a RecyclerView, a TextView and two plain View children. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the four children
 * by ID and builds the instance only once all are found, so every public field is non-null for the
 * life of the object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerTeacherCommentsProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mRecyclerComments;

  @NonNull
  public final TextView tvComments;

  /**
   * viewBg and viewUnderline are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewUnderline;

  private RecyclerTeacherCommentsProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerComments, @NonNull TextView tvComments,
      @NonNull View viewBg, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.mRecyclerComments = mRecyclerComments;
    this.tvComments = tvComments;
    this.viewBg = viewBg;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherCommentsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherCommentsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent shape the layout
    // params. Attaching is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_teacher_comments_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherCommentsProviderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still set to that lookup's ID. For
    // example, a layout lacking view_bg breaks out after mRecyclerComments and tv_comments
    // succeed, and view_bg is reported.
    missingId: {
      id = R.id.mRecyclerComments;
      RecyclerView mRecyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerComments == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new RecyclerTeacherCommentsProviderBinding((ConstraintLayout) rootView,
          mRecyclerComments, tvComments, viewBg, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the entry name from getResourceName, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

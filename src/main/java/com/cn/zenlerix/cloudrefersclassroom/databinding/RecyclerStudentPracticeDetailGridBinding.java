/*
 * Binds the three child views of a practice detail grid cell, with a LinearLayout as root, to
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_practice_detail_grid.xml}.
 *
 * See {@link RecyclerStudentPracticeDetailGridBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link RecyclerStudentPracticeDetailGridBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentPracticeDetailGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * Reached only through bind, which rules out null arguments.
   */
  private RecyclerStudentPracticeDetailGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvScore) {
    this.root = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerStudentPracticeDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the cell is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_student_practice_detail_grid, parent, false);
    // With this flag set, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailGridBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_img, tv_name, tv_score; if iv_img and tv_score are both missing,
    // id is left on iv_img and only that name is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new RecyclerStudentPracticeDetailGridBinding((LinearLayout) rootView, ivImg, tvName,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

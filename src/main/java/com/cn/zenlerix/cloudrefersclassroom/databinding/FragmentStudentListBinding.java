/*
 * Holds typed references to the RecyclerView and two TextViews of the fragment_student_list
 * layout; the inflate methods produce the layout's top view, and bind locates the three views
 * under it and throws on the first one absent. The root is a FrameLayout and has no public alias
 * field.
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

/**
 * Built only by bind, so all three public fields are non-null once an instance exists.
 */
public final class FragmentStudentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private FragmentStudentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerList, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.mRecyclerList = mRecyclerList;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout's top view; when attachToParent is true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order mRecyclerList, tv_name, tv_number; the root must be a FrameLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerList;
      RecyclerView mRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new FragmentStudentListBinding((FrameLayout) rootView, mRecyclerList, tvName,
          tvNumber);
    }
    // If tv_name is missing, id is R.id.tv_name here, since the lookup for tv_number was never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

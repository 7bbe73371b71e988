/*
 * Binds a layout rooted at a FrameLayout that holds a single RecyclerView of questions. inflate
 * builds the tree and calls bind. bind fetches the RecyclerView by id and returns a binding, or
 * throws if the view is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecycperSketchmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerQuestion;

  /**
   * Only bind calls this, after confirming recyclerQuestion is non-null.
   */
  private RecycperSketchmapBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerQuestion) {
    this.rootView = rootView;
    this.recyclerQuestion = recyclerQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycperSketchmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycperSketchmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only, and the addView below does the attaching. A null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycper_sketchmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycperSketchmapBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the break can only come from mRecyclerQuestion, so the error always
    // names that id.
    missingId: {
      id = R.id.mRecyclerQuestion;
      RecyclerView recyclerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new RecycperSketchmapBinding((FrameLayout) rootView, recyclerQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

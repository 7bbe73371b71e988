/*
 * Binds a layout whose FrameLayout root holds a PrepareView from the doikki video controller
 * library. inflate builds the tree and passes it to bind, which finds the PrepareView by id and
 * hands it, with the root, to the private constructor. A missing PrepareView ends bind with a
 * NullPointerException naming the id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

import xyz.doikki.videocontroller.component.PrepareView;

public final class RecyclerTeacherHomeWorkVideoProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * videoContainer is the root FrameLayout itself, so it and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final PrepareView prepareView;

  private RecyclerTeacherHomeWorkVideoProviderBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout videoContainer, @NonNull PrepareView prepareView) {
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.prepareView = prepareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkVideoProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkVideoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_teacher_home_work_video_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkVideoProviderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even before the PrepareView check.
    FrameLayout videoContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.prepare_view;
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      return new RecyclerTeacherHomeWorkVideoProviderBinding((FrameLayout) rootView, videoContainer,
          prepareView);
    }
    // R.id.prepare_view is the only id looked up, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

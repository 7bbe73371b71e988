/*
 * Binds a layout whose LinearLayout root holds one RecyclerView. inflate builds the tree and hands
 * it to bind, which finds the list by id and wraps it, with the root, in the private constructor.
 * If the list is absent, bind throws a NullPointerException naming the id, so a returned binding
 * always has both fields set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerTeacherHomeWorkImagesProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerImages;

  private RecyclerTeacherHomeWorkImagesProviderBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerImages) {
    this.rootLayout = rootLayout;
    this.recyclerImages = recyclerImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkImagesProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkImagesProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_teacher_home_work_images_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkImagesProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps it available for the error message after the break.
      id = R.id.mRecyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a root of another class fails with
      // ClassCastException.
      return new RecyclerTeacherHomeWorkImagesProviderBinding((LinearLayout) rootView, recyclerImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

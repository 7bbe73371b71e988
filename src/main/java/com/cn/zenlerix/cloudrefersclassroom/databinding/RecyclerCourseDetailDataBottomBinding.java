/*
 * Wraps the four child views of a course-detail bottom item rooted at a RelativeLayout, from
 * recycler_course_detail_data_bottom. The views are an image, a HorizontalProgress, a name text
 * and a progress value text. Both inflate overloads funnel into bind, which looks the ids up in
 * order and throws on the first one not found. A binding therefore either has every field or is
 * not created.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.HorizontalProgress;

public final class RecyclerCourseDetailDataBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * mProgress and tvProgressValue are separate views, and nothing here keeps the text in step with
   * the progress bar, so callers update both.
   */
  @NonNull
  public final HorizontalProgress mProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressValue;

  private RecyclerCourseDetailDataBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull HorizontalProgress mProgress, @NonNull TextView tvName,
      @NonNull TextView tvProgressValue) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.mProgress = mProgress;
    this.tvName = tvName;
    this.tvProgressValue = tvProgressValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCourseDetailDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseDetailDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching happens after inflation with addView, a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_course_detail_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseDetailDataBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mProgress;
      HorizontalProgress mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout.
      return new RecyclerCourseDetailDataBottomBinding((RelativeLayout) rootView, ivImg, mProgress,
          tvName, tvProgressValue);
    }
    // For example, a layout lacking both mProgress and tv_progress_value stops at mProgress, so
    // only that id is named in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

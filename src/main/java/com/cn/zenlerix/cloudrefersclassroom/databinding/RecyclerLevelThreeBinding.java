/*
 * Binds the recycler_level_three layout, whose ConstraintLayout root holds two required children,
 * the ImageButton iv_shanglian and the TextView tv_level_title. Callers get an instance from
 * inflate, which inflates and then binds, or from bind on a view they already have. Either way
 * both children must exist, or a NullPointerException names the first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerLevelThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivShanglian;

  @NonNull
  public final TextView tvLevelTitle;

  private RecyclerLevelThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivShanglian, @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.ivShanglian = ivShanglian;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLevelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLevelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_level_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLevelThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the child that failed.
    // With iv_shanglian present and tv_level_title missing, the thrown message names
    // tv_level_title.
    missingId: {
      id = R.id.iv_shanglian;
      ImageButton ivShanglian = ViewBindings.findChildViewById(rootView, id);
      if (ivShanglian == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      return new RecyclerLevelThreeBinding((ConstraintLayout) rootView, ivShanglian, tvLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

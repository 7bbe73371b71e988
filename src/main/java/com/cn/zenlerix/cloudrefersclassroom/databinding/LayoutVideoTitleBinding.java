/*
 * Holds references to the back image, title text, title container and speed button of the
 * layout_video_title layout, rooted in a FrameLayout behind getRoot. inflate builds the tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind searches each id in a
 * fixed order and throws for the first one missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutVideoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final QMUIRoundButton tvSpeed;

  private LayoutVideoTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull QMUIRoundButton tvSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleContainer = titleContainer;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root instead of parent, so bind searches the new tree;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back is checked first, so when several views are absent the error names back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      // Only the declared LinearLayout type is accepted: a view of another class under this id
      // throws ClassCastException at this assignment.
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      QMUIRoundButton tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new LayoutVideoTitleBinding((FrameLayout) rootView, back, title, titleContainer,
          tvSpeed);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

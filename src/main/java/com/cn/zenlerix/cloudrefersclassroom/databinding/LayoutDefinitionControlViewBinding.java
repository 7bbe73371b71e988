/*
 * Binds the layout_definition_control_view layout, a FrameLayout root with eight required
 * children, to typed fields. Among those children are a LinearLayout container, a ProgressBar, a
 * SeekBar, two ImageViews and three TextViews. inflate builds the tree and hands the root to bind,
 * which finds each child by id in a fixed order and passes them to the private constructor. A
 * missing child ends bind with a NullPointerException naming its resource, so every field of a
 * constructed binding is non-null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class LayoutDefinitionControlViewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from rootView by its own id like every other field, not through the views it
   * contains.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Its field and id are both seekBar, unlike the snake_case ids used for the other children.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * Looked up last, so it is checked only after the other seven children are all found.
   */
  @NonNull
  public final TextView tvDefinition;

  private LayoutDefinitionControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ProgressBar bottomProgress,
      @NonNull TextView currTime, @NonNull ImageView fullscreen, @NonNull ImageView ivPlay,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime, @NonNull TextView tvDefinition) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomProgress = bottomProgress;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvDefinition = tvDefinition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefinitionControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving attachment of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefinitionControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_definition_control_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefinitionControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutDefinitionControlViewBinding((FrameLayout) rootView, bottomContainer,
          bottomProgress, currTime, fullscreen, ivPlay, seekBar, totalTime, tvDefinition);
    }
    // For example, if iv_play is absent, id holds it here and the message names that resource.
    // seekBar, total_time and tv_definition are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four ImageTextView children of the include_layout_person layout and to
 * its LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * casts the root, then looks up each child in order. It throws for the first missing id, or else
 * builds the instance through the private constructor.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImageTextView;

public final class IncludeLayoutPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself rather than a child, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final ImageTextView mTvDownload;

  @NonNull
  public final ImageTextView mTvNote;

  @NonNull
  public final ImageTextView mTvQuiz;

  @NonNull
  public final ImageTextView nightMode;

  private IncludeLayoutPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout personLayout, @NonNull ImageTextView mTvDownload,
      @NonNull ImageTextView mTvNote, @NonNull ImageTextView mTvQuiz,
      @NonNull ImageTextView nightMode) {
    this.rootView = rootView;
    this.personLayout = personLayout;
    this.mTvDownload = mTvDownload;
    this.mTvNote = mTvNote;
    this.mTvQuiz = mTvQuiz;
    this.nightMode = nightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. It must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static IncludeLayoutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout personLayout = (LinearLayout) rootView;

      id = R.id.mTvDownload;
      ImageTextView mTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownload == null) {
        break missingId;
      }

      id = R.id.mTvNote;
      ImageTextView mTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mTvNote == null) {
        break missingId;
      }

      id = R.id.mTvQuiz;
      ImageTextView mTvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuiz == null) {
        break missingId;
      }

      id = R.id.nightMode;
      ImageTextView nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      return new IncludeLayoutPersonBinding((LinearLayout) rootView, personLayout, mTvDownload,
          mTvNote, mTvQuiz, nightMode);
    }
    // If mTvQuiz is absent, mTvDownload and mTvNote pass, id keeps R.id.mTvQuiz, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_topic_choice layout, rooted in a QMUIWindowInsetLayout2, with
 * fields for seven child views: a ClearEditText search input, an ImageView, a LinearLayout, an
 * RlImaginaryLineView, a RecyclerView topic list, a status-bar View and a cancel TextView. inflate
 * builds the tree and hands its root to bind. bind resolves the children in a fixed order and
 * stops at the first one that is absent. The constructor runs only when all seven exist, so every
 * instance has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.RlImaginaryLineView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityTopicChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  /**
   * A child found by the id linear_one, not the root; no field in this binding refers to the root
   * view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RlImaginaryLineView topicBackground;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView cancelView;

  private ActivityTopicChoiceBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull ClearEditText searchEditText, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull RlImaginaryLineView topicBackground,
      @NonNull RecyclerView topicList, @NonNull View statusBar, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.topicBackground = topicBackground;
    this.topicList = topicList;
    this.statusBar = statusBar;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for putting getRoot()
    // into a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; a given parent only
    // shapes the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_topic_choice, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicChoiceBinding bind(@NonNull View rootView) {
    // Each id is written before its lookup, so when a lookup returns null the break leaves id
    // naming that view for the message after the block.
    int id;
    missingId: {
      id = R.id.edit_search;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_topic_bg;
      RlImaginaryLineView topicBackground = ViewBindings.findChildViewById(rootView, id);
      if (topicBackground == null) {
        break missingId;
      }

      id = R.id.mRecyclerTopic;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast requires the root to be a
      // QMUIWindowInsetLayout2 and throws ClassCastException otherwise.
      return new ActivityTopicChoiceBinding((QMUIWindowInsetLayout2) rootView, searchEditText,
          imageView, linearLayout, topicBackground, topicList, statusBar, cancelView);
    }
    // Example: if statusBarView is missing, the first five lookups succeed, the sixth breaks with
    // id equal to R.id.statusBarView, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the child views of the recycler_shujifenxi layout, whose
 * RelativeLayout root contains one LinearLayout and four TextViews. Both inflate overloads build
 * the view tree unattached and pass it to bind. bind looks up each required child by id and either
 * returns a binding over all five or throws a NullPointerException naming the first one it could
 * not find. Callers then read the public final fields instead of calling findViewById again, and
 * use getRoot to place the tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerShujifenxiBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It stays private and is reached only through getRoot, which
   * narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final TextView knowledge;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreProportion;

  private RecyclerShujifenxiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearMiddle, @NonNull TextView knowledge, @NonNull TextView number,
      @NonNull TextView score, @NonNull TextView scoreProportion) {
    this.rootView = rootView;
    this.linearMiddle = linearMiddle;
    this.knowledge = knowledge;
    this.number = number;
    this.score = score;
    this.scoreProportion = scoreProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShujifenxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument overload when the root must size itself against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShujifenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent is passed only so the root receives layout params
    // generated by it; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.recycler_shujifenxi, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShujifenxiBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.linear_middle;
      LinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView knowledge = ViewBindings.findChildViewById(rootView, id);
      if (knowledge == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_score_proportion;
      TextView scoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (scoreProportion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new RecyclerShujifenxiBinding((RelativeLayout) rootView, linearMiddle, knowledge,
          number, score, scoreProportion);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.cn.zenlerix.cloudrefersclassroom:id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

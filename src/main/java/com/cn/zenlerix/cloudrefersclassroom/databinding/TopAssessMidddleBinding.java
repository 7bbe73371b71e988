/*
 * Inflates the top_assess_midddle layout and keeps typed references to seven of its views under
 * the app's QMUIContinuousNestedTopRelativeLayout root. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and throws on the first one it cannot find. Only bind calls
 * the private constructor, so each field is assigned once and is non-null in any instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIContinuousNestedTopRelativeLayout;

public final class TopAssessMidddleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the type is the app's own widget class, so the layout's root element must
   * be that class for the cast in bind to succeed.
   */
  @NonNull
  private final QMUIContinuousNestedTopRelativeLayout root;

  /**
   * Comes from R.id.frame; nothing is added to this FrameLayout here.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout linearMiddle;

  /**
   * Comes from R.id.mRecyclerDetail. No adapter or layout manager is set on it here, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final TextView commitItemNumber;

  @NonNull
  public final TextView commitNumber;

  @NonNull
  public final TextView commitStudentItem;

  @NonNull
  public final TextView uncommitItemNumber;

  /**
   * Called only from bind, with the seven views in the same order as the lookups. Four of the
   * arguments are adjacent TextViews, so reordering them would still compile but would bind the
   * wrong views.
   */
  private TopAssessMidddleBinding(@NonNull QMUIContinuousNestedTopRelativeLayout root,
      @NonNull FrameLayout frame, @NonNull LinearLayout linearMiddle,
      @NonNull RecyclerView detailRecycler, @NonNull TextView commitItemNumber,
      @NonNull TextView commitNumber, @NonNull TextView commitStudentItem,
      @NonNull TextView uncommitItemNumber) {
    this.root = root;
    this.frame = frame;
    this.linearMiddle = linearMiddle;
    this.detailRecycler = detailRecycler;
    this.commitItemNumber = commitItemNumber;
    this.commitNumber = commitNumber;
    this.commitStudentItem = commitStudentItem;
    this.uncommitItemNumber = uncommitItemNumber;
  }

  @Override
  @NonNull
  public QMUIContinuousNestedTopRelativeLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's XML layout params remain unapplied until the caller adds the view
   * to a container.
   */
  @NonNull
  public static TopAssessMidddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopAssessMidddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent, so bind gets the view
    // it casts. Parent still supplies layout params.
    View root = inflater.inflate(R.layout.top_assess_midddle, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each found view must match the type of its field.
   */
  @NonNull
  public static TopAssessMidddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if tv_commit_number were absent,
    // frame, linear_middle, mRecyclerDetail and tv_commit_item_number are found first, and the
    // message then names tv_commit_number.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.linear_middle;
      LinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      id = R.id.mRecyclerDetail;
      RecyclerView detailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.tv_commit_item_number;
      TextView commitItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (commitItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit_number;
      TextView commitNumber = ViewBindings.findChildViewById(rootView, id);
      if (commitNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit_student_item;
      TextView commitStudentItem = ViewBindings.findChildViewById(rootView, id);
      if (commitStudentItem == null) {
        break missingId;
      }

      id = R.id.tv_uncommit_item_number;
      TextView uncommitItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (uncommitItemNumber == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root of any other class throws
      // ClassCastException here.
      return new TopAssessMidddleBinding((QMUIContinuousNestedTopRelativeLayout) rootView, frame,
          linearMiddle, detailRecycler, commitItemNumber, commitNumber, commitStudentItem,
          uncommitItemNumber);
    }
    // Converts the failed id into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_search_student layout, whose root is a
 * ConstraintLayout. The layout holds a search box, a start button, a cancel text, a student list
 * and several constraint helpers. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves nine children by id in a fixed order and passes them with the cast root to
 * the private constructor. The first child that is missing makes bind throw a NullPointerException
 * naming its id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ClearEditText;

public final class ActivitySearchStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a View subclass, so bind looks it up and requires it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ClearEditText searchEdit;

  /**
   * Guidelines are Views too. All three are required, and a layout without any of them fails to
   * bind.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView studentList;

  @NonNull
  public final TextView cancelText;

  private ActivitySearchStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button startButton, @NonNull ClearEditText searchEdit,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView studentList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.startButton = startButton;
    this.searchEdit = searchEdit;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.linearLayout = linearLayout;
    this.studentList = studentList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the returned view is the layout root
    // itself. Attaching is done separately below, and only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStudentBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it identifies the view that was
    // not found.
    int id;
    missingId: {
      // The lookups run in a fixed order. With several ids missing, only the first in this
      // sequence appears in the error.
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.edit_search;
      ClearEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_student;
      RecyclerView studentList = ViewBindings.findChildViewById(rootView, id);
      if (studentList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Unlike the other bindings, no field aliases the root here. The cast to ConstraintLayout
      // happens only after all nine lookups succeed, and it throws ClassCastException for another
      // root type.
      return new ActivitySearchStudentBinding((ConstraintLayout) rootView, barrier, startButton,
          searchEdit, firstGuideline, secondGuideline, thirdGuideline, linearLayout, studentList,
          cancelText);
    }
    // For example, if only tv_cancel is missing, the first eight lookups succeed, id holds
    // R.id.tv_cancel, and the exception message ends with its name in package:id/tv_cancel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to layout fragment_course_detail_data, whose root is a NestedScrollView. It
 * holds one QuestionTotalView, three RecyclerViews and two QMUILinearLayouts. inflate() builds the
 * tree detached, optionally adds it to a parent, and passes it to bind(). bind() finds the six
 * children in id order, casts the root, and returns the binding, or throws naming the first id it
 * could not find.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QuestionTotalView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class FragmentCourseDetailDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Filled from id mArcView. Its type is a project widget, and bind() requires only that a view of
   * that type exists under this id.
   */
  @NonNull
  public final QuestionTotalView arcView;

  /**
   * Filled from mRecyclerBrowse. The three RecyclerView fields keep the id suffix but move it to
   * the front of the name.
   */
  @NonNull
  public final RecyclerView browseRecycler;

  @NonNull
  public final RecyclerView keJianShuRecycler;

  @NonNull
  public final RecyclerView questionTypeRecycler;

  /**
   * Filled from id qmuiBottomLiear, which is spelled differently from this field name.
   */
  @NonNull
  public final QMUILinearLayout bottomLinear;

  @NonNull
  public final QMUILinearLayout middleLinear;

  /**
   * This is the root itself, cast in bind(), so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  private FragmentCourseDetailDataBinding(@NonNull NestedScrollView rootView,
      @NonNull QuestionTotalView arcView, @NonNull RecyclerView browseRecycler,
      @NonNull RecyclerView keJianShuRecycler, @NonNull RecyclerView questionTypeRecycler,
      @NonNull QMUILinearLayout bottomLinear, @NonNull QMUILinearLayout middleLinear,
      @NonNull NestedScrollView rootScrollView) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.browseRecycler = browseRecycler;
    this.keJianShuRecycler = keJianShuRecycler;
    this.questionTypeRecycler = questionTypeRecycler;
    this.bottomLinear = bottomLinear;
    this.middleLinear = middleLinear;
    this.rootScrollView = rootScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_detail_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is mArcView, mRecyclerBrowse, mRecyclerKeJianShu, mRecyclerQuestionType,
    // qmuiBottomLiear, qmuiMiddleLinear. With several missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.mArcView;
      // The result of findChildViewById is cast at this assignment, so a view of another type
      // under mArcView throws ClassCastException instead of breaking out.
      QuestionTotalView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.mRecyclerBrowse;
      RecyclerView browseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (browseRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerKeJianShu;
      RecyclerView keJianShuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (keJianShuRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerQuestionType;
      RecyclerView questionTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeRecycler == null) {
        break missingId;
      }

      id = R.id.qmuiBottomLiear;
      QMUILinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.qmuiMiddleLinear;
      QMUILinearLayout middleLinear = ViewBindings.findChildViewById(rootView, id);
      if (middleLinear == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      return new FragmentCourseDetailDataBinding((NestedScrollView) rootView, arcView,
          browseRecycler, keJianShuRecycler, questionTypeRecycler, bottomLinear, middleLinear,
          rootScrollView);
    }
    // The name comes from whatever id was assigned just before the break that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

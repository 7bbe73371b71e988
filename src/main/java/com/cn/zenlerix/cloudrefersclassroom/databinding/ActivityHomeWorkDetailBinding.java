/*
 * Binds R.layout.activity_home_work_detail, whose QMUIWindowInsetLinearLayout root must contain a
 * QMUIRoundButton and a RecyclerView. Both inflate overloads end in bind, which finds the two
 * children by ID. It constructs the binding only when both exist and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityHomeWorkDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAnswerSubmit;

  /**
   * The field name and its ID are both mRecyclerHomeWorkDetail.
   */
  @NonNull
  public final RecyclerView mRecyclerHomeWorkDetail;

  private ActivityHomeWorkDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnAnswerSubmit, @NonNull RecyclerView mRecyclerHomeWorkDetail) {
    this.rootView = rootView;
    this.btnAnswerSubmit = btnAnswerSubmit;
    this.mRecyclerHomeWorkDetail = mRecyclerHomeWorkDetail;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so there are no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the inflated root rather than
    // parent. parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_home_work_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkDetailBinding bind(@NonNull View rootView) {
    int id;
    // The submit button is looked up first, so if both views are missing the exception names
    // btn_answer_submit.
    missingId: {
      id = R.id.btn_answer_submit;
      QMUIRoundButton btnAnswerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerSubmit == null) {
        break missingId;
      }

      id = R.id.mRecyclerHomeWorkDetail;
      RecyclerView mRecyclerHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHomeWorkDetail == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a QMUIWindowInsetLinearLayout.
      return new ActivityHomeWorkDetailBinding((QMUIWindowInsetLinearLayout) rootView,
          btnAnswerSubmit, mRecyclerHomeWorkDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to four text views inside one inflated view tree whose root is a
 * QMUIConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind finds each
 * required child by id and calls the private constructor only once all four are found, so every
 * instance holds non-null views that never change after construction.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class RecyclerHelperTeacherOperateRecordBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout root;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView operateStatus;

  @NonNull
  public final TextView time;

  private RecyclerHelperTeacherOperateRecordBinding(@NonNull QMUIConstraintLayout root,
      @NonNull TextView action, @NonNull TextView name, @NonNull TextView operateStatus,
      @NonNull TextView time) {
    this.root = root;
    this.action = action;
    this.name = name;
    this.operateStatus = operateStatus;
    this.time = time;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHelperTeacherOperateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHelperTeacherOperateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // rather than the new root and bind would search the wrong view. The parent only supplies
    // layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_helper_teacher_operate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHelperTeacherOperateRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id still naming
    // the missing child. For example, if tv_name is absent, tv_action is found, the break leaves
    // id at tv_name, and tv_time is never searched.
    missingId: {
      id = R.id.tv_action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_operate_status;
      TextView operateStatus = ViewBindings.findChildViewById(rootView, id);
      if (operateStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the given root to be a QMUIConstraintLayout; another root type fails
      // here with a ClassCastException instead of the missing-id message.
      return new RecyclerHelperTeacherOperateRecordBinding((QMUIConstraintLayout) rootView, action,
          name, operateStatus, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

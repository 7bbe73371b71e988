/*
 * Binds the homework list row from recycler_teacher_home_work, rooted in a ConstraintLayout. The
 * inflate overloads inflate detached, optionally attach the row to the parent, and pass the root
 * to bind. bind resolves eleven children by id in order and treats containerLayout as the root
 * itself. If any lookup returns null, it throws naming the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherHomeWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnd;

  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final QMUIRoundButton btnTimeEnd;

  /**
   * Project widget ImaginaryLineView, found under the id ilv_line_view rather than a name matching
   * the field.
   */
  @NonNull
  public final ImaginaryLineView lineView;

  /**
   * The root view itself, not a separate child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommitNumber;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and any element
   * type with the id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private RecyclerTeacherHomeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnEnd, @NonNull QMUIRoundButton btnStart,
      @NonNull QMUIRoundButton btnTimeEnd, @NonNull ImaginaryLineView lineView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvClassName,
      @NonNull TextView tvCommitNumber, @NonNull TextView tvIssueTime, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.btnTimeEnd = btnTimeEnd;
    this.lineView = lineView;
    this.containerLayout = containerLayout;
    this.tvClassName = tvClassName;
    this.tvCommitNumber = tvCommitNumber;
    this.tvIssueTime = tvIssueTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent-based layout params are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the row itself; attaching is handled
    // separately just below.
    View root = inflater.inflate(R.layout.recycler_teacher_home_work, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_end;
      QMUIRoundButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIRoundButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_time_end;
      QMUIRoundButton btnTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeEnd == null) {
        break missingId;
      }

      // Uses the id ilv_line_view, the same constant the detail binding uses, since one resource
      // id name maps to one value across every layout.
      id = R.id.ilv_line_view;
      ImaginaryLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast runs after the first four lookups succeed. If the root is not a ConstraintLayout,
      // the call throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_commit_number;
      TextView tvCommitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNumber == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      TextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_time_end is looked up separately from btn_time_end above; the two ids are independent,
      // and both must be present.
      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // Any element type passes this lookup, because the target type is View.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Passes the same root object twice: once as the private root and once as containerLayout.
      return new RecyclerTeacherHomeWorkBinding((ConstraintLayout) rootView, btnEnd, btnStart,
          btnTimeEnd, lineView, containerLayout, tvClassName, tvCommitNumber, tvIssueTime, tvName,
          tvTime, tvTimeEnd, viewBg);
    }
    // Converts the int id held by the failed step into a readable name such as
    // com.cn.zenlerix.cloudrefersclassroom:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

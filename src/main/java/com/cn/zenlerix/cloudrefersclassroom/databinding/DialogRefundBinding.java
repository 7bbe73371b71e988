/*
 * Creates or wraps the dialog_refund layout and exposes its ConstraintLayout root plus six
 * required children as final fields. Callers get an instance only through inflate or bind. Both
 * inflate overloads end in bind, which checks the children in a fixed order and either returns the
 * binding or throws for the first one absent. Because the children are typed, a view of the wrong
 * class under an expected ID fails at lookup, not later at use.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogRefundBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final QMUIRoundEditText etRefundReason;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvCourseBuyText;

  @NonNull
  public final TextView tvCourseTwo;

  @NonNull
  public final TextView tvRefundText;

  /**
   * The three TextView parameters share a type, so their position here is the only thing tying
   * each to its field.
   */
  private DialogRefundBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnSure,
      @NonNull QMUIRoundEditText etRefundReason, @NonNull RecyclerView recyclerList,
      @NonNull TextView tvCourseBuyText, @NonNull TextView tvCourseTwo,
      @NonNull TextView tvRefundText) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etRefundReason = etRefundReason;
    this.recyclerList = recyclerList;
    this.tvCourseBuyText = tvCourseBuyText;
    this.tvCourseTwo = tvCourseTwo;
    this.tvRefundText = tvRefundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller decides where the root
    // goes and what LayoutParams it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout_ attributes become LayoutParams
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_refund, parent, false);
    if (attachToParent) {
      // Added only when asked. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_refund_reason;
      QMUIRoundEditText etRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (etRefundReason == null) {
        break missingId;
      }

      // The layout ID is mRecyclerList while the field is recyclerList, so renaming the ID in the
      // layout breaks this lookup.
      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_course_buy_text;
      TextView tvCourseBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseBuyText == null) {
        break missingId;
      }

      id = R.id.tv_course_two;
      TextView tvCourseTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTwo == null) {
        break missingId;
      }

      id = R.id.tv_refund_text;
      TextView tvRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast still requires the root to be a
      // ConstraintLayout or bind throws ClassCastException.
      return new DialogRefundBinding((ConstraintLayout) rootView, btnSure, etRefundReason,
          recyclerList, tvCourseBuyText, tvCourseTwo, tvRefundText);
    }
    // For example, if tv_course_two and tv_refund_text are both absent, id was last set to
    // tv_course_two, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

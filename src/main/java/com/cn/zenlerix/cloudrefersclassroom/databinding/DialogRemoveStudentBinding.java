/*
 * Holds typed references to the QMUIConstraintLayout root of dialog_remove_student and to its six
 * required children. The inflate overloads build the tree, and bind walks the children in a fixed
 * order and calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming it, so every field of a returned binding is non-null. Three of the
 * children are QMUIRoundButtons, which makes argument order in the constructor call significant.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogRemoveStudentBinding implements ViewBinding {

  /**
   * Returned from getRoot with its concrete type so callers can use QMUIConstraintLayout methods
   * directly.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBg;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvRemoveMember;

  private DialogRemoveStudentBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBg, @NonNull QMUIRoundButton btnCancel,
      @NonNull QMUIRoundButton btnSure, @NonNull RecyclerView recyclerMember,
      @NonNull TextView tvClassInfo, @NonNull TextView tvRemoveMember) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.recyclerMember = recyclerMember;
    this.tvClassInfo = tvClassInfo;
    this.tvRemoveMember = tvRemoveMember;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not produce LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived LayoutParams while
    // leaving the add to the check below.
    View root = inflater.inflate(R.layout.dialog_remove_student, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveStudentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Looks up the ID mRecyclerMember, which differs from the field name recyclerMember. The
      // layout must keep this exact ID.
      id = R.id.mRecyclerMember;
      RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.tv_remove_member;
      TextView tvRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMember == null) {
        break missingId;
      }

      // The arguments are positional and btnBg, btnCancel and btnSure share one type, so swapping
      // any two would still compile but bind the wrong buttons.
      return new DialogRemoveStudentBinding((QMUIConstraintLayout) rootView, btnBg, btnCancel,
          btnSure, recyclerMember, tvClassInfo, tvRemoveMember);
    }
    // id holds whichever lookup broke out of the block. For example, a missing btn_cancel is
    // reported even when tv_class_info is also missing, because btn_cancel is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five child views of one practice option row, under a ConstraintLayout root, to typed
 * fields. Both inflate overloads inflate the layout and end in bind. bind finds each child by id
 * in declaration order and builds the binding only if every one exists. Otherwise it throws a
 * NullPointerException naming the first id that failed.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_practice_item.xml}.
 *
 * See {@link RecyclerStudentPracticeItemBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link RecyclerStudentPracticeItemBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentPracticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HtmlTextView htmlTextItem;

  @NonNull
  public final QMUIRoundButton tvCode;

  @NonNull
  public final ImageView tvCodeBg;

  /**
   * Declared as plain View, so the lookup in bind accepts any view class under this id; the same
   * holds for viewUnderline.
   */
  @NonNull
  public final View viewRightStatus;

  @NonNull
  public final View viewUnderline;

  /**
   * Private; bind passes it only views whose lookups returned non-null.
   */
  private RecyclerStudentPracticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htmlTextItem, @NonNull QMUIRoundButton tvCode,
      @NonNull ImageView tvCodeBg, @NonNull View viewRightStatus, @NonNull View viewUnderline) {
    this.root = rootView;
    this.htmlTextItem = htmlTextItem;
    this.tvCode = tvCode;
    this.tvCodeBg = tvCodeBg;
    this.viewRightStatus = viewRightStatus;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerStudentPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.recycler_student_practice_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentPracticeItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before its lookup, so a break carries the failing id out; if tv_code is
    // absent, the block stops at the second step and tv_code_bg is never searched.
    missingId: {
      id = R.id.htmlText_item;
      HtmlTextView htmlTextItem = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextItem == null) {
        break missingId;
      }

      id = R.id.tv_code;
      QMUIRoundButton tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_bg;
      // The found view must be an ImageView, or the typed assignment throws ClassCastException.
      ImageView tvCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBg == null) {
        break missingId;
      }

      id = R.id.view_right_status;
      View viewRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewRightStatus == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new RecyclerStudentPracticeItemBinding((ConstraintLayout) rootView, htmlTextItem,
          tvCode, tvCodeBg, viewRightStatus, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

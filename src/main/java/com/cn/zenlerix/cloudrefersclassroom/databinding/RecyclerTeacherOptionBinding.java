/*
 * Binds an option row whose RelativeLayout root holds a QMUIRoundButton and an HtmlTextView.
 * inflate builds the tree and passes it to bind, which finds both children by id and hands them,
 * with the root, to the private constructor. If either child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The view under tv_code must be a QMUIRoundButton. Any other class fails with
   * ClassCastException at the lookup instead of the missing-view message.
   */
  @NonNull
  public final QMUIRoundButton codeButton;

  @NonNull
  public final HtmlTextView contentHtml;

  private RecyclerTeacherOptionBinding(@NonNull RelativeLayout rootLayout,
      @NonNull QMUIRoundButton codeButton, @NonNull HtmlTextView contentHtml) {
    this.rootLayout = rootLayout;
    this.codeButton = codeButton;
    this.contentHtml = contentHtml;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerTeacherOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The root is added below when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_teacher_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherOptionBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw below report which of the two views was
    // missing; tv_code is checked first.
    missingId: {
      id = R.id.tv_code;
      QMUIRoundButton codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HtmlTextView contentHtml = ViewBindings.findChildViewById(rootView, id);
      if (contentHtml == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another class fails with
      // ClassCastException.
      return new RecyclerTeacherOptionBinding((RelativeLayout) rootView, codeButton, contentHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

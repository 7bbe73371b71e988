/*
 * Binds the dialog_app_version_instructions layout, a rounded container with an HTML text view and
 * a cancel text, to typed fields. inflate creates the tree and calls bind. bind resolves both
 * children and builds the holder, or throws naming the first missing ID.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogAppVersionInstructionsBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * Resolved from the htmlText ID, so this field's name differs from the ID it is bound to;
   * renaming either one does not affect the other.
   */
  @NonNull
  public final HtmlTextView htmlTextView;

  @NonNull
  public final TextView tvCancel;

  private DialogAppVersionInstructionsBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull HtmlTextView htmlTextView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.htmlTextView = htmlTextView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppVersionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppVersionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here, and attaching is done afterwards; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_version_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppVersionInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the lookup, so the break leaves id naming the view that was
    // not found, with htmlText checked first.
    missingId: {
      id = R.id.htmlText;
      HtmlTextView htmlTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIRoundLinearLayout.
      return new DialogAppVersionInstructionsBinding((QMUIRoundLinearLayout) rootView, htmlTextView,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

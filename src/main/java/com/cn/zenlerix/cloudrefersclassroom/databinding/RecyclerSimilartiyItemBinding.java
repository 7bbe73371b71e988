/*
 * Gives typed access to a list-item layout with a ConstraintLayout root and five children: an HTML
 * text view, a round button, an image view and two plain views. Both inflate overloads create the
 * root and pass it to bind. bind looks up each child by id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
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

public final class RecyclerSimilartiyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView htmlTextItem;

  /**
   * Declared as a QMUIRoundButton, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final QMUIRoundButton tvCode;

  /**
   * A plain ImageView, despite the tv prefix.
   */
  @NonNull
  public final ImageView tvCodeBg;

  @NonNull
  public final View viewRightStatus;

  @NonNull
  public final View viewUnderline;

  /**
   * Only bind reaches this, after every lookup has returned a view, so all five fields are
   * non-null.
   */
  private RecyclerSimilartiyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htmlTextItem, @NonNull QMUIRoundButton tvCode,
      @NonNull ImageView tvCodeBg, @NonNull View viewRightStatus, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.htmlTextItem = htmlTextItem;
    this.tvCode = tvCode;
    this.tvCodeBg = tvCodeBg;
    this.viewRightStatus = viewRightStatus;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimilartiyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilartiyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. parent only shapes its
    // layout parameters unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.recycler_similartiy_item, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilartiyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so a break leaves id on the failing view. If several
      // are missing, htmlText_item is reported before tv_code, and so on down the list.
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

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new RecyclerSimilartiyItemBinding((ConstraintLayout) rootView, htmlTextItem, tvCode,
          tvCodeBg, viewRightStatus, viewUnderline);
    }
    // Resolves the numeric id to a name such as <package>:id/view_right_status so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

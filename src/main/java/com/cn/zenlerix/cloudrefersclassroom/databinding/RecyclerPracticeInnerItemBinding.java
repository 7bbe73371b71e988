/*
 * Wraps the recycler_practice_inner_item layout, a ConstraintLayout root holding an HtmlTextView,
 * a round button, an image view and two plain views. bind checks the five children one after
 * another and builds the binding only when all are present. The inflate overloads just produce the
 * view tree and feed it to bind. The public fields give callers direct access to each child, and
 * getRoot returns the ConstraintLayout itself.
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
 * 试题
 */
public final class RecyclerPracticeInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 试题
   */
  @NonNull
  public final HtmlTextView htmlTextItem;

  /**
   * 题号
   */
  @NonNull
  public final QMUIRoundButton tvCode;

  /**
   * Declared as an ImageView even though its id is tv_code_bg. A view of another type under that
   * id makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ImageView tvCodeBg;

  /**
   * 右侧正确状态标识
   */
  @NonNull
  public final View viewRightStatus;

  /**
   * 下划线
   */
  @NonNull
  public final View viewUnderline;

  private RecyclerPracticeInnerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerPracticeInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPracticeInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned separately from the parent, so bind always receives the inflated
    // ConstraintLayout. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.recycler_practice_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPracticeInnerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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
      ImageView tvCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeBg == null) {
        break missingId;
      }

      id = R.id.view_right_status;
      // viewRightStatus and viewUnderline are typed as View, so any view class under these ids
      // passes the lookup.
      View viewRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewRightStatus == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a view tree
      // with another root type.
      return new RecyclerPracticeInnerItemBinding((ConstraintLayout) rootView, htmlTextItem, tvCode,
          tvCodeBg, viewRightStatus, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_result_draw layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up four required children by id,
 * uses the root itself as contentLayout, and builds the binding through the private constructor. A
 * missing child makes bind throw a NullPointerException that names its id, so a partly filled
 * binding is never returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityResultDrawBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final LinearLayout boxEmpty;

  @NonNull
  public final QMUIRoundButton btnAllCheck;

  @NonNull
  public final QMUIRoundButton btnRedraw;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * This is not a separate child: bind assigns the root view here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final QMUIWindowInsetLinearLayout contentLayout;

  @NonNull
  public final TextView numberText;

  private ActivityResultDrawBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull LinearLayout boxEmpty, @NonNull QMUIRoundButton btnAllCheck,
      @NonNull QMUIRoundButton btnRedraw, @NonNull RecyclerView recyclerList,
      @NonNull QMUIWindowInsetLinearLayout contentLayout, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.boxEmpty = boxEmpty;
    this.btnAllCheck = btnAllCheck;
    this.btnRedraw = btnRedraw;
    this.recyclerList = recyclerList;
    this.contentLayout = contentLayout;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so a non-null parent
    // only supplies layout params. The view is then added by hand below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_result_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultDrawBinding bind(@NonNull View rootView) {
    // This holds the id of the current lookup, so the code after the labeled block knows which id
    // to report when a lookup fails.
    int id;
    missingId: {
      id = R.id.box_empty;
      LinearLayout boxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (boxEmpty == null) {
        break missingId;
      }

      id = R.id.btn_all_check;
      QMUIRoundButton btnAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnAllCheck == null) {
        break missingId;
      }

      id = R.id.btn_redraw;
      QMUIRoundButton btnRedraw = ViewBindings.findChildViewById(rootView, id);
      if (btnRedraw == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of any other type fails with
      // ClassCastException, not with the missing-view error.
      QMUIWindowInsetLinearLayout contentLayout = (QMUIWindowInsetLinearLayout) rootView;

      id = R.id.tv_num;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      return new ActivityResultDrawBinding((QMUIWindowInsetLinearLayout) rootView, boxEmpty,
          btnAllCheck, btnRedraw, recyclerList, contentLayout, numberText);
    }
    // For example, if btn_redraw is the first lookup to fail, id still holds R.id.btn_redraw, and
    // the message ends with that name in package:id/btn_redraw form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

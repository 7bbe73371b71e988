/*
 * Binds the recycler_assess_other layout to typed references for six child views plus its
 * QMUIRoundRelativeLayout root. Both inflate overloads end in bind, which looks up each child by
 * id, in a fixed order. Once every child is found, bind passes them all to the private constructor
 * in a single call, so a binding never holds a partial set of views. Callers then read the public
 * final fields and getRoot instead of searching the view tree again.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerAssessOtherBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to QMUIRoundRelativeLayout, so passing a view of another
   * class throws ClassCastException even if every child id is present.
   */
  @NonNull
  private final QMUIRoundRelativeLayout root;

  @NonNull
  public final QMUIRoundButton btnAssessStatusText;

  @NonNull
  public final QMUIRoundButton btnAssessTimeText;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvTime;

  private RecyclerAssessOtherBinding(@NonNull QMUIRoundRelativeLayout root,
      @NonNull QMUIRoundButton btnAssessStatusText, @NonNull QMUIRoundButton btnAssessTimeText,
      @NonNull TextView tvItemName, @NonNull TextView tvName, @NonNull TextView tvRedPoint,
      @NonNull TextView tvTime) {
    this.root = root;
    this.btnAssessStatusText = btnAssessStatusText;
    this.btnAssessTimeText = btnAssessTimeText;
    this.tvItemName = tvItemName;
    this.tvName = tvName;
    this.tvRedPoint = tvRedPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerAssessOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAssessOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the new root, and bind would then search and cast the wrong view; parent still supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_assess_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAssessOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; since
    // checks run in field order, a view missing both tv_name and tv_time is reported as tv_name.
    missingId: {
      id = R.id.btn_assess_status_text;
      QMUIRoundButton btnAssessStatusText = ViewBindings.findChildViewById(rootView, id);
      if (btnAssessStatusText == null) {
        break missingId;
      }

      id = R.id.btn_assess_time_text;
      QMUIRoundButton btnAssessTimeText = ViewBindings.findChildViewById(rootView, id);
      if (btnAssessTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redPoint;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerAssessOtherBinding((QMUIRoundRelativeLayout) rootView,
          btnAssessStatusText, btnAssessTimeText, tvItemName, tvName, tvRedPoint, tvTime);
    }
    // Reached only through a break; getResourceName yields a name of the form package:id/tv_time,
    // so the message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

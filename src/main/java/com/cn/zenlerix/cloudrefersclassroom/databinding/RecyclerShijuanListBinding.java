/*
 * Inflates the recycler_shijuan_list layout, or wraps a view tree built from it, and exposes its
 * ConstraintLayout root with five child views as typed fields. bind finds the children in the
 * order of its lookups and stops at the first one absent, throwing with that id's resource name.
 * Each lookup's result is cast to the field's declared type, so a present view of the wrong class
 * fails with ClassCastException instead.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerShijuanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivCircle;

  @NonNull
  public final QMUIRoundButton tvIssueAssess;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view with the view_bg id passes the lookup, whatever its
   * class.
   */
  @NonNull
  public final View viewBg;

  private RecyclerShijuanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivCircle, @NonNull QMUIRoundButton tvIssueAssess,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvIssueAssess = tvIssueAssess;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShijuanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShijuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_shijuan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShijuanListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each of the five lookups, so a break always leaves it on the id
    // whose lookup returned null.
    missingId: {
      id = R.id.iv_circle;
      QMUIRadiusImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_issue_assess;
      // The result is cast to QMUIRoundButton on assignment, so a view with this id of another
      // class throws ClassCastException, not the missing-view error.
      QMUIRoundButton tvIssueAssess = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueAssess == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // All five children are non-null here; the root must also be a ConstraintLayout, or the cast
      // throws.
      return new RecyclerShijuanListBinding((ConstraintLayout) rootView, ivCircle, tvIssueAssess,
          tvStatus, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

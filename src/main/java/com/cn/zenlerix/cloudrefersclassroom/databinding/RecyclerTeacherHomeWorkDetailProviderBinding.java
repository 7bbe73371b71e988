/*
 * Binds the homework detail row from recycler_teacher_home_work_detail_provider, rooted in a
 * ConstraintLayout. inflate inflates detached, optionally attaches the row, and then calls bind.
 * bind resolves seven children by id in order and either builds the binding or throws with the
 * first missing id's resource name. Unlike the homework list row, it exposes no public alias for
 * the root; getRoot is the only way to reach it.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherHomeWorkDetailProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final QMUIRoundButton btnTime;

  @NonNull
  public final ImaginaryLineView lineView;

  @NonNull
  public final TextView tvClaim;

  /**
   * Project widget HtmlTextView; the lookup checks only that the id exists, and the cast happens
   * on assignment.
   */
  @NonNull
  public final HtmlTextView tvClaimDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so the layout can use any element type for view_bg.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private RecyclerTeacherHomeWorkDetailProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnStatus, @NonNull QMUIRoundButton btnTime,
      @NonNull ImaginaryLineView lineView, @NonNull TextView tvClaim,
      @NonNull HtmlTextView tvClaimDetail, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.btnTime = btnTime;
    this.lineView = lineView;
    this.tvClaim = tvClaim;
    this.tvClaimDetail = tvClaimDetail;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkDetailProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkDetailProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the row root and not the parent.
    View root = inflater.inflate(R.layout.recycler_teacher_home_work_detail_provider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkDetailProviderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break leaves id holding the value of the lookup that failed, for the
    // message built below.
    missingId: {
      id = R.id.btn_status;
      QMUIRoundButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btn_time;
      QMUIRoundButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // Same ilv_line_view constant as the homework list row, because ids with one name share one
      // value across layouts.
      id = R.id.ilv_line_view;
      ImaginaryLineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_claim_detail;
      HtmlTextView tvClaimDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds for any element type carrying the id view_bg.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-ConstraintLayout root fails
      // with ClassCastException rather than the missing-view exception.
      return new RecyclerTeacherHomeWorkDetailProviderBinding((ConstraintLayout) rootView, btnStatus,
          btnTime, lineView, tvClaim, tvClaimDetail, tvTitle, viewBg);
    }
    // Produces the full resource name for the message, for example
    // com.cn.zenlerix.cloudrefersclassroom:id/tv_claim when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

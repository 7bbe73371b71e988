/*
 * Holds typed references to the twelve required children of the recycler_assess_end layout, whose
 * root is a ConstraintLayout. Each inflate method creates the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and constructs the object only when all
 * are present; otherwise it throws, naming the first missing id. Fields are final and set once in
 * the private constructor, so the references never change after binding.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerAssessEndBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned only by getRoot. bind's cast guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRoundButton btnEnd;

  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvAssessStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private RecyclerAssessEndBinding(@NonNull ConstraintLayout root, @NonNull QMUIRoundButton btnEnd,
      @NonNull QMUIRoundButton btnStart, @NonNull ImaginaryLineView ilvLineView,
      @NonNull ImageView ivScore, @NonNull TextView tvAssessStatus, @NonNull TextView tvContent,
      @NonNull TextView tvIssueTime, @NonNull TextView tvName, @NonNull TextView tvRedPoint,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd) {
    this.root = root;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.ilvLineView = ilvLineView;
    this.ivScore = ivScore;
    this.tvAssessStatus = tvAssessStatus;
    this.tvContent = tvContent;
    this.tvIssueTime = tvIssueTime;
    this.tvName = tvName;
    this.tvRedPoint = tvRedPoint;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerAssessEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAssessEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here so the inflater returns the inflated view, not the parent. The
    // parent is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.recycler_assess_end, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAssessEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id set to the id that was
    // just tried.
    missingId: {
      id = R.id.btn_end;
      QMUIRoundButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      QMUIRoundButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      // The lookup searches only below rootView, so a view with this id must be a descendant, not
      // the root itself.
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_assess_status;
      TextView tvAssessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_issue_time;
      TextView tvIssueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constant R.id.tv_redPoint comes from the id in the layout resources. Renaming that id
      // without updating this line stops this line from compiling.
      id = R.id.tv_redPoint;
      TextView tvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new RecyclerAssessEndBinding((ConstraintLayout) rootView, btnEnd, btnStart,
          ilvLineView, ivScore, tvAssessStatus, tvContent, tvIssueTime, tvName, tvRedPoint, tvScore,
          tvTime, tvTimeEnd);
    }
    // Only the first missing view is named. If btn_end is absent, the very first lookup fails and
    // the message names btn_end, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the recycler_assess_list layout, whose root is a
 * ConstraintLayout. Each inflate method creates the tree and hands its root to bind. bind finds
 * twelve children by id in a fixed order and throws, naming the first id it cannot find.
 * rootLayout is not looked up: it is the root view itself, so root and rootLayout always refer to
 * the same object. All references are final once the private constructor has run.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerAssessListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRoundButton btnEnd;

  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final QMUIRoundButton btnTimeEnd;

  @NonNull
  public final ImaginaryLineView ilvLineView;

  /**
   * Set in bind from the cast root view rather than from a lookup, so it can never be missing once
   * bind gets past the cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommitNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIssueTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final View viewBg;

  /**
   * Private; bind passes both root and rootLayout as the same cast view.
   */
  private RecyclerAssessListBinding(@NonNull ConstraintLayout root, @NonNull QMUIRoundButton btnEnd,
      @NonNull QMUIRoundButton btnStart, @NonNull QMUIRoundButton btnTimeEnd,
      @NonNull ImaginaryLineView ilvLineView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvClassName, @NonNull TextView tvCommitNumber, @NonNull TextView tvContent,
      @NonNull TextView tvIssueTime, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeEnd, @NonNull View viewBg) {
    this.root = root;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.btnTimeEnd = btnTimeEnd;
    this.ilvLineView = ilvLineView;
    this.rootLayout = rootLayout;
    this.tvClassName = tvClassName;
    this.tvCommitNumber = tvCommitNumber;
    this.tvContent = tvContent;
    this.tvIssueTime = tvIssueTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerAssessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params from one for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching stays false so the inflated view, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.recycler_assess_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAssessListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still set to the id
    // that failed.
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

      id = R.id.btn_time_end;
      QMUIRoundButton btnTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeEnd == null) {
        break missingId;
      }

      id = R.id.ilv_line_view;
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      // No lookup is done here: findChildViewById searches only the descendants of rootView, so it
      // could not return the root. id is not updated, and a root of another class throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_commit_number;
      TextView tvCommitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitNumber == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The first two layout arguments are the
      // same object.
      return new RecyclerAssessListBinding((ConstraintLayout) rootView, btnEnd, btnStart,
          btnTimeEnd, ilvLineView, rootLayout, tvClassName, tvCommitNumber, tvContent, tvIssueTime,
          tvName, tvTime, tvTimeEnd, viewBg);
    }
    // For example, if only view_bg is missing, the eleven earlier lookups pass, id equals
    // R.id.view_bg, and the message names view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

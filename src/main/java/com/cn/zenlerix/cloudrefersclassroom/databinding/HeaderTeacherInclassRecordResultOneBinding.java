/*
 * Gives typed access to the seventeen child views of the header_teacher_inclass_record_result_one
 * layout and to its ConstraintLayout root, so callers work with fields instead of their own id
 * lookups. Both inflate overloads inflate the layout and hand the root to bind, and bind is the
 * only caller of the private constructor. bind resolves every id in a fixed order. It either
 * returns an instance with all fields set or throws, naming the first id it could not find. An
 * instance holds only these view references and has no other state.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class HeaderTeacherInclassRecordResultOneBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnIssueClassBg;

  @NonNull
  public final QMUIRoundButton btnSummitBg;

  @NonNull
  public final QMUIRoundButton btnTopicNumBg;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so the caller has to
   * attach them.
   */
  @NonNull
  public final RecyclerView mRecyclerQuestionProgress;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIssueText;

  @NonNull
  public final TextView tvSubmitNumber;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicNumber;

  @NonNull
  public final TextView tvTopicText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDetail;

  /**
   * Private, so instances come only from bind; the arguments are stored in field order without
   * further checks.
   */
  private HeaderTeacherInclassRecordResultOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnIssueClassBg, @NonNull QMUIRoundButton btnSummitBg,
      @NonNull QMUIRoundButton btnTopicNumBg, @NonNull RecyclerView mRecyclerQuestionProgress,
      @NonNull Space spaceOne, @NonNull Space spaceTwo, @NonNull TextView tvClassName,
      @NonNull TextView tvDetail, @NonNull TextView tvIssueText, @NonNull TextView tvSubmitNumber,
      @NonNull TextView tvSubmitText, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicNumber, @NonNull TextView tvTopicText, @NonNull View viewBg,
      @NonNull View viewDetail) {
    this.rootView = rootView;
    this.btnIssueClassBg = btnIssueClassBg;
    this.btnSummitBg = btnSummitBg;
    this.btnTopicNumBg = btnTopicNumBg;
    this.mRecyclerQuestionProgress = mRecyclerQuestionProgress;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.tvClassName = tvClassName;
    this.tvDetail = tvDetail;
    this.tvIssueText = tvIssueText;
    this.tvSubmitNumber = tvSubmitNumber;
    this.tvSubmitText = tvSubmitText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicNumber = tvTopicNumber;
    this.tvTopicText = tvTopicText;
    this.viewBg = viewBg;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into layout params and the
   * caller supplies them when adding the view somewhere.
   */
  @NonNull
  public static HeaderTeacherInclassRecordResultOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params during inflation. Attaching by hand
   * afterwards keeps the inflated root, not the parent, as the view given to bind. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static HeaderTeacherInclassRecordResultOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_teacher_inclass_record_result_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout. findChildViewById is generic in its return
   * type, so a view found under an id but of another class fails with ClassCastException at its
   * assignment. A root that is not a ConstraintLayout fails the same way at the final cast.
   */
  @NonNull
  public static HeaderTeacherInclassRecordResultOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; when several views are absent, this order decides which id is
      // reported.
      id = R.id.btn_issue_class_bg;
      QMUIRoundButton btnIssueClassBg = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueClassBg == null) {
        break missingId;
      }

      id = R.id.btn_summit_bg;
      QMUIRoundButton btnSummitBg = ViewBindings.findChildViewById(rootView, id);
      if (btnSummitBg == null) {
        break missingId;
      }

      id = R.id.btn_topic_num_bg;
      QMUIRoundButton btnTopicNumBg = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicNumBg == null) {
        break missingId;
      }

      id = R.id.mRecyclerQuestionProgress;
      RecyclerView mRecyclerQuestionProgress = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerQuestionProgress == null) {
        break missingId;
      }

      id = R.id.space_one;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.space_two;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_issue_text;
      TextView tvIssueText = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueText == null) {
        break missingId;
      }

      id = R.id.tv_submit_number;
      TextView tvSubmitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit_text;
      TextView tvSubmitText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_number;
      TextView tvTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumber == null) {
        break missingId;
      }

      id = R.id.tv_topic_text;
      TextView tvTopicText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view, so the root cast is the last check.
      return new HeaderTeacherInclassRecordResultOneBinding((ConstraintLayout) rootView,
          btnIssueClassBg, btnSummitBg, btnTopicNumBg, mRecyclerQuestionProgress, spaceOne, spaceTwo,
          tvClassName, tvDetail, tvIssueText, tvSubmitNumber, tvSubmitText, tvTime, tvTitle,
          tvTopicNumber, tvTopicText, viewBg, viewDetail);
    }
    // id still holds the failed lookup. For example, if tv_detail is absent, the first seven
    // lookups pass and the break leaves id as R.id.tv_detail. getResourceName then turns it into a
    // name of the form package:id/tv_detail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

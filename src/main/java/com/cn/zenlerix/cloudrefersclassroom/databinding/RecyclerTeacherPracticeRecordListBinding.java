/*
 * Binds one row layout of practice records to typed fields. inflate builds the view tree from the
 * row layout and hands it to bind, which finds seven children by resource ID and passes them to
 * the private constructor. A caller, such as a list adapter, fills the row through the public
 * fields and uses getRoot as the row view. bind needs the root to be a ConstraintLayout and every
 * listed child to be present; otherwise it throws rather than return a partly filled binding.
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
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class RecyclerTeacherPracticeRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIProgressBar pbNumber;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final TextView tvTopicTotalNum;

  private RecyclerTeacherPracticeRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIProgressBar pbNumber, @NonNull TextView tvClassName, @NonNull TextView tvDayText,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull TextView tvTopicNum,
      @NonNull TextView tvTopicTotalNum) {
    this.rootView = rootView;
    this.pbNumber = pbNumber;
    this.tvClassName = tvClassName;
    this.tvDayText = tvDayText;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicTotalNum = tvTopicTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so a caller that
    // adds the root later must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherPracticeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach is always
    // false, so the root is added at most once, by the addView below and only when the caller
    // asks.
    View root = inflater.inflate(R.layout.recycler_teacher_practice_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherPracticeRecordListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null the break
    // leaves id naming the exact child that was absent.
    missingId: {
      id = R.id.pb_number;
      QMUIProgressBar pbNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbNumber == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_day_text;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_num;
      TextView tvTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_total_num;
      TextView tvTopicTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTotalNum == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the missing-view error.
      return new RecyclerTeacherPracticeRecordListBinding((ConstraintLayout) rootView, pbNumber,
          tvClassName, tvDayText, tvRight, tvTitle, tvTopicNum, tvTopicTotalNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, the text ends in id/tv_title when the title child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

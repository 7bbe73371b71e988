/*
 * Binds the activity_teacher_correct_work layout, two round buttons and a RecyclerView, to public
 * fields, with the root cast to the app's QMUIWindowInsetLinearLayout. inflate builds the tree and
 * passes its root to bind, which resolves the three required children in order and throws naming
 * the first one absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityTeacherCorrectWorkBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootLayout;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final RecyclerView homeWorkDetailList;

  @NonNull
  public final QMUIRoundButton scoreButton;

  /**
   * Parameters arrive in lookup order (cancel, score, then list), which differs from the field
   * order. Both buttons share a type, so swapping btnCancel and btnScore at the call in bind would
   * compile and silently exchange the fields.
   */
  private ActivityTeacherCorrectWorkBinding(@NonNull QMUIWindowInsetLinearLayout rootLayout,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnScore,
      @NonNull RecyclerView mRecyclerHomeWorkDetail) {
    this.rootLayout = rootLayout;
    this.cancelButton = btnCancel;
    this.homeWorkDetailList = mRecyclerHomeWorkDetail;
    this.scoreButton = btnScore;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTeacherCorrectWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCorrectWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. The next step attaches
    // by hand and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_teacher_correct_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCorrectWorkBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btn_cancel exists but btn_score does not, id is set to R.id.btn_score, the
    // list is never looked up, and the exception names btn_score.
    missingId: {
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      QMUIRoundButton btnScore = ViewBindings.findChildViewById(rootView, R.id.btn_score);
      if (btnScore == null) {
        id = R.id.btn_score;
        break missingId;
      }

      RecyclerView mRecyclerHomeWorkDetail = ViewBindings.findChildViewById(rootView,
          R.id.mRecyclerHomeWorkDetail);
      if (mRecyclerHomeWorkDetail == null) {
        id = R.id.mRecyclerHomeWorkDetail;
        break missingId;
      }

      return new ActivityTeacherCorrectWorkBinding((QMUIWindowInsetLinearLayout) rootView, btnCancel,
          btnScore, mRecyclerHomeWorkDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of one inflated homework row, so callers read fields instead
 * of looking views up by id. Both inflate overloads end in bind, the only place an instance is
 * built. bind looks up twelve child views in a fixed order and, when every one is present, hands
 * them with the root to the private constructor. A root lacking any of those ids makes bind throw
 * instead of returning a partial binding, so each field is set once and never null.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_home_work.xml}.
 *
 * See {@link RecyclerStudentHomeWorkBinding#inflate(LayoutInflater,ViewGroup,boolean)} or {@link
 * RecyclerStudentHomeWorkBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentHomeWorkBinding implements ViewBinding {
  /**
   * The same object that bind received as rootView, cast to ConstraintLayout; getRoot returns it
   * as the row's top view.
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
  public final ImageButton ivRight;

  @NonNull
  public final ImageButton ivScore;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHomeworkStatus;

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

  private RecyclerStudentHomeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnEnd, @NonNull QMUIRoundButton btnStart,
      @NonNull ImaginaryLineView ilvLineView, @NonNull ImageButton ivRight,
      @NonNull ImageButton ivScore, @NonNull TextView tvEndTime,
      @NonNull TextView tvHomeworkStatus, @NonNull TextView tvName, @NonNull TextView tvRedPoint,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd) {
    this.root = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.ilvLineView = ilvLineView;
    this.ivRight = ivRight;
    this.ivScore = ivScore;
    this.tvEndTime = tvEndTime;
    this.tvHomeworkStatus = tvHomeworkStatus;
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
  public static RecyclerStudentHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without a parent to build its layout
    // params for and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout params can be built for that
    // parent type; attaching is always false here and done by hand below.
    View root = inflater.inflate(R.layout.recycler_student_home_work, parent, false);
    // With attachToParent true the parent must not be null, because addView is then called on it
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentHomeWorkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the code after the
    // block sees the id of the first view that failed; if btn_start is absent, the block stops
    // there and the message names btn_start even when later views are missing too.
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
      ImaginaryLineView ilvLineView = ViewBindings.findChildViewById(rootView, id);
      if (ilvLineView == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageButton ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageButton ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_homework_status;
      TextView tvHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeworkStatus == null) {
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

      // Reached only when all twelve lookups returned views; the cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new RecyclerStudentHomeWorkBinding((ConstraintLayout) rootView, btnEnd, btnStart,
          ilvLineView, ivRight, ivScore, tvEndTime, tvHomeworkStatus, tvName, tvRedPoint, tvScore,
          tvTime, tvTimeEnd);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the exception
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven child views of a practice question detail item, with a LinearLayout as root, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each child by id in declaration order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ImaginaryLineView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_practice_detail.xml}.
 *
 * See {@link RecyclerStudentPracticeDetailBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link RecyclerStudentPracticeDetailBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentPracticeDetailBinding implements ViewBinding {
  /**
   * The bound root itself; linearBottom is a separate LinearLayout found below it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final QMUIRoundButton btnErrorNumber;

  @NonNull
  public final QMUIRoundButton btnLevel;

  @NonNull
  public final QMUIRoundButton btnQuestionType;

  @NonNull
  public final QMUIRoundButton btnText;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * Typed as HtmlTextView, so the view that bind finds under tv_content must be that class, or the
   * assignment in bind fails.
   */
  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvLookAnalysis;

  @NonNull
  public final HtmlTextView tvRightAnswer;

  @NonNull
  public final ImaginaryLineView viewLine;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private RecyclerStudentPracticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnErrorNumber, @NonNull QMUIRoundButton btnLevel,
      @NonNull QMUIRoundButton btnQuestionType, @NonNull QMUIRoundButton btnText,
      @NonNull ImageView ivCollect, @NonNull LinearLayout linearBottom, @NonNull TextView tvAnalysis,
      @NonNull HtmlTextView tvContent, @NonNull TextView tvLookAnalysis,
      @NonNull HtmlTextView tvRightAnswer, @NonNull ImaginaryLineView viewLine) {
    this.root = rootView;
    this.btnErrorNumber = btnErrorNumber;
    this.btnLevel = btnLevel;
    this.btnQuestionType = btnQuestionType;
    this.btnText = btnText;
    this.ivCollect = ivCollect;
    this.linearBottom = linearBottom;
    this.tvAnalysis = tvAnalysis;
    this.tvContent = tvContent;
    this.tvLookAnalysis = tvLookAnalysis;
    this.tvRightAnswer = tvRightAnswer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerStudentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root params are
    // not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the caller asked, then attaches by hand; parent
    // still lets the root's layout params match its type.
    View root = inflater.inflate(R.layout.recycler_student_practice_detail, parent, false);
    // A true flag needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every step writes id before searching, so a break leaves id at the first lookup that
    // returned null; if btn_level is absent, tv_content and the views after it are never searched.
    missingId: {
      id = R.id.btn_error_number;
      QMUIRoundButton btnErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorNumber == null) {
        break missingId;
      }

      id = R.id.btn_level;
      QMUIRoundButton btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btn_question_type;
      QMUIRoundButton btnQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionType == null) {
        break missingId;
      }

      id = R.id.btn_text;
      QMUIRoundButton btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      // Found among rootView's descendants, so this is a nested LinearLayout and not the root.
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById returns its result cast to the target type, so a view with this id that
      // is not an HtmlTextView throws ClassCastException here rather than the missing-view error
      // below.
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_analysis;
      TextView tvLookAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      HtmlTextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImaginaryLineView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new RecyclerStudentPracticeDetailBinding((LinearLayout) rootView, btnErrorNumber,
          btnLevel, btnQuestionType, btnText, ivCollect, linearBottom, tvAnalysis, tvContent,
          tvLookAnalysis, tvRightAnswer, viewLine);
    }
    // The qualified resource name makes the message name the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirteen child views of the recycler_teacher_correct_work_provider layout, under a
 * ConstraintLayout root, to public final fields typed as specific widgets. These include a
 * QMUIRadiusImageView, an ImageButton, and an HtmlTextView and a QMUIRoundTextView from the app's
 * widget package. Both inflate overloads create the layout and delegate to bind. bind is the
 * single place that resolves views by ID and calls the private constructor. The lookups run in the
 * same order as the fields, and the first one that finds nothing ends bind with an exception, so
 * no instance ever holds a null field.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerTeacherCorrectWorkProviderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivChat;

  @NonNull
  public final ImageButton ivScore;

  @NonNull
  public final ImageView ivWorkStatus;

  /**
   * spaceOne and viewBg are stored as plain View, so any widget class under those IDs satisfies
   * the binding.
   */
  @NonNull
  public final View spaceOne;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final HtmlTextView tvMyAnswer;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvSubmitText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBg;

  @NonNull
  public final QMUIRoundTextView viewBgOne;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private RecyclerTeacherCorrectWorkProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivChat, @NonNull ImageButton ivScore,
      @NonNull ImageView ivWorkStatus, @NonNull View spaceOne, @NonNull TextView tvChatName,
      @NonNull TextView tvClassName, @NonNull HtmlTextView tvMyAnswer, @NonNull TextView tvScore,
      @NonNull TextView tvStudentNumber, @NonNull TextView tvSubmitText, @NonNull TextView tvTime,
      @NonNull View viewBg, @NonNull QMUIRoundTextView viewBgOne) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivScore = ivScore;
    this.ivWorkStatus = ivWorkStatus;
    this.spaceOne = spaceOne;
    this.tvChatName = tvChatName;
    this.tvClassName = tvClassName;
    this.tvMyAnswer = tvMyAnswer;
    this.tvScore = tvScore;
    this.tvStudentNumber = tvStudentNumber;
    this.tvSubmitText = tvSubmitText;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.viewBgOne = viewBgOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherCorrectWorkProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not derived from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherCorrectWorkProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only uses the parent for layout params. The
    // optional addView below needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_teacher_correct_work_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherCorrectWorkProviderBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_student_number is missing, the eight lookups before it succeed and id is
    // R.id.tv_student_number at the break. tv_submit_text, tv_time, view_bg and view_bg_one are
    // never looked up.
    missingId: {
      id = R.id.iv_chat;
      QMUIRadiusImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageButton ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_work_status;
      ImageView ivWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkStatus == null) {
        break missingId;
      }

      id = R.id.space_one;
      View spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      // The lookup's generic result is cast on assignment, so if tv_my_answer in the layout is not
      // an HtmlTextView, bind throws ClassCastException rather than the missing-view exception.
      HtmlTextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_student_number;
      TextView tvStudentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNumber == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_one;
      QMUIRoundTextView viewBgOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBgOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new RecyclerTeacherCorrectWorkProviderBinding((ConstraintLayout) rootView, ivChat,
          ivScore, ivWorkStatus, spaceOne, tvChatName, tvClassName, tvMyAnswer, tvScore,
          tvStudentNumber, tvSubmitText, tvTime, viewBg, viewBgOne);
    }
    // Converts the ID left by the break into its resource name so the message identifies the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_correct_detail layout, giving typed access to a QMUIRoundButton and a
 * RecyclerView under a QMUIWindowInsetLinearLayout root. Both inflate overloads end in bind, which
 * finds the two children by id and throws if either is absent.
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

public final class ActivityCorrectDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Bound from the id btn_question_next, so the field name and the layout id differ. Search the
   * layout for that id when changing it.
   */
  @NonNull
  public final QMUIRoundButton nextBtn;

  /**
   * Bound from the id mRecyclerAnswerCard.
   */
  @NonNull
  public final RecyclerView recyclerAnswerCard;

  private ActivityCorrectDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton nextBtn, @NonNull RecyclerView recyclerAnswerCard) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.recyclerAnswerCard = recyclerAnswerCard;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false. The caller attaches the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_correct_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The button is checked before the list, so if both are missing the message names
      // btn_question_next.
      id = R.id.btn_question_next;
      QMUIRoundButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerAnswerCard;
      RecyclerView recyclerAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerCard == null) {
        break missingId;
      }

      return new ActivityCorrectDetailBinding((QMUIWindowInsetLinearLayout) rootView, nextBtn,
          recyclerAnswerCard);
    }
    // id still holds the last value set before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

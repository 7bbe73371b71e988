/*
 * Inflates the teacher_home_work_commit_number_header layout and keeps typed references to sixteen
 * of its views under a QMUIConstraintLayout root. Both inflate overloads end in bind, which checks
 * the ids one at a time and stops at the first one it cannot find. Only bind calls the private
 * constructor, so each public field is set once and is never null in a built instance. The views
 * include three round text views, two image views, a ScoreProportionView, two RecyclerViews and
 * eight plain TextViews.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ScoreProportionView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class TeacherHomeWorkCommitNumberHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to QMUIConstraintLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  private final QMUIConstraintLayout root;

  /**
   * This QMUIRoundTextView is the app's own class from its widget.qmuiround package, not the
   * library's. The layout must declare that class at btn_bg_one, btn_bg_three and btn_bg_two, or
   * the lookup fails its cast.
   */
  @NonNull
  public final QMUIRoundTextView btnBgOne;

  @NonNull
  public final QMUIRoundTextView btnBgThree;

  @NonNull
  public final QMUIRoundTextView btnBgTwo;

  @NonNull
  public final ImageView commitImg;

  @NonNull
  public final ImageView reviewImg;

  /**
   * The app's ScoreProportionView, found under R.id.mProgress; the field name drops the id's
   * leading m.
   */
  @NonNull
  public final ScoreProportionView progress;

  /**
   * Comes from R.id.mRecyclerItemTab. The lookup only finds the view; no adapter or layout manager
   * is set on it here.
   */
  @NonNull
  public final RecyclerView itemTab;

  /**
   * Comes from R.id.mRecyclerProportionValue; as with itemTab, any adapter must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView proportionValue;

  @NonNull
  public final TextView commitNumber;

  @NonNull
  public final TextView commitNumberText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView reviewNumber;

  @NonNull
  public final TextView reviewNumberText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView totalPeople;

  @NonNull
  public final TextView totalPeopleText;

  /**
   * Takes seventeen views in the order bind passes them. Several neighbours share a type, such as
   * the eight TextViews, so swapping two arguments would still compile and silently wire the wrong
   * view to a field.
   */
  private TeacherHomeWorkCommitNumberHeaderBinding(@NonNull QMUIConstraintLayout root,
      @NonNull QMUIRoundTextView btnBgOne, @NonNull QMUIRoundTextView btnBgThree,
      @NonNull QMUIRoundTextView btnBgTwo, @NonNull ImageView commitImg,
      @NonNull ImageView reviewImg, @NonNull ScoreProportionView progress,
      @NonNull RecyclerView itemTab, @NonNull RecyclerView proportionValue,
      @NonNull TextView commitNumber, @NonNull TextView commitNumberText,
      @NonNull TextView commitText, @NonNull TextView reviewNumber,
      @NonNull TextView reviewNumberText, @NonNull TextView scoreText,
      @NonNull TextView totalPeople, @NonNull TextView totalPeopleText) {
    this.root = root;
    this.btnBgOne = btnBgOne;
    this.btnBgThree = btnBgThree;
    this.btnBgTwo = btnBgTwo;
    this.commitImg = commitImg;
    this.reviewImg = reviewImg;
    this.progress = progress;
    this.itemTab = itemTab;
    this.proportionValue = proportionValue;
    this.commitNumber = commitNumber;
    this.commitNumberText = commitNumberText;
    this.commitText = commitText;
    this.reviewNumber = reviewNumber;
    this.reviewNumberText = reviewNumberText;
    this.scoreText = scoreText;
    this.totalPeople = totalPeople;
    this.totalPeopleText = totalPeopleText;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, the root's XML layout params stay unapplied until the caller places the view
   * in a container.
   */
  @NonNull
  public static TeacherHomeWorkCommitNumberHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherHomeWorkCommitNumberHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than parent, which bind and
    // the cast in it rely on. Parent is still used to build layout params.
    View root = inflater.inflate(R.layout.teacher_home_work_commit_number_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The ids are looked up in a fixed order, and each
   * result must match its field's type.
   */
  @NonNull
  public static TeacherHomeWorkCommitNumberHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported.
    int id;
    // Lookups follow the field order, not the layout order. For example, if both btn_bg_two and
    // btn_bg_three were missing, btn_bg_three is checked first, so it is the id reported and
    // btn_bg_two is never reached.
    missingId: {
      id = R.id.btn_bg_one;
      QMUIRoundTextView btnBgOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBgOne == null) {
        break missingId;
      }

      id = R.id.btn_bg_three;
      QMUIRoundTextView btnBgThree = ViewBindings.findChildViewById(rootView, id);
      if (btnBgThree == null) {
        break missingId;
      }

      id = R.id.btn_bg_two;
      QMUIRoundTextView btnBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBgTwo == null) {
        break missingId;
      }

      id = R.id.iv_commit_img;
      ImageView commitImg = ViewBindings.findChildViewById(rootView, id);
      if (commitImg == null) {
        break missingId;
      }

      id = R.id.iv_review_img;
      ImageView reviewImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewImg == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ScoreProportionView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.mRecyclerItemTab;
      RecyclerView itemTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTab == null) {
        break missingId;
      }

      id = R.id.mRecyclerProportionValue;
      RecyclerView proportionValue = ViewBindings.findChildViewById(rootView, id);
      if (proportionValue == null) {
        break missingId;
      }

      id = R.id.tv_commit_number;
      TextView commitNumber = ViewBindings.findChildViewById(rootView, id);
      if (commitNumber == null) {
        break missingId;
      }

      id = R.id.tv_commit_number_text;
      TextView commitNumberText = ViewBindings.findChildViewById(rootView, id);
      if (commitNumberText == null) {
        break missingId;
      }

      id = R.id.tv_commit_text;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_review_number;
      TextView reviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumber == null) {
        break missingId;
      }

      id = R.id.tv_review_number_text;
      TextView reviewNumberText = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumberText == null) {
        break missingId;
      }

      id = R.id.tv_score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_total_people;
      TextView totalPeople = ViewBindings.findChildViewById(rootView, id);
      if (totalPeople == null) {
        break missingId;
      }

      id = R.id.tv_total_people_text;
      TextView totalPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (totalPeopleText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view. A root that is not a
      // QMUIConstraintLayout throws ClassCastException here.
      return new TeacherHomeWorkCommitNumberHeaderBinding((QMUIConstraintLayout) rootView, btnBgOne,
          btnBgThree, btnBgTwo, commitImg, reviewImg, progress, itemTab, proportionValue,
          commitNumber, commitNumberText, commitText, reviewNumber, reviewNumberText, scoreText,
          totalPeople, totalPeopleText);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

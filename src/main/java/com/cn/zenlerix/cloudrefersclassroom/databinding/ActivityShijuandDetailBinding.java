/*
 * Binds the activity_shijuand_detail layout: an issue-assess button, a finish image, a
 * RecyclerView and title and total-score text views. inflate creates the views and passes them to
 * bind. bind looks up the five children in order and builds the binding only when every one
 * exists. The root is cast to QMUIWindowInsetLinearLayout.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityShijuandDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton issueAssessButton;

  @NonNull
  public final ImageView finishImage;

  /**
   * Found under R.id.mRecyclerList; any adapter and layout manager must be set by the caller,
   * since bind only locates the view.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalScoreText;

  /**
   * Called only from bind once all five children are found, so each field is non-null.
   */
  private ActivityShijuandDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton issueAssessButton, @NonNull ImageView finishImage,
      @NonNull RecyclerView recyclerList, @NonNull TextView titleText,
      @NonNull TextView totalScoreText) {
    this.rootView = rootView;
    this.issueAssessButton = issueAssessButton;
    this.finishImage = finishImage;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
    this.totalScoreText = totalScoreText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShijuandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShijuandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root for bind; a true attachToParent
    // requires a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_shijuand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShijuandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_issue_assess;
      // With several ids missing, the exception reports the first one in this order, for example
      // btn_issue_assess before tv_total_score.
      QMUIRoundButton issueAssessButton = ViewBindings.findChildViewById(rootView, id);
      if (issueAssessButton == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView totalScoreText = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root has a different type.
      return new ActivityShijuandDetailBinding((QMUIWindowInsetLinearLayout) rootView,
          issueAssessButton, finishImage, recyclerList, titleText, totalScoreText);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

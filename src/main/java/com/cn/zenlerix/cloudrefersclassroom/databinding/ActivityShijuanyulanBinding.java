/*
 * Binds the activity_shijuanyulan layout, whose root is a plain LinearLayout. It exposes two round
 * buttons, a round linear layout, an emoji-filtering edit field, an image, a bottom LinearLayout,
 * a RecyclerView and a score text view. inflate builds the tree and hands it to bind. bind finds
 * the eight children in a fixed order and stops at the first that is missing. Only after all eight
 * are found does the private constructor store them, so a binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityShijuanyulanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton finishButton;

  /**
   * Found under R.id.btn_score but typed as QMUIRoundLinearLayout, not a button; the displayed
   * score itself sits in scoreText.
   */
  @NonNull
  public final QMUIRoundLinearLayout scoreLayout;

  /**
   * Found under R.id.btn_shengChengShiJuan; search for that id when changing the layout.
   */
  @NonNull
  public final QMUIRoundButton generateExamButton;

  @NonNull
  public final EmojiExcludeFilterEditText contentEdit;

  /**
   * Found under R.id.iv_finish, the same id name the detail layout uses; each lookup searches only
   * its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView previewRecycler;

  @NonNull
  public final TextView scoreText;

  /**
   * Invoked only by bind after all eight lookups succeed, so every field is non-null.
   */
  private ActivityShijuanyulanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton finishButton, @NonNull QMUIRoundLinearLayout scoreLayout,
      @NonNull QMUIRoundButton generateExamButton, @NonNull EmojiExcludeFilterEditText contentEdit,
      @NonNull ImageView finishImage, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView previewRecycler, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.scoreLayout = scoreLayout;
    this.generateExamButton = generateExamButton;
    this.contentEdit = contentEdit;
    this.finishImage = finishImage;
    this.bottomLayout = bottomLayout;
    this.previewRecycler = previewRecycler;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShijuanyulanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShijuanyulanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own LinearLayout root for bind; a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shijuanyulan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShijuanyulanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_finish;
      // Lookups follow this order, so if btn_finish and tv_score are both missing, the error names
      // btn_finish.
      QMUIRoundButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.btn_score;
      QMUIRoundLinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.btn_shengChengShiJuan;
      QMUIRoundButton generateExamButton = ViewBindings.findChildViewById(rootView, id);
      if (generateExamButton == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // The view under R.id.edit_content must be an EmojiExcludeFilterEditText, or this assignment
      // fails.
      EmojiExcludeFilterEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerPreView;
      RecyclerView previewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (previewRecycler == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShijuanyulanBinding((LinearLayout) rootView, finishButton, scoreLayout,
          generateExamButton, contentEdit, finishImage, bottomLayout, previewRecycler, scoreText);
    }
    // Resolves the id from the failing step into its resource name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

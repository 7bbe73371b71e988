/*
 * Binds the dialog_blockchain layout, a ConstraintLayout with twenty required child views, to
 * typed fields. Image views, spacers, text views and background views are all resolved by ID.
 * inflate builds the tree and passes its root to bind. bind checks every child in a fixed order
 * and constructs the holder only when all twenty are found; otherwise it throws naming the first
 * ID that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class DialogBlockchainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five image fields that follow use the iv prefix; they are all required children, located
   * by their own IDs.
   */
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTagGraphicsone;

  @NonNull
  public final ImageView ivZhongke;

  /**
   * The two Space views are bound even though a Space draws nothing, so removing either one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  /**
   * The text fields from here on are each required; a layout variant lacking any one of them
   * cannot be bound.
   */
  @NonNull
  public final TextView tvInfringement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProve;

  /**
   * Declared as an ImageView despite its tv prefix, and bound from tv_ranye_logo as that type, so
   * code using it must treat it as an image.
   */
  @NonNull
  public final ImageView tvRanyeLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTradeHash;

  @NonNull
  public final TextView tvTradeNumber;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkSize;

  /**
   * The two background fields are typed as plain View since nothing more specific is needed; both
   * are required.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgOne;

  /**
   * Takes the root and all twenty children in the same order as the fields, so the argument order
   * must match the call in bind exactly.
   */
  private DialogBlockchainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTagGraphicsone, @NonNull ImageView ivZhongke, @NonNull Space spaceOne,
      @NonNull Space spaceTwo, @NonNull TextView tvInfringement, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvProve, @NonNull ImageView tvRanyeLogo,
      @NonNull TextView tvTime, @NonNull TextView tvTimeText, @NonNull TextView tvTradeHash,
      @NonNull TextView tvTradeNumber, @NonNull TextView tvWorkName, @NonNull TextView tvWorkSize,
      @NonNull View viewBg, @NonNull View viewBgOne) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTagGraphicsone = ivTagGraphicsone;
    this.ivZhongke = ivZhongke;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.tvInfringement = tvInfringement;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvProve = tvProve;
    this.tvRanyeLogo = tvRanyeLogo;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
    this.tvTradeHash = tvTradeHash;
    this.tvTradeNumber = tvTradeNumber;
    this.tvWorkName = tvWorkName;
    this.tvWorkSize = tvWorkSize;
    this.viewBg = viewBg;
    this.viewBgOne = viewBgOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container layout params; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching layout params; attaching is done
    // by the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_blockchain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached, because the inflater was
    // never asked to attach it.
    return bind(root);
  }

  @NonNull
  public static DialogBlockchainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the twenty lookups, so a break leaves it naming the view
    // that failed. Checks stop at the first miss: if both space_two and tv_work_size were absent,
    // only space_two would be reported.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tag_graphicsone;
      ImageView ivTagGraphicsone = ViewBindings.findChildViewById(rootView, id);
      if (ivTagGraphicsone == null) {
        break missingId;
      }

      id = R.id.iv_zhongke;
      ImageView ivZhongke = ViewBindings.findChildViewById(rootView, id);
      if (ivZhongke == null) {
        break missingId;
      }

      // Spacer lookups follow the five image views; a missing space_one is reported before any
      // text view is checked.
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

      id = R.id.tv_infringement;
      TextView tvInfringement = ViewBindings.findChildViewById(rootView, id);
      if (tvInfringement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prove;
      TextView tvProve = ViewBindings.findChildViewById(rootView, id);
      if (tvProve == null) {
        break missingId;
      }

      // This lookup expects an ImageView under tv_ranye_logo; the variable type and the field type
      // must stay in step with each other.
      id = R.id.tv_ranye_logo;
      ImageView tvRanyeLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvRanyeLogo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_trade_hash;
      TextView tvTradeHash = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeHash == null) {
        break missingId;
      }

      id = R.id.tv_trade_number;
      TextView tvTradeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNumber == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      id = R.id.tv_work_size;
      TextView tvWorkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSize == null) {
        break missingId;
      }

      // The last two lookups resolve plain Views, so any view type under these IDs is accepted.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_one;
      View viewBgOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBgOne == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogBlockchainBinding((ConstraintLayout) rootView, ivCancel, ivLeft, ivRight,
          ivTagGraphicsone, ivZhongke, spaceOne, spaceTwo, tvInfringement, tvName, tvNumber,
          tvProve, tvRanyeLogo, tvTime, tvTimeText, tvTradeHash, tvTradeNumber, tvWorkName,
          tvWorkSize, viewBg, viewBgOne);
    }
    // Reached only by a break; getResourceName turns the failing ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

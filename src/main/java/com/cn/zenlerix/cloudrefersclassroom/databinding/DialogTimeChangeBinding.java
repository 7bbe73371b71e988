/*
 * Binds the dialog_time_change layout, rooted in a QMUIWindowInsetLayout2, to seven child views: a
 * save button, two frame containers, a cancel image button, a cancel text, and the two round
 * buttons held in tvEndTime and tvStartTime. inflate creates the tree and calls bind. bind checks
 * all seven ids before constructing, so either every public field is set or no binding is
 * returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogTimeChangeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final FrameLayout frameEndDialog;

  @NonNull
  public final FrameLayout frameStartDialog;

  /**
   * Typed as ImageButton here. If iv_cancel in the layout is some other view class, bind throws a
   * ClassCastException when assigning it.
   */
  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final QMUIRoundButton tvEndTime;

  @NonNull
  public final QMUIRoundButton tvStartTime;

  private DialogTimeChangeBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull FrameLayout frameEndDialog,
      @NonNull FrameLayout frameStartDialog, @NonNull ImageButton ivCancel,
      @NonNull TextView tvCancel, @NonNull QMUIRoundButton tvEndTime,
      @NonNull QMUIRoundButton tvStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.frameEndDialog = frameEndDialog;
    this.frameStartDialog = frameStartDialog;
    this.ivCancel = ivCancel;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies layout params during inflation. When attachToParent is true, it
   * is also the container the root is added to, and it must then be non-null.
   */
  @NonNull
  public static DialogTimeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // The seven lookups run in a fixed order: btn_save, frame_end_dialog, frame_start_dialog,
    // iv_cancel, tv_cancel, tv_end_time, tv_start_time. The first that returns null ends the block
    // and leaves id on that entry for the message below.
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.frame_end_dialog;
      FrameLayout frameEndDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameEndDialog == null) {
        break missingId;
      }

      id = R.id.frame_start_dialog;
      FrameLayout frameStartDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameStartDialog == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      QMUIRoundButton tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      QMUIRoundButton tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it is the view passed in and not one of its
      // descendants.
      return new DialogTimeChangeBinding((QMUIWindowInsetLayout2) rootView, btnSave, frameEndDialog,
          frameStartDialog, ivCancel, tvCancel, tvEndTime, tvStartTime);
    }
    // id is resolved to its resource name only on failure, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

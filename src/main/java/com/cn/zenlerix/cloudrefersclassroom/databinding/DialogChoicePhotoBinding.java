/*
 * Binds the dialog_choice_photo layout, rooted at a QMUIRoundLinearLayout, to its three TextViews.
 * inflate builds the view tree and hands its root to bind, and bind can also be called alone on a
 * root inflated elsewhere. bind finds tv_cancel, tv_photo and tv_photograph in that order and
 * returns a binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogChoicePhotoBinding implements ViewBinding {
  /**
   * Declared as QMUIRoundLinearLayout so getRoot returns that type without a cast at the call
   * site.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhotograph;

  private DialogChoicePhotoBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvPhoto, @NonNull TextView tvPhotograph) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvPhotograph = tvPhotograph;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and left
   * detached.
   */
  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_photo, parent, false);
    // Only here is the root attached; a null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePhotoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // If tv_photo is missing, id holds R.id.tv_photo at the break and tv_photograph is never
    // looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photograph;
      TextView tvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotograph == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null views.
      return new DialogChoicePhotoBinding((QMUIRoundLinearLayout) rootView, tvCancel, tvPhoto,
          tvPhotograph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

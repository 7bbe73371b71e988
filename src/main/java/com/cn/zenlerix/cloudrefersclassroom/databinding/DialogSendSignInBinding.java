/*
 * Inflates or wraps the dialog_send_sign_in layout and exposes its ConstraintLayout root and seven
 * required children as final fields. inflate builds the tree and passes it to bind. bind looks up
 * each child in a fixed order and only then calls the private constructor, so a binding never
 * exists with a null child. The required set includes a Guideline, a QMUITabSegment and a
 * NoScrollViewPager alongside the buttons and list, and removing any of them from the layout makes
 * bind throw.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class DialogSendSignInBinding implements ViewBinding {

  /**
   * Exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSure;

  /**
   * Kept as a field and required by bind like the visible children, so deleting it from the layout
   * makes bind fail even though the rest of the dialog could still inflate.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageButton ivCancel;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final QMUITabSegment qmuiTabSignIn;

  @NonNull
  public final NoScrollViewPager signVp;

  /**
   * btnCancel and btnSure share a type, so only their position in this parameter list keeps them
   * apart.
   */
  private DialogSendSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSure,
      @NonNull Guideline guideBottom, @NonNull ImageButton ivCancel,
      @NonNull RecyclerView recyclerSign, @NonNull QMUITabSegment qmuiTabSignIn,
      @NonNull NoScrollViewPager signVp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.guideBottom = guideBottom;
    this.ivCancel = ivCancel;
    this.recyclerSign = recyclerSign;
    this.qmuiTabSignIn = qmuiTabSignIn;
    this.signVp = signVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are created for the root, and the caller must add and size
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, since attach is false. Adding the view is
    // deferred to the check below.
    View root = inflater.inflate(R.layout.dialog_send_sign_in, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      QMUIRoundButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageButton ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // The layout ID here is mRecyclerSign, which does not match the field name recyclerSign.
      id = R.id.mRecyclerSign;
      RecyclerView recyclerSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSign == null) {
        break missingId;
      }

      id = R.id.qmui_tab_sign_in;
      QMUITabSegment qmuiTabSignIn = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTabSignIn == null) {
        break missingId;
      }

      // Checked last, so sign_vp is reported only when every earlier child was found.
      id = R.id.sign_vp;
      NoScrollViewPager signVp = ViewBindings.findChildViewById(rootView, id);
      if (signVp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after all seven lookups have passed.
      return new DialogSendSignInBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          guideBottom, ivCancel, recyclerSign, qmuiTabSignIn, signVp);
    }
    // For example, if guide_bottom is absent, the message names guide_bottom, and iv_cancel
    // through sign_vp are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

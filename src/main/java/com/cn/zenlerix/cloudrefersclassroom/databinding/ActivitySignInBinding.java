/*
 * Binds the activity_sign_in layout, rooted in a LinearLayout, to nine typed child references: a
 * start button, a ConstraintLayout with two Guidelines, an image, two text views, a QMUITabSegment
 * and a ViewPager. Construction goes through inflate then bind, or through bind alone on an
 * existing tree. bind checks the children in the order they are declared below and throws on the
 * first one that is absent. The tab segment and pager are only exposed side by side; nothing here
 * links them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Guidelines are required like any other child: a layout lacking guide_bottom or guideline9
   * makes bind fail, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final QMUITabSegment qmuiTabSignIn;

  @NonNull
  public final ViewPager signVp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * Private; reached only from bind after every argument has passed its null check.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnStart,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideBottom,
      @NonNull Guideline guideline9, @NonNull ImageView imageView2,
      @NonNull QMUITabSegment qmuiTabSignIn, @NonNull ViewPager signVp,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.constraintLayout = constraintLayout;
    this.guideBottom = guideBottom;
    this.guideline9 = guideline9;
    this.imageView2 = imageView2;
    this.qmuiTabSignIn = qmuiTabSignIn;
    this.signVp = signVp;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment is left to the next step so that root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by ID.
    int id;
    // A break from any check below leaves this block with id set to the failing ID; only falling
    // through all nine checks reaches the return.
    missingId: {
      id = R.id.btn_start;
      QMUIRoundButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.qmui_tab_sign_in;
      QMUITabSegment qmuiTabSignIn = ViewBindings.findChildViewById(rootView, id);
      if (qmuiTabSignIn == null) {
        break missingId;
      }

      id = R.id.sign_vp;
      ViewPager signVp = ViewBindings.findChildViewById(rootView, id);
      if (signVp == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivitySignInBinding((LinearLayout) rootView, btnStart, constraintLayout,
          guideBottom, guideline9, imageView2, qmuiTabSignIn, signVp, textView3, textView6);
    }
    // For instance, if guide_bottom is missing but btn_start and constraintLayout exist, id is
    // R.id.guide_bottom when the block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the signin_countdown layout, whose root is a LinearLayout
 * holding two QMUIRoundTextView children, three TextView children and two plain spacer views.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only when all seven are found; otherwise
 * it throws. All fields are final and set once in the private constructor, so a binding stays tied
 * to the single view tree it was built from, reached through getRoot.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView;

public final class SigninCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundTextView tvMinute;

  @NonNull
  public final TextView tvMinuteText;

  @NonNull
  public final QMUIRoundTextView tvSecond;

  @NonNull
  public final TextView tvSecondText;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final View viewOneMargin;

  @NonNull
  public final View viewTwoMargin;

  private SigninCountdownBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundTextView tvMinute,
      @NonNull TextView tvMinuteText, @NonNull QMUIRoundTextView tvSecond,
      @NonNull TextView tvSecondText, @NonNull TextView tvTimeText, @NonNull View viewOneMargin,
      @NonNull View viewTwoMargin) {
    this.rootView = rootView;
    this.tvMinute = tvMinute;
    this.tvMinuteText = tvMinuteText;
    this.tvSecond = tvSecond;
    this.tvSecondText = tvSecondText;
    this.tvTimeText = tvTimeText;
    this.viewOneMargin = viewOneMargin;
    this.viewTwoMargin = viewTwoMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent then
    // only supplies layout params, and the returned view is the layout's own LinearLayout rather
    // than the parent, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.signin_countdown, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. Any other root type passes every lookup and then throws
   * ClassCastException at the final cast. The lookup order below decides which ID is reported when
   * several are missing.
   */
  @NonNull
  public static SigninCountdownBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_minute;
      QMUIRoundTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_text;
      TextView tvMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      QMUIRoundTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.view_one_margin;
      View viewOneMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewOneMargin == null) {
        break missingId;
      }

      id = R.id.view_two_margin;
      View viewTwoMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoMargin == null) {
        break missingId;
      }

      return new SigninCountdownBinding((LinearLayout) rootView, tvMinute, tvMinuteText, tvSecond,
          tvSecondText, tvTimeText, viewOneMargin, viewTwoMargin);
    }
    // Only a break reaches this point, because the success path returns from inside the labelled
    // block. getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

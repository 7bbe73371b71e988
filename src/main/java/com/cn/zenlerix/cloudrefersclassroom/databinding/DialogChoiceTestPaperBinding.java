/*
 * Binds the dialog_choice_test_paper layout, rooted at a LinearLayout, to an ImageView and two
 * TextViews. Both inflate methods end by calling bind on the inflated root, and bind may also be
 * called directly with a root made elsewhere. Lookups follow a fixed order and stop at the first
 * absent id, which is then named in a thrown NullPointerException. Otherwise all three views go
 * into a new binding whose public fields are final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class DialogChoiceTestPaperBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvChoiceRandomTestPaper;

  @NonNull
  public final TextView tvChoiceTestPaper;

  /**
   * Private: only bind creates instances, passing views it has already checked for null.
   */
  private DialogChoiceTestPaperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvChoiceRandomTestPaper,
      @NonNull TextView tvChoiceTestPaper) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvChoiceRandomTestPaper = tvChoiceRandomTestPaper;
    this.tvChoiceTestPaper = tvChoiceTestPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with the attach flag false gives the root layout params from parent;
   * the explicit addView then attaches it only when asked, and needs a non-null parent.
   */
  @NonNull
  public static DialogChoiceTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_test_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceTestPaperBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // For example, if every id is present except tv_choice_test_paper, the first two lookups
    // succeed, id ends as R.id.tv_choice_test_paper, and the message carries that name.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_choice_random_test_paper;
      TextView tvChoiceRandomTestPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceRandomTestPaper == null) {
        break missingId;
      }

      id = R.id.tv_choice_test_paper;
      TextView tvChoiceTestPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTestPaper == null) {
        break missingId;
      }

      return new DialogChoiceTestPaperBinding((LinearLayout) rootView, ivCancel,
          tvChoiceRandomTestPaper, tvChoiceTestPaper);
    }
    // getResourceName resolves the failed int id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

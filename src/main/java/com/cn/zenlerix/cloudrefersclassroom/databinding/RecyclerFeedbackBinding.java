/*
 * Binds the recycler_feedback layout, whose only required child is a QMUIRoundButton under a
 * LinearLayout root. Both inflate overloads delegate to bind, which finds the button or throws
 * naming its id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFeedback;

  private RecyclerFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnFeedback) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row view with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays separate from inflation, so a non-null parent is needed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      // A view with id btn_feedback that is not a QMUIRoundButton makes this assignment throw
      // ClassCastException.
      QMUIRoundButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      return new RecyclerFeedbackBinding((LinearLayout) rootView, btnFeedback);
    }
    // Only btn_feedback can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

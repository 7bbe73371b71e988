/*
 * Binds the feedback dialog layout, whose root is a QMUIWindowInsetLinearLayout, to a
 * RecyclerView, a TopLayoutView, an AlignTextView and a type TextView. inflate always produces the
 * layout root and passes it to bind. bind checks the four children in the order mRecyclerFeedback,
 * top_view, tv_content, tv_feedback_type, and either returns a full binding or throws for the
 * first one not found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.AlignTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvFeedbackType;

  private DialogFeedbackBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull RecyclerView recyclerFeedback, @NonNull TopLayoutView topView,
      @NonNull AlignTextView tvContent, @NonNull TextView tvFeedbackType) {
    this.rootView = rootView;
    this.recyclerFeedback = recyclerFeedback;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here; attaching is left to the following
    // branch.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRecyclerFeedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The assignment checks the class: a plain TextView under tv_content would throw
      // ClassCastException rather than the NullPointerException used for missing views.
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a QMUIWindowInsetLinearLayout.
      return new DialogFeedbackBinding((QMUIWindowInsetLinearLayout) rootView, recyclerFeedback,
          topView, tvContent, tvFeedbackType);
    }
    // If tv_content is missing, for example, id is R.id.tv_content and the message is the fixed
    // prefix plus that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

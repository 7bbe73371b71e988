/*
 * Binds the recycler_feedback_list layout, exposing two plain views and five text views as final
 * fields so list code can fill a row without repeated id lookups. Callers either use inflate or
 * call bind on a root that is already inflated. inflate inflates without attaching, adds the root
 * to the parent if asked, then binds. bind checks the seven ids in a fixed order and stops at the
 * first one absent, so only that id appears in the error. The root is cast to ConstraintLayout
 * only after every child is found.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerFeedbackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewUnderline.
   */
  @NonNull
  public final View btnBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewUnderline;

  private RecyclerFeedbackListBinding(@NonNull ConstraintLayout rootView, @NonNull View btnBg,
      @NonNull TextView tvContent, @NonNull TextView tvDetail, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvFeedbackType = tvFeedbackType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_feedback_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFeedbackListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bg;
      View btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_bg is present but tv_content is absent, id holds R.id.tv_content when the
      // block is left. The message then names tv_content, and the later ids are never checked.
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      return new RecyclerFeedbackListBinding((ConstraintLayout) rootView, btnBg, tvContent,
          tvDetail, tvFeedbackType, tvTime, tvTitle, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

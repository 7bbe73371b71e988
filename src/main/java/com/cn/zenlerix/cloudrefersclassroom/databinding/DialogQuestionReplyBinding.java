/*
 * Builds or wraps the dialog_question_reply layout and holds typed references to its root and
 * three required children. The flow is inflate, then bind, then the private constructor. A missing
 * child or a root of the wrong type stops construction with an exception, so a returned binding
 * always has every field set.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class DialogQuestionReplyBinding implements ViewBinding {

  /**
   * Returned by getRoot with its concrete type. Callers show or attach this view, not the
   * children.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUILinearLayout llReplyBottom;

  @NonNull
  public final RecyclerView recyclerReplyList;

  @NonNull
  public final TextView tvReplyTitle;

  private DialogQuestionReplyBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUILinearLayout llReplyBottom, @NonNull RecyclerView recyclerReplyList,
      @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.llReplyBottom = llReplyBottom;
    this.recyclerReplyList = recyclerReplyList;
    this.tvReplyTitle = tvReplyTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root gets no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_question_reply, parent, false);
    // This add is done by hand after inflating with attach false, so a null parent combined with
    // true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_reply_bottom;
      QMUILinearLayout llReplyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llReplyBottom == null) {
        break missingId;
      }

      // The ID searched for is mRecyclerReplyList, not the field's name, so the layout must keep
      // that exact ID for bind to succeed.
      id = R.id.mRecyclerReplyList;
      RecyclerView recyclerReplyList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReplyList == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // The casts and constructor run only after all three lookups succeed, so no binding exists
      // with a null child.
      return new DialogQuestionReplyBinding((QMUIRoundRelativeLayout) rootView, llReplyBottom,
          recyclerReplyList, tvReplyTitle);
    }
    // The reported name comes from id as it stood when the block was left, which is the first ID
    // in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

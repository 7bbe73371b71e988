/*
 * Binds a layout whose QMUIRoundRelativeLayout root holds a QMUIProgressBar and a TextView.
 * inflate builds the tree and passes it to bind, which looks both views up by id and gives them,
 * with the root, to the private constructor. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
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
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class RecyclerTeacherInclassRecordResultBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootLayout;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView questionNum;

  private RecyclerTeacherInclassRecordResultBinding(@NonNull QMUIRoundRelativeLayout rootLayout,
      @NonNull QMUIProgressBar progressBar, @NonNull TextView questionNum) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.questionNum = questionNum;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below only when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_teacher_inclass_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherInclassRecordResultBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is looked up before the text view, so if both are missing the message names
    // pb_number.
    missingId: {
      id = R.id.pb_number;
      QMUIProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView questionNum = ViewBindings.findChildViewById(rootView, id);
      if (questionNum == null) {
        break missingId;
      }

      // The root is cast without a check; a layout with another root class fails here with
      // ClassCastException.
      return new RecyclerTeacherInclassRecordResultBinding((QMUIRoundRelativeLayout) rootView,
          progressBar, questionNum);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

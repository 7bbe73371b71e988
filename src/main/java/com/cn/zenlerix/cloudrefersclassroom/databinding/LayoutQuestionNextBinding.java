/*
 * Binds layout_question_next, exposing a QMUIRoundButton and a TextView under a LinearLayout root.
 * bind looks up btn_question_next first and tv_collect second. When both are missing, the error
 * names btn_question_next. Inflating through either overload ends in the same bind call.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 下一题
 */
public final class LayoutQuestionNextBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final QMUIRoundButton nextButton;
  
  @NonNull
  public final TextView collectText;
  
  private LayoutQuestionNextBinding (@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton nextButton, @NonNull TextView collectText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.collectText = collectText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutQuestionNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutQuestionNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the layout is added to the parent only when attachToParent is
    // true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_question_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutQuestionNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so it is the one reported when neither view exists.
      id = R.id.btn_question_next;
      QMUIRoundButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      
      // Reached only once the button is found; if tv_collect alone is missing, id now holds its id
      // and the message names tv_collect.
      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutQuestionNextBinding((LinearLayout) rootView, nextButton, collectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

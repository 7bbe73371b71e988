/*
 * Binds a layout whose root is a QMUIRoundFrameLayout to its single child, the HTML text view
 * tvName. The inflate overloads create that root and call bind, which either finds tv_name and
 * builds the binding or throws with that id's resource name.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class RecyclerSimilartiyQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final HtmlTextView tvName;

  /**
   * Called only by bind after tv_name was found, so tvName is never null.
   */
  private RecyclerSimilartiyQuestionTypeBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull HtmlTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimilartiyQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimilartiyQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A non-null parent still gives
    // it matching layout parameters.
    View root = inflater.inflate(R.layout.recycler_similartiy_question_type, parent, false);
    // attachToParent true with a null parent fails at addView, since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSimilartiyQuestionTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_name;
      HtmlTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is anything other than a
      // QMUIRoundFrameLayout.
      return new RecyclerSimilartiyQuestionTypeBinding((QMUIRoundFrameLayout) rootView, tvName);
    }
    // With only one lookup, a failure here always names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

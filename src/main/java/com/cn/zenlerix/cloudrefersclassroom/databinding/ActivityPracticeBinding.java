/*
 * Binds the practice layout's commit button and quiz RecyclerView to non-null fields, with a
 * window-inset relative layout as root. inflate builds the view tree and hands its root to bind,
 * which fetches both children by id in turn. It throws a NullPointerException naming the first one
 * absent, so a returned instance always has both.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityPracticeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCommit;

  @NonNull
  public final RecyclerView mRvQuiz;

  private ActivityPracticeBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull QMUIRoundButton btnCommit, @NonNull RecyclerView mRvQuiz) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.mRvQuiz = mRvQuiz;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the result is the layout's own root. Attaching follows only
    // when requested, and a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_commit first, then mRvQuiz. If both are missing, only btn_commit is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.btn_commit;
      QMUIRoundButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.mRvQuiz;
      RecyclerView mRvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mRvQuiz == null) {
        break missingId;
      }

      return new ActivityPracticeBinding((QMUIWindowInsetRelativeLayout) rootView, btnCommit,
          mRvQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

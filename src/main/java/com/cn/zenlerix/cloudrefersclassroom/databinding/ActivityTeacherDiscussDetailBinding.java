/*
 * Wraps the inflated activity_teacher_discuss_detail layout and keeps typed references to nine of
 * its children, looked up by id, plus the root itself. A caller either lets inflate build the view
 * tree, optionally adding it to a parent, or hands an existing tree to bind. Both paths end in
 * bind, which finds every required child and throws naming the first one it cannot find. Only when
 * all are present does the private constructor store them in final fields, so a returned instance
 * is always fully populated and never re-pointed.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityTeacherDiscussDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to this class, so a root of any other class fails
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final QMUIWindowInsetRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStatus;

  @NonNull
  public final EmojiExcludeFilterEditText editContent;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView mRecyclerDiscussDetail;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  /**
   * Same object as rootView: bind fills both from the one cast root, so this field and getRoot()
   * never differ.
   */
  @NonNull
  public final QMUIWindowInsetRelativeLayout rootLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only way to get an instance, and it passes only references it has
   * already checked for null.
   */
  private ActivityTeacherDiscussDetailBinding(@NonNull QMUIWindowInsetRelativeLayout rootView,
      @NonNull QMUIRoundButton btnStatus, @NonNull EmojiExcludeFilterEditText editContent,
      @NonNull FrameLayout frame, @NonNull ImageView ivCancel, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView mRecyclerDiscussDetail, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull QMUIWindowInsetRelativeLayout rootLayout, @NonNull View statusBarView,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.editContent = editContent;
    this.frame = frame;
    this.ivCancel = ivCancel;
    this.linearBottom = linearBottom;
    this.mRecyclerDiscussDetail = mRecyclerDiscussDetail;
    this.mSwipeRefresh = mSwipeRefresh;
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public QMUIWindowInsetRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDiscussDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_* attributes of the root get no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_teacher_discuss_detail, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDiscussDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so whichever lookup fails leaves its own id behind.
      // For example, with btn_status present but edit_content absent, the block ends with id ==
      // R.id.edit_content.
      id = R.id.btn_status;
      QMUIRoundButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EmojiExcludeFilterEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerDiscussDetail;
      RecyclerView mRecyclerDiscussDetail = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerDiscussDetail == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      // This is the root itself rather than a lookup. The cast leaves id untouched, so a wrong
      // root type throws ClassCastException instead of breaking out.
      QMUIWindowInsetRelativeLayout rootLayout = (QMUIWindowInsetRelativeLayout) rootView;

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The same root goes in twice, once as
      // rootView and once as rootLayout.
      return new ActivityTeacherDiscussDetailBinding((QMUIWindowInsetRelativeLayout) rootView,
          btnStatus, editContent, frame, ivCancel, linearBottom, mRecyclerDiscussDetail,
          mSwipeRefresh, rootLayout, statusBarView, tvSend);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry form,
    // so the message ends like ":id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

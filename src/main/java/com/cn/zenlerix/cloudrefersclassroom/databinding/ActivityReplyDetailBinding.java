/*
 * Binds the reply detail layout's edit text, bottom bar, reply RecyclerView, swipe-refresh
 * container, top bar and reply text view to non-null fields, rooted in a window-inset linear
 * layout. Callers go through an inflate overload or call bind on an existing root. bind resolves
 * the six children by id in a fixed order and constructs the binding only after every one is
 * found. The first missing id stops the remaining lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;

public final class ActivityReplyDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final EmojiExcludeFilterEditText editContent;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView mRecyclerReplyList;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefresh;

  @NonNull
  public final TopLayoutView topView;

  @NonNull
  public final TextView tvReplyContent;

  private ActivityReplyDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull EmojiExcludeFilterEditText editContent, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView mRecyclerReplyList, @NonNull SwipeRefreshLayout mSwipeRefresh,
      @NonNull TopLayoutView topView, @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.linearBottom = linearBottom;
    this.mRecyclerReplyList = mRecyclerReplyList;
    this.mSwipeRefresh = mSwipeRefresh;
    this.topView = topView;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches, so bind always receives the layout root rather than the
    // parent. When attachToParent is set, the root is added explicitly, and a null parent then
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If both mSwipeRefresh and top_view are missing, the
    // break at mSwipeRefresh leaves id there, and only that name appears in the message.
    missingId: {
      id = R.id.edit_content;
      EmojiExcludeFilterEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerReplyList;
      RecyclerView mRecyclerReplyList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerReplyList == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout mSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopLayoutView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      return new ActivityReplyDetailBinding((QMUIWindowInsetLinearLayout) rootView, editContent,
          linearBottom, mRecyclerReplyList, mSwipeRefresh, topView, tvReplyContent);
    }
    // getResourceName yields the package:type/entry form of the stored id, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_question layout, whose RelativeLayout root holds a round send button, an
 * EmojiExcludeFilterEditText in a QMUILinearLayout, and a RecyclerView under a SwipeRefreshLayout.
 * The ids btn_send, edit_content, linear_bottom and mSwipeRefresh are the same ones
 * FragmentNoteBinding looks up. Only the list id, mRecyclerQuestion, differs. inflate always
 * finishes in bind, which either returns an instance with every view set or throws naming the
 * first missing id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton sendButton;

  @NonNull
  public final EmojiExcludeFilterEditText contentEditText;

  @NonNull
  public final QMUILinearLayout bottomLayout;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Same object as rootView; bind casts the root once and passes the result for both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private FragmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton sendButton, @NonNull EmojiExcludeFilterEditText contentEditText,
      @NonNull QMUILinearLayout bottomLayout, @NonNull RecyclerView questionRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.contentEditText = contentEditText;
    this.bottomLayout = bottomLayout;
    this.questionRecyclerView = questionRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent and no attach, so the root's layout parameters come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only informs layout parameters. The addView below adds
    // the view only on request, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming that view. If
    // mSwipeRefresh is the only absent id, the first four lookups pass and the exception names
    // mSwipeRefresh.
    missingId: {
      id = R.id.btn_send;
      QMUIRoundButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EmojiExcludeFilterEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      QMUILinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerQuestion;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root of any other class than RelativeLayout throws ClassCastException here, after all
      // the lookups have passed.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new FragmentQuestionBinding((RelativeLayout) rootView, sendButton, contentEditText,
          bottomLayout, questionRecyclerView, swipeRefreshLayout, containerLayout);
    }
    // The int id becomes its package:type/entry name so the exception text identifies the layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_note layout, whose RelativeLayout root holds a round send button, an
 * EmojiExcludeFilterEditText inside a QMUILinearLayout, and a RecyclerView under a
 * SwipeRefreshLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up each child by id, then either builds an instance holding every view or throws. An
 * instance therefore never carries a null view field.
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

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton sendButton;

  @NonNull
  public final EmojiExcludeFilterEditText contentEditText;

  @NonNull
  public final QMUILinearLayout bottomLayout;

  @NonNull
  public final RecyclerView noteRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Same object as rootView, because bind casts the root once for each of the two arguments.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private FragmentNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton sendButton, @NonNull EmojiExcludeFilterEditText contentEditText,
      @NonNull QMUILinearLayout bottomLayout, @NonNull RecyclerView noteRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.contentEditText = contentEditText;
    this.bottomLayout = bottomLayout;
    this.noteRecyclerView = noteRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout parameters without adding
    // the view. The explicit addView then runs only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: send button, content field, bottom bar, list, refresh
    // layout. The first one that returns null breaks out with id still holding that view's id. So
    // if only mRecycleNote is absent, the first three succeed and the error names mRecycleNote.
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

      id = R.id.mRecycleNote;
      RecyclerView noteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noteRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all five
      // lookups have already succeeded.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new FragmentNoteBinding((RelativeLayout) rootView, sendButton, contentEditText,
          bottomLayout, noteRecyclerView, swipeRefreshLayout, containerLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

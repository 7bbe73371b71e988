/*
 * Binds the item_list_note layout, whose root is a QMUIRoundRelativeLayout holding an HtmlTextView
 * and a TextView. inflate passes the root to bind, which resolves both ids in order. bind throws
 * for the first one missing, or else builds the instance.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemListNoteBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Typed as HtmlTextView, so the view under tv_note_content must be that class or a subclass, or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final HtmlTextView tvNoteContent;

  @NonNull
  public final TextView tvNoteMore;

  private ItemListNoteBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull HtmlTextView tvNoteContent, @NonNull TextView tvNoteMore) {
    this.rootView = rootView;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteMore = tvNoteMore;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemListNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_note_content;
      HtmlTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_more;
      TextView tvNoteMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteMore == null) {
        break missingId;
      }

      // The root must be a QMUIRoundRelativeLayout or this cast throws ClassCastException.
      return new ItemListNoteBinding((QMUIRoundRelativeLayout) rootView, tvNoteContent, tvNoteMore);
    }
    // If only tv_note_more is absent, the content lookup passes and the message names
    // tv_note_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

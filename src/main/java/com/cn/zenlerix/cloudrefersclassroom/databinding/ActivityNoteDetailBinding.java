/*
 * Wraps the activity_note_detail layout, whose root is the project's QMUIWindowInsetLinearLayout.
 * It holds thirteen children: seven ImageButtons, a QMUILinearLayout, a QMUIRoundLinearLayout, a
 * RichEditText, two TextViews and a TopLayoutView. The inflate overloads create the tree and hand
 * its root to bind. bind resolves the children one after another and passes them to the private
 * constructor in the same order as the fields. A binding exists only when every child was found,
 * so each field is non-null for the whole life of the instance.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView;
import com.cn.zenlerix.cloudrefersclassroom.widget.richeditview.RichEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final ImageButton ivNoteAlign;

  @NonNull
  public final ImageButton ivNoteArrange;

  @NonNull
  public final ImageButton ivNoteBold;

  @NonNull
  public final ImageButton ivNoteCancel;

  @NonNull
  public final ImageButton ivNoteDown;

  @NonNull
  public final ImageButton ivNotePic;

  @NonNull
  public final ImageButton ivNoteRecall;

  @NonNull
  public final QMUILinearLayout llBottom;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLlMiddle;

  /**
   * The field name is richEditor, while the layout ID is rich_Editor. Code that works with
   * resource names has to use the ID spelling.
   */
  @NonNull
  public final RichEditText richEditor;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TopLayoutView viewTop;

  /**
   * This is the only constructor, and only bind calls it. Its thirteen view parameters follow the
   * order of the lookups in bind.
   */
  private ActivityNoteDetailBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ImageButton ivNoteAlign, @NonNull ImageButton ivNoteArrange,
      @NonNull ImageButton ivNoteBold, @NonNull ImageButton ivNoteCancel,
      @NonNull ImageButton ivNoteDown, @NonNull ImageButton ivNotePic,
      @NonNull ImageButton ivNoteRecall, @NonNull QMUILinearLayout llBottom,
      @NonNull QMUIRoundLinearLayout qmuiLlMiddle, @NonNull RichEditText richEditor,
      @NonNull TextView tvNodeName, @NonNull TextView tvTime, @NonNull TopLayoutView viewTop) {
    this.rootView = rootView;
    this.ivNoteAlign = ivNoteAlign;
    this.ivNoteArrange = ivNoteArrange;
    this.ivNoteBold = ivNoteBold;
    this.ivNoteCancel = ivNoteCancel;
    this.ivNoteDown = ivNoteDown;
    this.ivNotePic = ivNotePic;
    this.ivNoteRecall = ivNoteRecall;
    this.llBottom = llBottom;
    this.qmuiLlMiddle = qmuiLlMiddle;
    this.richEditor = richEditor;
    this.tvNodeName = tvNodeName;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters to the root without
    // attaching it. The optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and breaks on null, so whichever lookup fails first decides the
    // error. For example, if iv_note_bold is missing, id is left at R.id.iv_note_bold.
    missingId: {
      id = R.id.iv_note_align;
      ImageButton ivNoteAlign = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAlign == null) {
        break missingId;
      }

      id = R.id.iv_note_arrange;
      ImageButton ivNoteArrange = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteArrange == null) {
        break missingId;
      }

      id = R.id.iv_note_bold;
      ImageButton ivNoteBold = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteBold == null) {
        break missingId;
      }

      id = R.id.iv_note_cancel;
      ImageButton ivNoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteCancel == null) {
        break missingId;
      }

      id = R.id.iv_note_down;
      ImageButton ivNoteDown = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteDown == null) {
        break missingId;
      }

      id = R.id.iv_note_pic;
      ImageButton ivNotePic = ViewBindings.findChildViewById(rootView, id);
      if (ivNotePic == null) {
        break missingId;
      }

      id = R.id.iv_note_recall;
      ImageButton ivNoteRecall = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteRecall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      QMUILinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.qmui_ll_middle;
      QMUIRoundLinearLayout qmuiLlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (qmuiLlMiddle == null) {
        break missingId;
      }

      // Resource ID names are case-sensitive, so the capital E must match the layout exactly.
      id = R.id.rich_Editor;
      RichEditText richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      TopLayoutView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The cast requires the root to be a
      // QMUIWindowInsetLinearLayout, and getRoot returns that typed value.
      return new ActivityNoteDetailBinding((QMUIWindowInsetLinearLayout) rootView, ivNoteAlign,
          ivNoteArrange, ivNoteBold, ivNoteCancel, ivNoteDown, ivNotePic, ivNoteRecall, llBottom,
          qmuiLlMiddle, richEditor, tvNodeName, tvTime, viewTop);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message reads as
    // the missing ID's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

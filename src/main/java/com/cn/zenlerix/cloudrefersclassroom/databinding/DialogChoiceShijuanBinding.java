/*
 * Binds the dialog_choice_shijuan layout, rooted at a RelativeLayout, to seven child views: three
 * QMUIRoundButtons, an EmojiExcludeFilterEditText, a LinearLayout, a RecyclerView and a TextView.
 * The inflate overloads create the view tree and funnel into bind, which also serves roots
 * inflated elsewhere. bind resolves each id in a fixed order and constructs the binding only after
 * all seven are found. The first missing id stops the process and is reported by name in a
 * NullPointerException. Fields are final and public, so a binding gives direct, non-null access to
 * the views for as long as the caller keeps it.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class DialogChoiceShijuanBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind's cast fails with ClassCastException if the
   * layout root is another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final QMUIRoundButton btnSearch;

  /**
   * Declared with the app's own EditText subclass, so the view with id edit_search must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiExcludeFilterEditText editSearch;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final RecyclerView mRecyclerShiJuanList;

  @NonNull
  public final TextView tvChoice;

  /**
   * Takes the views already found by bind; the argument order must match, since three parameters
   * share the QMUIRoundButton type and a swap would still compile.
   */
  private DialogChoiceShijuanBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnSave,
      @NonNull QMUIRoundButton btnSearch, @NonNull EmojiExcludeFilterEditText editSearch,
      @NonNull LinearLayout linearMiddle, @NonNull RecyclerView mRecyclerShiJuanList,
      @NonNull TextView tvChoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.linearMiddle = linearMiddle;
    this.mRecyclerShiJuanList = mRecyclerShiJuanList;
    this.tvChoice = tvChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceShijuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching happens below and needs a
   * non-null parent.
   */
  @NonNull
  public static DialogChoiceShijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choice_shijuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceShijuanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Seven lookups run in order from btn_cancel to tv_choice; if the sixth, mRecyclerShiJuanList,
    // returns null, the block exits with id set to it and tv_choice is not checked.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      QMUIRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      QMUIRoundButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EmojiExcludeFilterEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.linear_middle;
      LinearLayout linearMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddle == null) {
        break missingId;
      }

      id = R.id.mRecyclerShiJuanList;
      RecyclerView mRecyclerShiJuanList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerShiJuanList == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      return new DialogChoiceShijuanBinding((RelativeLayout) rootView, btnCancel, btnSave,
          btnSearch, editSearch, linearMiddle, mRecyclerShiJuanList, tvChoice);
    }
    // Builds the message from the resource name of the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

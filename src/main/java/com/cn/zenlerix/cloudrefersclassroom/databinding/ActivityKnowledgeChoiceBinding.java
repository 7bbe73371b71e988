/*
 * Binds the views of the activity_knowledge_choice layout: two round buttons, a search field, two
 * lists, a side index bar and a label. inflate creates the layout and hands its root to bind. bind
 * checks the seven child ids one after another and builds the binding only when all of them are
 * present. A root of any class other than QMUIWindowInsetLinearLayout fails at the final cast.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.SideIndexBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds the views fixed at bind time; it keeps no other state and has no behaviour beyond getRoot.
 */
public final class ActivityKnowledgeChoiceBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnChar;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EmojiExcludeFilterEditText editSearch;

  @NonNull
  public final RecyclerView mRecyclerBotKnowledge;

  @NonNull
  public final RecyclerView mRecyclerKnowledgeList;

  @NonNull
  public final SideIndexBar mSideIndexbar;

  @NonNull
  public final TextView tvHotKnowledge;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * arguments is null.
   */
  private ActivityKnowledgeChoiceBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull QMUIRoundButton btnChar, @NonNull QMUIRoundButton btnConfirm,
      @NonNull EmojiExcludeFilterEditText editSearch, @NonNull RecyclerView mRecyclerBotKnowledge,
      @NonNull RecyclerView mRecyclerKnowledgeList, @NonNull SideIndexBar mSideIndexbar,
      @NonNull TextView tvHotKnowledge) {
    this.rootView = rootView;
    this.btnChar = btnChar;
    this.btnConfirm = btnConfirm;
    this.editSearch = editSearch;
    this.mRecyclerBotKnowledge = mRecyclerBotKnowledge;
    this.mRecyclerKnowledgeList = mRecyclerKnowledgeList;
    this.mSideIndexbar = mSideIndexbar;
    this.tvHotKnowledge = tvHotKnowledge;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to give the root fitting layout params; the inflater never attaches it,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_knowledge_choice, parent, false);
    // Attaching here, before bind, means a failing bind leaves the inflated root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, so when several ids are absent the exception reports the
    // first one reached, starting with btn_char.
    missingId: {
      id = R.id.btn_char;
      QMUIRoundButton btnChar = ViewBindings.findChildViewById(rootView, id);
      if (btnChar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EmojiExcludeFilterEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerBotKnowledge;
      RecyclerView mRecyclerBotKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBotKnowledge == null) {
        break missingId;
      }

      id = R.id.mRecyclerKnowledgeList;
      RecyclerView mRecyclerKnowledgeList = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerKnowledgeList == null) {
        break missingId;
      }

      id = R.id.mSideIndexbar;
      SideIndexBar mSideIndexbar = ViewBindings.findChildViewById(rootView, id);
      if (mSideIndexbar == null) {
        break missingId;
      }

      // The id is spelled tv_hot_knowLedge while the field is tvHotKnowledge; renaming either one
      // means keeping this lookup in step with the layout.
      id = R.id.tv_hot_knowLedge;
      TextView tvHotKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvHotKnowledge == null) {
        break missingId;
      }

      // The cast to QMUIWindowInsetLinearLayout happens only after all seven lookups pass.
      return new ActivityKnowledgeChoiceBinding((QMUIWindowInsetLinearLayout) rootView, btnChar,
          btnConfirm, editSearch, mRecyclerBotKnowledge, mRecyclerKnowledgeList, mSideIndexbar,
          tvHotKnowledge);
    }
    // The name comes from the id left by the break, for example the name of R.id.mSideIndexbar
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recycler_hot_knowledge layout, a LinearLayout root holding one QMUIRoundButton exposed
 * as btnHot. Inflating goes through bind, which either returns a binding with that button or
 * throws a NullPointerException naming its id.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerHotKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnHot;

  private RecyclerHotKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnHot) {
    this.rootView = rootView;
    this.btnHot = btnHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHotKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_hot_knowledge, parent, false);
    // parent must be non-null here. The root is added only after inflation, so bind still receives
    // the row's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_hot;
      QMUIRoundButton btnHot = ViewBindings.findChildViewById(rootView, id);
      if (btnHot == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means btn_hot exists. The cast requires the root
      // to be a LinearLayout.
      return new RecyclerHotKnowledgeBinding((LinearLayout) rootView, btnHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

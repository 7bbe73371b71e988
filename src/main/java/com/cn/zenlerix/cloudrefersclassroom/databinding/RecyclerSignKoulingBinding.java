/*
 * Binds the recycler_sign_kouling layout: a ConstraintLayout root holding a rounded edit text from
 * the app's qmuiround widgets and a TextView from tv_text_num. inflate creates the tree unattached
 * and hands it to bind. bind checks both ids in order and either wraps them with the root or
 * throws for the first one that is missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;

public final class RecyclerSignKoulingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id edit_kouling and typed QMUIRoundEditText. A view of another class under that id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final QMUIRoundEditText koulingEdit;

  @NonNull
  public final TextView textNum;

  private RecyclerSignKoulingBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditText koulingEdit, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.koulingEdit = koulingEdit;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSignKoulingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSignKoulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_sign_kouling, parent, false);
    // When attaching, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSignKoulingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edit_kouling;
      QMUIRoundEditText koulingEdit = ViewBindings.findChildViewById(rootView, id);
      if (koulingEdit == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      return new RecyclerSignKoulingBinding((ConstraintLayout) rootView, koulingEdit, textNum);
    }
    // Reached only after a break, with id still holding the id of the failed lookup. The id is
    // turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

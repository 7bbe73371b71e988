/*
 * Binds the recycler_sign_common layout, whose ConstraintLayout root holds twelve required
 * children: a QMUIButton, three ImageViews, a nested RecyclerView, a Space, a SignInTimeView and
 * five TextViews. inflate always creates the tree unattached, optionally adds it to the parent,
 * and passes it to bind. bind resolves the twelve ids in a fixed order and either builds the
 * binding or throws for the first absent one. Field names differ from their ids, for instance
 * localtionBg comes from btn_localtion_bg, classes from rv_classes and space from space2, so
 * search by id when tracing a field back to the layout.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInTimeView;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class RecyclerSignCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIButton localtionBg;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView chooseClass;

  @NonNull
  public final ImageView localtion;

  /**
   * A nested list inside the layout. This binding sets neither its adapter nor its layout manager,
   * so the code using the binding has to do both.
   */
  @NonNull
  public final RecyclerView classes;

  @NonNull
  public final Space space;

  /**
   * Typed as the app's SignInTimeView. If the view found under stv_time is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignInTimeView time;

  @NonNull
  public final TextView chooseClassText;

  @NonNull
  public final TextView localtionText;

  @NonNull
  public final TextView localtionTextOne;

  @NonNull
  public final TextView signCondition;

  @NonNull
  public final TextView signTimeText;

  private RecyclerSignCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIButton localtionBg, @NonNull ImageView check, @NonNull ImageView chooseClass,
      @NonNull ImageView localtion, @NonNull RecyclerView classes, @NonNull Space space,
      @NonNull SignInTimeView time, @NonNull TextView chooseClassText,
      @NonNull TextView localtionText, @NonNull TextView localtionTextOne,
      @NonNull TextView signCondition, @NonNull TextView signTimeText) {
    this.rootView = rootView;
    this.localtionBg = localtionBg;
    this.check = check;
    this.chooseClass = chooseClass;
    this.localtion = localtion;
    this.classes = classes;
    this.space = space;
    this.time = time;
    this.chooseClassText = chooseClassText;
    this.localtionText = localtionText;
    this.localtionTextOne = localtionTextOne;
    this.signCondition = signCondition;
    this.signTimeText = signTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSignCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied to the ConstraintLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSignCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and lets the parent only supply layout params; the
    // optional attach follows separately.
    View root = inflater.inflate(R.layout.recycler_sign_common, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSignCommonBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so after a break the code below the block knows which view
    // was missing. The order of the lookups decides which one is named when several are absent;
    // with both iv_check and tv_sign_condition gone, iv_check is reported.
    missingId: {
      id = R.id.btn_localtion_bg;
      QMUIButton localtionBg = ViewBindings.findChildViewById(rootView, id);
      if (localtionBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_choose_class;
      ImageView chooseClass = ViewBindings.findChildViewById(rootView, id);
      if (chooseClass == null) {
        break missingId;
      }

      id = R.id.iv_localtion;
      ImageView localtion = ViewBindings.findChildViewById(rootView, id);
      if (localtion == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      RecyclerView classes = ViewBindings.findChildViewById(rootView, id);
      if (classes == null) {
        break missingId;
      }

      // Even the Space spacer is required. Removing space2 from the layout makes bind throw, even
      // though nothing else here reads it.
      id = R.id.space2;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stv_time;
      SignInTimeView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_choose_class;
      TextView chooseClassText = ViewBindings.findChildViewById(rootView, id);
      if (chooseClassText == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text;
      TextView localtionText = ViewBindings.findChildViewById(rootView, id);
      if (localtionText == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text_one;
      TextView localtionTextOne = ViewBindings.findChildViewById(rootView, id);
      if (localtionTextOne == null) {
        break missingId;
      }

      id = R.id.tv_sign_condition;
      TextView signCondition = ViewBindings.findChildViewById(rootView, id);
      if (signCondition == null) {
        break missingId;
      }

      id = R.id.tv_sign_time_text;
      TextView signTimeText = ViewBindings.findChildViewById(rootView, id);
      if (signTimeText == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new RecyclerSignCommonBinding((ConstraintLayout) rootView, localtionBg, check,
          chooseClass, localtion, classes, space, time, chooseClassText, localtionText,
          localtionTextOne, signCondition, signTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the resource name, for example
    // "com.cn.zenlerix.cloudrefersclassroom:id/tv_sign_time_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

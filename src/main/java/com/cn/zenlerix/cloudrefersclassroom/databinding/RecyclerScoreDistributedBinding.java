/*
 * Inflates the recycler_score_distributed layout, or wraps a view tree already built from it, and
 * exposes its ConstraintLayout root with a QMUIRoundButton and two TextViews. Both inflate
 * overloads hand the new root to bind, which resolves the three children in a fixed order and
 * builds the binding only when all three are found. The fields are final and set once, and callers
 * read and change the views through them.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerScoreDistributedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCircleBg;

  @NonNull
  public final TextView tvScoreProportion;

  @NonNull
  public final TextView tvScoreProportionText;

  private RecyclerScoreDistributedBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCircleBg, @NonNull TextView tvScoreProportion,
      @NonNull TextView tvScoreProportionText) {
    this.rootView = rootView;
    this.btnCircleBg = btnCircleBg;
    this.tvScoreProportion = tvScoreProportion;
    this.tvScoreProportionText = tvScoreProportionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScoreDistributedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScoreDistributedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when it is not attached; with a null parent
    // the root keeps whatever params inflation gives it without a container.
    View root = inflater.inflate(R.layout.recycler_score_distributed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScoreDistributedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that returned null,
    // and the checks below it never ran.
    missingId: {
      id = R.id.btn_circle_bg;
      QMUIRoundButton btnCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (btnCircleBg == null) {
        break missingId;
      }

      id = R.id.tv_score_proportion;
      TextView tvScoreProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreProportion == null) {
        break missingId;
      }

      id = R.id.tv_score_proportion_text;
      TextView tvScoreProportionText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreProportionText == null) {
        break missingId;
      }

      return new RecyclerScoreDistributedBinding((ConstraintLayout) rootView, btnCircleBg,
          tvScoreProportion, tvScoreProportionText);
    }
    // getResourceName turns the int id into a package:type/name string for the message; it uses
    // rootView's Resources, so the id must belong to them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

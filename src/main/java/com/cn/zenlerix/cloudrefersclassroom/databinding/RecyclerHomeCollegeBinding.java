/*
 * Wraps a view tree rooted in a ConstraintLayout and exposes a round button, a radius image view
 * and two text views found inside it. inflate builds the tree from a fixed layout and hands it to
 * bind. bind resolves the four ids in a fixed order and constructs the wrapper only if none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerHomeCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QMUIRoundButton bgButton;

  @NonNull
  public final QMUIRadiusImageView2 cover;

  @NonNull
  public final TextView collegeName;

  @NonNull
  public final TextView specialty;

  /**
   * Argument order here matches the lookup order in bind; collegeName and specialty share the
   * TextView type, so the compiler would not catch those two being swapped.
   */
  private RecyclerHomeCollegeBinding(@NonNull ConstraintLayout root,
      @NonNull QMUIRoundButton bgButton, @NonNull QMUIRadiusImageView2 cover,
      @NonNull TextView collegeName, @NonNull TextView specialty) {
    this.root = root;
    this.bgButton = bgButton;
    this.cover = cover;
    this.collegeName = collegeName;
    this.specialty = specialty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerHomeCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because LayoutInflater would then return the parent
    // instead of the new root. addView below does the attaching, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.recycler_home_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeCollegeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_bg, iv_cover, tv_college_name, tv_specialty. A null at any step jumps
    // past the return to the throw, with id left at that step's value. If iv_cover were absent,
    // the message would name it and neither text view would be searched.
    missingId: {
      id = R.id.btn_bg;
      QMUIRoundButton bgButton = ViewBindings.findChildViewById(rootView, id);
      if (bgButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView2 cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView collegeName = ViewBindings.findChildViewById(rootView, id);
      if (collegeName == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      // The root is cast without a check, so a view tree whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RecyclerHomeCollegeBinding((ConstraintLayout) rootView, bgButton, cover,
          collegeName, specialty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

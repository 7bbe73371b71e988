/*
 * Gives typed access to the student_kouling_sign_in layout, a ConstraintLayout root holding a
 * QMUIRoundEditText and two TextView children. inflate builds the root, and bind resolves
 * editKouling, tvKoulingText and tvTextNum by ID in that order. It returns the binding only when
 * all three are found and otherwise throws naming the first missing ID.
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

public final class StudentKoulingSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a QMUIRoundEditText here, while the same ID in StKoulingSignInBinding is an
   * EmojiExcludeFilterEditText.
   */
  @NonNull
  public final QMUIRoundEditText editKouling;

  @NonNull
  public final TextView tvKoulingText;

  @NonNull
  public final TextView tvTextNum;

  private StudentKoulingSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundEditText editKouling, @NonNull TextView tvKoulingText,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.editKouling = editKouling;
    this.tvKoulingText = tvKoulingText;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKoulingSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKoulingSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done manually below so root stays the layout's ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.student_kouling_sign_in, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static StudentKoulingSignInBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // With several views missing, the earliest lookup decides the ID in the message;
      // edit_kouling is checked first.
      id = R.id.edit_kouling;
      QMUIRoundEditText editKouling = ViewBindings.findChildViewById(rootView, id);
      if (editKouling == null) {
        break missingId;
      }

      id = R.id.tv_kouling_text;
      TextView tvKoulingText = ViewBindings.findChildViewById(rootView, id);
      if (tvKoulingText == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      return new StudentKoulingSignInBinding((ConstraintLayout) rootView, editKouling,
          tvKoulingText, tvTextNum);
    }
    // Only a break reaches here; the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

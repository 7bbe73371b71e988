/*
 * Binds a practice detail card whose root is a QMUIRoundRelativeLayout to typed fields. inflate
 * builds the view tree and passes it to bind, which looks up three children by id. The field
 * layout is filled from the root itself, not from a lookup. If any lookup fails, bind throws a
 * NullPointerException naming that id instead of returning a binding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * A view binding class for the layout {@code res/layout/recycler_student_practice_detail_card.xml}.
 *
 * See {@link RecyclerStudentPracticeDetailCardBinding#inflate(LayoutInflater,ViewGroup,boolean)} or
 * {@link RecyclerStudentPracticeDetailCardBinding#bind(View)} for inflation options.
 */
public final class RecyclerStudentPracticeDetailCardBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout root;

  @NonNull
  public final QMUIRoundButton btnLook;

  /**
   * Refers to the same object as root, so changes made through either field affect the same view.
   */
  @NonNull
  public final QMUIRoundRelativeLayout layout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every child lookup succeeded.
   */
  private RecyclerStudentPracticeDetailCardBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnLook, @NonNull QMUIRoundRelativeLayout layout,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.root = rootView;
    this.btnLook = btnLook;
    this.layout = layout;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerStudentPracticeDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_student_practice_detail_card, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStudentPracticeDetailCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id on the first lookup that returned null, which the code after the block
    // turns into the message.
    missingId: {
      id = R.id.btn_look;
      QMUIRoundButton btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      // No id is set or searched for this field; the root is cast directly, and if it is not a
      // QMUIRoundRelativeLayout the cast throws ClassCastException before tv_score is looked up.
      QMUIRoundRelativeLayout layout = (QMUIRoundRelativeLayout) rootView;

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerStudentPracticeDetailCardBinding((QMUIRoundRelativeLayout) rootView,
          btnLook, layout, tvScore, tvTime);
    }
    // Only btn_look, tv_score or tv_time can reach this point, because layout comes from the root
    // and never breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

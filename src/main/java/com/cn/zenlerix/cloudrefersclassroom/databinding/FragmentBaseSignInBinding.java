/*
 * Binds the fragment_base_sign_in layout, a ScrollView root with twenty public references to views
 * in its tree, so callers reach each view through a final field instead of repeated lookups.
 * Either inflate overload creates the root from the layout and passes it to bind; bind can also
 * wrap a view inflated elsewhere. bind resolves nineteen IDs one after another, treats the root
 * itself as scrollView, then hands all of them to the private constructor. A single absent ID
 * aborts the whole binding with an exception, so no partly filled instance is returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView;
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInTimeView;
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class FragmentBaseSignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * One of two ConstraintLayout containers, box_kouling and box_lock; both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout boxKouling;

  @NonNull
  public final ConstraintLayout boxLock;

  @NonNull
  public final QMUIButton btnLocaltionBg;

  @NonNull
  public final QMUIRoundEditText editKouling;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChooseClass;

  @NonNull
  public final ImageView ivLocaltion;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final RelativeLayout rlChoosing;

  /**
   * The same object as the private root field: bind casts the root rather than looking up an ID,
   * so getRoot() and scrollView are interchangeable.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView rvClasses;

  /**
   * Declared only as View, so bind accepts any view class under the ID space2.
   */
  @NonNull
  public final View space2;

  @NonNull
  public final SignInTimeView stvTime;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvLocaltionText;

  @NonNull
  public final TextView tvLocaltionTextOne;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSignCondition;

  @NonNull
  public final TextView tvSignTimeText;

  @NonNull
  public final TextView tvTextNum;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type, so
   * swapping two TextViews or two ImageViews would still compile but bind the wrong views.
   */
  private FragmentBaseSignInBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout boxKouling, @NonNull ConstraintLayout boxLock,
      @NonNull QMUIButton btnLocaltionBg, @NonNull QMUIRoundEditText editKouling,
      @NonNull ImageView ivCheck, @NonNull ImageView ivChooseClass, @NonNull ImageView ivLocaltion,
      @NonNull LockPatternView lockPatternView, @NonNull RelativeLayout rlChoosing,
      @NonNull ScrollView scrollView, @NonNull RecyclerView rvClasses, @NonNull View space2,
      @NonNull SignInTimeView stvTime, @NonNull TextView tvChooseClass,
      @NonNull TextView tvLocaltionText, @NonNull TextView tvLocaltionTextOne,
      @NonNull TextView tvReset, @NonNull TextView tvSignCondition,
      @NonNull TextView tvSignTimeText, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.boxKouling = boxKouling;
    this.boxLock = boxLock;
    this.btnLocaltionBg = btnLocaltionBg;
    this.editKouling = editKouling;
    this.ivCheck = ivCheck;
    this.ivChooseClass = ivChooseClass;
    this.ivLocaltion = ivLocaltion;
    this.lockPatternView = lockPatternView;
    this.rlChoosing = rlChoosing;
    this.scrollView = scrollView;
    this.rvClasses = rvClasses;
    this.space2 = space2;
    this.stvTime = stvTime;
    this.tvChooseClass = tvChooseClass;
    this.tvLocaltionText = tvLocaltionText;
    this.tvLocaltionTextOne = tvLocaltionTextOne;
    this.tvReset = tvReset;
    this.tvSignCondition = tvSignCondition;
    this.tvSignTimeText = tvSignTimeText;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the root gets no parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSignInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Because id
    // is assigned before each lookup, it holds the ID of the view that was just not found.
    missingId: {
      id = R.id.box_kouling;
      ConstraintLayout boxKouling = ViewBindings.findChildViewById(rootView, id);
      if (boxKouling == null) {
        break missingId;
      }

      id = R.id.box_lock;
      ConstraintLayout boxLock = ViewBindings.findChildViewById(rootView, id);
      if (boxLock == null) {
        break missingId;
      }

      id = R.id.btn_localtion_bg;
      // The lookup is generic, so the local variable's declared type sets the expected class. A
      // view of another type under this ID fails with ClassCastException rather than the
      // missing-view error.
      QMUIButton btnLocaltionBg = ViewBindings.findChildViewById(rootView, id);
      if (btnLocaltionBg == null) {
        break missingId;
      }

      id = R.id.edit_kouling;
      QMUIRoundEditText editKouling = ViewBindings.findChildViewById(rootView, id);
      if (editKouling == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_choose_class;
      ImageView ivChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseClass == null) {
        break missingId;
      }

      id = R.id.iv_localtion;
      ImageView ivLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (ivLocaltion == null) {
        break missingId;
      }

      id = R.id.lockPatternView;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.rl_choosing;
      RelativeLayout rlChoosing = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosing == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out on a missing ID. A root that is not a
      // ScrollView throws ClassCastException instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.rv_classes;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.space2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.stv_time;
      SignInTimeView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_class;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text;
      TextView tvLocaltionText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaltionText == null) {
        break missingId;
      }

      id = R.id.tv_localtion_text_one;
      TextView tvLocaltionTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaltionTextOne == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sign_condition;
      TextView tvSignCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvSignCondition == null) {
        break missingId;
      }

      id = R.id.tv_sign_time_text;
      TextView tvSignTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTimeText == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it is the same object passed as scrollView.
      return new FragmentBaseSignInBinding((ScrollView) rootView, boxKouling, boxLock, btnLocaltionBg,
          editKouling, ivCheck, ivChooseClass, ivLocaltion, lockPatternView, rlChoosing, scrollView,
          rvClasses, space2, stvTime, tvChooseClass, tvLocaltionText, tvLocaltionTextOne, tvReset,
          tvSignCondition, tvSignTimeText, tvTextNum);
    }
    // Example: if box_kouling and box_lock exist but btn_localtion_bg is absent, the third lookup
    // returns null and id stays R.id.btn_localtion_bg. The message then reads "Missing required
    // view with ID: " followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

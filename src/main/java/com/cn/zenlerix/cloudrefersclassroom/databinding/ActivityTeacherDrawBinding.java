/*
 * Holds typed references to twenty-one views of the activity_teacher_draw layout, whose root must
 * be a QMUIWindowInsetLinearLayout. Both inflate overloads build the view tree and pass it to
 * bind, and bind is also the entry point for a tree that is already inflated. bind looks up every
 * child by id in a fixed order, stops at the first one missing and reports it by resource name.
 * Only when all are present does the private constructor store them. The fields are public and
 * final, so callers read the views directly and an instance cannot be moved to another tree.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityTeacherDrawBinding implements ViewBinding {
  /**
   * Kept private. Callers reach the root through getRoot, whose return type is narrowed from View
   * to this class.
   */
  @NonNull
  private final QMUIWindowInsetLinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind constructs nothing
   * while any lookup is missing.
   */
  @NonNull
  public final ConstraintLayout boxAbandon;

  @NonNull
  public final RelativeLayout boxAppoint;

  @NonNull
  public final RelativeLayout boxNumber;

  @NonNull
  public final ImageButton btnDown;

  /**
   * ViewBindings.findChildViewById returns an unchecked generic. A view whose class differs from
   * the declared field type therefore fails with a ClassCastException at its assignment in bind,
   * not with the missing-view error.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final CheckBox cbAbandonAble;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageButton iconAbandon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final QMUITabSegment qmuitsClass;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlClassChoice;

  @NonNull
  public final RelativeLayout rlLocker;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv1Number;

  @NonNull
  public final TextView tv2Requirement;

  @NonNull
  public final ViewPager vpStudents;

  /**
   * Only bind calls this. Arguments must follow field order: swapping two RelativeLayout or
   * TextView parameters here would still compile and store the views under the wrong fields.
   */
  private ActivityTeacherDrawBinding(@NonNull QMUIWindowInsetLinearLayout rootView,
      @NonNull ConstraintLayout boxAbandon, @NonNull RelativeLayout boxAppoint,
      @NonNull RelativeLayout boxNumber, @NonNull ImageButton btnDown, @NonNull Button btnStart,
      @NonNull ImageButton btnUp, @NonNull CheckBox cbAbandonAble, @NonNull EditText etNum,
      @NonNull ImageButton iconAbandon, @NonNull ImageView ivSearch,
      @NonNull QMUITabSegment qmuitsClass, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlClassChoice, @NonNull RelativeLayout rlLocker,
      @NonNull RecyclerView rvClasses, @NonNull RecyclerView rvType, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView tv1Number, @NonNull TextView tv2Requirement,
      @NonNull ViewPager vpStudents) {
    this.rootView = rootView;
    this.boxAbandon = boxAbandon;
    this.boxAppoint = boxAppoint;
    this.boxNumber = boxNumber;
    this.btnDown = btnDown;
    this.btnStart = btnStart;
    this.btnUp = btnUp;
    this.cbAbandonAble = cbAbandonAble;
    this.etNum = etNum;
    this.iconAbandon = iconAbandon;
    this.ivSearch = ivSearch;
    this.qmuitsClass = qmuitsClass;
    this.relativeLayout = relativeLayout;
    this.rlClassChoice = rlClassChoice;
    this.rlLocker = rlLocker;
    this.rvClasses = rvClasses;
    this.rvType = rvType;
    this.textView = textView;
    this.textView2 = textView2;
    this.tv1Number = tv1Number;
    this.tv2Requirement = tv2Requirement;
    this.vpStudents = vpStudents;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLinearLayout getRoot() {
    // Returns the same root object that bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root's layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root, which bind needs. A
    // given parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_teacher_draw, parent, false);
    // Adding the view by hand after inflating gives the same tree as attaching during inflation. A
    // null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both box_number and rv_type
      // are absent, the exception names box_number, because the block ends before rv_type is
      // tried.
      id = R.id.box_abandon;
      ConstraintLayout boxAbandon = ViewBindings.findChildViewById(rootView, id);
      if (boxAbandon == null) {
        break missingId;
      }

      id = R.id.box_appoint;
      RelativeLayout boxAppoint = ViewBindings.findChildViewById(rootView, id);
      if (boxAppoint == null) {
        break missingId;
      }

      id = R.id.box_number;
      RelativeLayout boxNumber = ViewBindings.findChildViewById(rootView, id);
      if (boxNumber == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cb_abandon_able;
      CheckBox cbAbandonAble = ViewBindings.findChildViewById(rootView, id);
      if (cbAbandonAble == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.icon_abandon;
      ImageButton iconAbandon = ViewBindings.findChildViewById(rootView, id);
      if (iconAbandon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The view under qmuits_class must be a QMUITabSegment, since the assignment casts to it.
      id = R.id.qmuits_class;
      QMUITabSegment qmuitsClass = ViewBindings.findChildViewById(rootView, id);
      if (qmuitsClass == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_class_choice;
      RelativeLayout rlClassChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlClassChoice == null) {
        break missingId;
      }

      id = R.id.rl_locker;
      RelativeLayout rlLocker = ViewBindings.findChildViewById(rootView, id);
      if (rlLocker == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Ids such as textView and textView2 are just as required as the rest. Removing either from
      // the layout makes every call to bind throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv1_number;
      TextView tv1Number = ViewBindings.findChildViewById(rootView, id);
      if (tv1Number == null) {
        break missingId;
      }

      id = R.id.tv2_requirement;
      TextView tv2Requirement = ViewBindings.findChildViewById(rootView, id);
      if (tv2Requirement == null) {
        break missingId;
      }

      // Last required lookup. Passing it is the only way control falls through to the constructor.
      id = R.id.vp_students;
      ViewPager vpStudents = ViewBindings.findChildViewById(rootView, id);
      if (vpStudents == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another class passes all 21
      // lookups and then throws ClassCastException, not the missing-view NullPointerException.
      return new ActivityTeacherDrawBinding((QMUIWindowInsetLinearLayout) rootView, boxAbandon,
          boxAppoint, boxNumber, btnDown, btnStart, btnUp, cbAbandonAble, etNum, iconAbandon,
          ivSearch, qmuitsClass, relativeLayout, rlClassChoice, rlLocker, rvClasses, rvType,
          textView, textView2, tv1Number, tv2Requirement, vpStudents);
    }
    // Reached only by a break. id still holds the lookup that failed, and getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

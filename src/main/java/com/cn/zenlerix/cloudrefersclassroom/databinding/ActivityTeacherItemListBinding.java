/*
 * Gives typed access to the views of the activity_teacher_item_list layout: a close button, a
 * top-bar spacer view, a NoScrollViewPager, two radio buttons with their RadioGroup, and a sync
 * text. Both inflate overloads build the view tree and end in bind; a caller can also pass an
 * already inflated root straight to bind. bind resolves every required child once, in a fixed
 * order, and only then calls the private constructor, so each public field is set exactly once and
 * is non-null. A missing child stops the whole bind with an exception that names its resource, so
 * a partly filled binding is never returned.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;

public final class ActivityTeacherItemListBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; containerLayout below refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton finishButton;

  @NonNull
  public final View topbarHeightView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RadioButton shijuanRadio;

  @NonNull
  public final RadioButton shitiRadio;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView syncTextView;

  private ActivityTeacherItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton finishButton, @NonNull View topbarHeightView,
      @NonNull NoScrollViewPager viewPager, @NonNull RadioButton shijuanRadio,
      @NonNull RadioButton shitiRadio, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout containerLayout, @NonNull TextView syncTextView) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.topbarHeightView = topbarHeightView;
    this.viewPager = viewPager;
    this.shijuanRadio = shijuanRadio;
    this.shitiRadio = shitiRadio;
    this.radioGroup = radioGroup;
    this.containerLayout = containerLayout;
    this.syncTextView = syncTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // getRoot() to a hierarchy or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root, not the parent, and
    // bind gets the right view; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_teacher_item_list, parent, false);
    // Attaching needs a real parent: attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherItemListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so a break
    // out of the labeled block leaves it naming the view that was missing.
    int id;
    // The lookups run in this fixed order and stop at the first null, so only one missing id is
    // reported even when several views are absent.
    missingId: {
      id = R.id.iv_finish;
      ImageButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.mTopbarHeihgt;
      View topbarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (topbarHeightView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rb_shijuan;
      RadioButton shijuanRadio = ViewBindings.findChildViewById(rootView, id);
      if (shijuanRadio == null) {
        break missingId;
      }

      id = R.id.rb_shiti;
      RadioButton shitiRadio = ViewBindings.findChildViewById(rootView, id);
      if (shitiRadio == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException,
      // which does not become the missing-view message below.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_synchronize;
      TextView syncTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncTextView == null) {
        break missingId;
      }

      return new ActivityTeacherItemListBinding((LinearLayout) rootView, finishButton,
          topbarHeightView, viewPager, shijuanRadio, shitiRadio, radioGroup, containerLayout,
          syncTextView);
    }
    // Reached only through a break. Example: if rb_shiti is absent, id still holds R.id.rb_shiti,
    // getResourceName gives a name of the form package:id/rb_shiti, and the exception message is
    // the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

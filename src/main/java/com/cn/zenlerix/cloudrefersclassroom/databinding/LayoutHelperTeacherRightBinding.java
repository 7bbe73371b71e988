/*
 * Wraps the teacher-side helper layout and gives callers typed references to its two image
 * buttons. Callers either use an inflate method, which always ends in bind, or call bind on a view
 * they already hold. bind resolves both buttons and fails at once if either is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

/**
 * 老师右边辅助操作
 * 1.添加
 * 2.权限
 */
public final class LayoutHelperTeacherRightBinding implements ViewBinding {
  
  /**
   * The top-level view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageButton addTeacherButton;
  
  @NonNull
  public final ImageButton settingAuthorityButton;
  
  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private LayoutHelperTeacherRightBinding (@NonNull LinearLayout rootView,
      @NonNull ImageButton addTeacherButton, @NonNull ImageButton settingAuthorityButton) {
    this.rootView = rootView;
    this.addTeacherButton = addTeacherButton;
    this.settingAuthorityButton = settingAuthorityButton;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static LayoutHelperTeacherRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutHelperTeacherRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens by
    // hand below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_helper_teacher_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static LayoutHelperTeacherRightBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so on a break it names the first view not
    // found; for example, if ib_add_teacher exists but ib_setting_authority does not, the message
    // carries the resource name of ib_setting_authority.
    missingId: {
      id = R.id.ib_add_teacher;
      ImageButton addTeacherButton = ViewBindings.findChildViewById(rootView, id);
      if (addTeacherButton == null) {
        break missingId;
      }
      
      id = R.id.ib_setting_authority;
      ImageButton settingAuthorityButton = ViewBindings.findChildViewById(rootView, id);
      if (settingAuthorityButton == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new LayoutHelperTeacherRightBinding((LinearLayout) rootView, addTeacherButton,
          settingAuthorityButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

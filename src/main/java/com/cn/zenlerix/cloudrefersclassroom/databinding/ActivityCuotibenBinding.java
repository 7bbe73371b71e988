/*
 * Gives the activity_cuotiben layout a set of final, typed view references. inflate inflates the
 * layout and hands the root to bind; bind can also be called on its own with an existing root.
 * bind fetches fourteen children by id in a fixed order, then casts the root to
 * QMUIWindowInsetLayout2 and constructs the binding. If any child is absent, it throws, naming
 * that id, and no binding is created.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.QMUIWindowInsetLinearLayout;
import com.cn.zenlerix.cloudrefersclassroom.widget.tag3dview.TagCloudView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityCuotibenBinding implements ViewBinding {
  /**
   * Root view, private and returned only by getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIWindowInsetLinearLayout weiBox;

  @NonNull
  public final QMUIWindowInsetLinearLayout yiBox;

  @NonNull
  public final QMUIWindowInsetLinearLayout zongBox;

  @NonNull
  public final RecyclerView cuotiRecycler;

  @NonNull
  public final QMUITabSegment tabSegment;

  /**
   * Held as a plain View, so any view class under space_one is accepted, whereas spaceTwo must be
   * a Space.
   */
  @NonNull
  public final View spaceOneView;

  @NonNull
  public final Space spaceTwo;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TextView weiText;

  @NonNull
  public final TextView yiText;

  @NonNull
  public final TextView zongText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the root and fourteen children positionally; because the three boxes and the three
   * texts share types, their order here must match the call in bind exactly.
   */
  private ActivityCuotibenBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIWindowInsetLinearLayout weiBox,
      @NonNull QMUIWindowInsetLinearLayout yiBox, @NonNull QMUIWindowInsetLinearLayout zongBox,
      @NonNull RecyclerView cuotiRecycler, @NonNull QMUITabSegment tabSegment,
      @NonNull View spaceOneView, @NonNull Space spaceTwo, @NonNull TagCloudView tagCloud,
      @NonNull TextView weiText, @NonNull TextView yiText, @NonNull TextView zongText,
      @NonNull View backgroundView, @NonNull View lineView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.weiBox = weiBox;
    this.yiBox = yiBox;
    this.zongBox = zongBox;
    this.cuotiRecycler = cuotiRecycler;
    this.tabSegment = tabSegment;
    this.spaceOneView = spaceOneView;
    this.spaceTwo = spaceTwo;
    this.tagCloud = tagCloud;
    this.weiText = weiText;
    this.yiText = yiText;
    this.zongText = zongText;
    this.backgroundView = backgroundView;
    this.lineView = lineView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuotibenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuotibenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.activity_cuotiben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuotibenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each search so that, after a break, it names the first absent
      // view; with box_wei present but box_yi absent, the message names box_yi.
      id = R.id.box_wei;
      QMUIWindowInsetLinearLayout weiBox = ViewBindings.findChildViewById(rootView, id);
      if (weiBox == null) {
        break missingId;
      }

      id = R.id.box_yi;
      QMUIWindowInsetLinearLayout yiBox = ViewBindings.findChildViewById(rootView, id);
      if (yiBox == null) {
        break missingId;
      }

      id = R.id.box_zong;
      QMUIWindowInsetLinearLayout zongBox = ViewBindings.findChildViewById(rootView, id);
      if (zongBox == null) {
        break missingId;
      }

      id = R.id.mRecyclerCuotiBen;
      RecyclerView cuotiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cuotiRecycler == null) {
        break missingId;
      }

      id = R.id.qmui_tab;
      QMUITabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.space_one;
      View spaceOneView = ViewBindings.findChildViewById(rootView, id);
      if (spaceOneView == null) {
        break missingId;
      }

      id = R.id.space_two;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.tagCloudView;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tv_wei;
      TextView weiText = ViewBindings.findChildViewById(rootView, id);
      if (weiText == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView yiText = ViewBindings.findChildViewById(rootView, id);
      if (yiText == null) {
        break missingId;
      }

      id = R.id.tv_zong;
      TextView zongText = ViewBindings.findChildViewById(rootView, id);
      if (zongText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Last check; only after viewpager is found does control reach the constructor call.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if none of the fourteen checks broke out of the labelled block.
      return new ActivityCuotibenBinding((QMUIWindowInsetLayout2) rootView, weiBox, yiBox, zongBox,
          cuotiRecycler, tabSegment, spaceOneView, spaceTwo, tagCloud, weiText, yiText, zongText,
          backgroundView, lineView, viewPager);
    }
    // Maps the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception rather than a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

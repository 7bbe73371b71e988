/*
 * Binds the activity_sources_show layout, rooted in a QMUIWindowInsetLayout2, to typed fields.
 * These cover a DrawerLayout, a quick-catalog RecyclerView, a SourceNextOrTopMenu, a content
 * RelativeLayout, two TextViews, an ImageView and a WebView. inflate builds the tree and passes
 * its root to bind. bind resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first ID not found. The WebView here is android.webkit's.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.SourceNextOrTopMenu;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivitySourcesShowBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final RecyclerView mRecyclerQuickCatalog;

  @NonNull
  public final SourceNextOrTopMenu mSourceNextOrMenu;

  @NonNull
  public final QMUIWindowInsetLayout2 rootLayout;

  @NonNull
  public final RelativeLayout rtlContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Typed as ImageView, so the view with ID tv_switch must be an ImageView or a subclass; any
   * other type makes bind fail with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView tvSwitch;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final WebView webContent;

  private ActivitySourcesShowBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull DrawerLayout mDrawerLayout, @NonNull RecyclerView mRecyclerQuickCatalog,
      @NonNull SourceNextOrTopMenu mSourceNextOrMenu, @NonNull QMUIWindowInsetLayout2 rootLayout,
      @NonNull RelativeLayout rtlContent, @NonNull TextView tvNext, @NonNull ImageView tvSwitch,
      @NonNull TextView tvUp, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.mDrawerLayout = mDrawerLayout;
    this.mRecyclerQuickCatalog = mRecyclerQuickCatalog;
    this.mSourceNextOrMenu = mSourceNextOrMenu;
    this.rootLayout = rootLayout;
    this.rtlContent = rtlContent;
    this.tvNext = tvNext;
    this.tvSwitch = tvSwitch;
    this.tvUp = tvUp;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcesShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcesShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a given parent only supplies layout parameters, and attaching happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sources_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcesShowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was being looked up.
    missingId: {
      id = R.id.mDrawerLayout;
      DrawerLayout mDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDrawerLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerQuickCatalog;
      RecyclerView mRecyclerQuickCatalog = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerQuickCatalog == null) {
        break missingId;
      }

      id = R.id.mSourceNextOrMenu;
      SourceNextOrTopMenu mSourceNextOrMenu = ViewBindings.findChildViewById(rootView, id);
      if (mSourceNextOrMenu == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type fails with a ClassCastException
      // only after the drawer, catalog and menu lookups succeed; rootLayout and rootView end up as
      // the same object.
      QMUIWindowInsetLayout2 rootLayout = (QMUIWindowInsetLayout2) rootView;

      id = R.id.rtl_content;
      RelativeLayout rtlContent = ViewBindings.findChildViewById(rootView, id);
      if (rtlContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      ImageView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActivitySourcesShowBinding((QMUIWindowInsetLayout2) rootView, mDrawerLayout,
          mRecyclerQuickCatalog, mSourceNextOrMenu, rootLayout, rtlContent, tvNext, tvSwitch, tvUp,
          webContent);
    }
    // Example: if tv_up is absent but every view before it exists, id equals R.id.tv_up here and
    // the message ends with id/tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed holder for recycler_course_secret, whose LinearLayout root contains an HtmlTextView, a
 * user image, a RelativeLayout and four text views, one of them a CourseDetailTextView. inflate
 * inflates that layout and hands the root to bind. bind resolves all seven children by id in a
 * fixed order. It either returns a binding with every field non-null or throws, naming the first
 * child it could not find. Callers then reach the children through the public final fields instead
 * of repeated lookups.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.CourseDetailTextView;
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class RecyclerCourseSecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final QMUIRadiusImageView ivUserImg;

  /**
   * Looked up by id like the text views, so it may sit anywhere below the root, not only as a
   * direct child.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final CourseDetailTextView tvAuthorText;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvUsername;

  private RecyclerCourseSecretBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView htmlText, @NonNull QMUIRadiusImageView ivUserImg,
      @NonNull RelativeLayout relativeRoot, @NonNull CourseDetailTextView tvAuthorText,
      @NonNull TextView tvClassName, @NonNull TextView tvSchoolName, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.htmlText = htmlText;
    this.ivUserImg = ivUserImg;
    this.relativeRoot = relativeRoot;
    this.tvAuthorText = tvAuthorText;
    this.tvClassName = tvClassName;
    this.tvSchoolName = tvSchoolName;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCourseSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCourseSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; addView follows, so a caller that passes
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.recycler_course_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCourseSecretBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // The order of these seven checks decides which id is reported. If htmlText and tv_username
    // are both absent, the exception names htmlText, because the block is left at the first null.
    missingId: {
      id = R.id.htmlText;
      HtmlTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      QMUIRadiusImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.relative_root;
      RelativeLayout relativeRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeRoot == null) {
        break missingId;
      }

      id = R.id.tv_author_text;
      CourseDetailTextView tvAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. Each looked-up
      // child goes to the field of the same name.
      return new RecyclerCourseSecretBinding((LinearLayout) rootView, htmlText, ivUserImg,
          relativeRoot, tvAuthorText, tvClassName, tvSchoolName, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

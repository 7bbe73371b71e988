/*
 * Binds the fragment_news_information layout: it builds the view tree or takes an existing one,
 * then finds a ViewPager, a RecyclerView and a TextView by id and keeps them in final fields
 * beside the root. The only ways to build an instance are inflate and bind, and inflate always
 * ends in bind. Both paths therefore run the same lookups and fail the same way when a view is
 * missing.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FragmentNewsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView moreText;

  private FragmentNewsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager newsViewPager, @NonNull RecyclerView newsRecyclerView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.newsViewPager = newsViewPager;
    this.newsRecyclerView = newsRecyclerView;
    this.containerLayout = containerLayout;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching happens in the next
    // step, and only on request. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_news_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so a break lets the message below name the view that
    // was missing. For example, if mNewsVp is found but mRecyclerNewList is not, id is left at
    // mRecyclerNewList and the exception names that resource.
    missingId: {
      id = R.id.mNewsVp;
      ViewPager newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      id = R.id.mRecyclerNewList;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new FragmentNewsInformationBinding((ConstraintLayout) rootView, newsViewPager,
          newsRecyclerView, containerLayout, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the normal-specialty layout on the home screen, exposing a horizontal refresh scroll view,
 * a recycler, a vertical more text and two text views. The inflate overloads inflate the layout
 * and pass the root into bind, which can also take a root from elsewhere. bind looks up the five
 * children in a fixed order, stops at the first one that is absent and throws naming it, so an
 * instance is built only when all five are present.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.HorizontalRefreshScrollView;
import com.cn.zenlerix.cloudrefersclassroom.widget.VerticalTextView;

public final class FragmentHomeNormalSpecialtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView specialtyNameText;

    /**
     * Found under horizontal_refresh and checked first in bind, so a missing scroll view is
     * reported before any other absent view.
     */
    @NonNull
    public final HorizontalRefreshScrollView horizontalRefreshScrollView;

    @NonNull
    public final TextView moreCourseText;

    /**
     * Found under tv_more; typed as VerticalTextView, so the lookup result is used as that class
     * directly.
     */
    @NonNull
    public final VerticalTextView moreVerticalText;

    @NonNull
    public final RecyclerView normalSpecialtyRecycler;

    /**
     * Parameter order follows the lookup order in bind; fields are stored once and never changed.
     */
    private FragmentHomeNormalSpecialtyBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalRefreshScrollView horizontalRefreshScrollView, @NonNull RecyclerView normalSpecialtyRecycler,
            @NonNull VerticalTextView moreVerticalText, @NonNull TextView moreCourseText,
            @NonNull TextView specialtyNameText) {
        this.rootView = rootView;
        this.horizontalRefreshScrollView = horizontalRefreshScrollView;
        this.normalSpecialtyRecycler = normalSpecialtyRecycler;
        this.moreVerticalText = moreVerticalText;
        this.moreCourseText = moreCourseText;
        this.specialtyNameText = specialtyNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNormalSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the manual addView below requires a
        // non-null parent whenever it is true.
        View root = inflater.inflate(R.layout.fragment_home_normal_specialty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNormalSpecialtyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.horizontal_refresh;
            HorizontalRefreshScrollView horizontalRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRefreshScrollView == null) {
                break missingId;
            }

            id = R.id.mRecyclerNormalSpecialty;
            RecyclerView normalSpecialtyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (normalSpecialtyRecycler == null) {
                break missingId;
            }

            // If the scroll view and recycler exist but tv_more does not, the break leaves id at
            // R.id.tv_more and the last two lookups are never run.
            id = R.id.tv_more;
            VerticalTextView moreVerticalText = ViewBindings.findChildViewById(rootView, id);
            if (moreVerticalText == null) {
                break missingId;
            }

            id = R.id.tv_more_course;
            TextView moreCourseText = ViewBindings.findChildViewById(rootView, id);
            if (moreCourseText == null) {
                break missingId;
            }

            // Last lookup; reaching past it means all five children were found.
            id = R.id.tv_specialty_name;
            TextView specialtyNameText = ViewBindings.findChildViewById(rootView, id);
            if (specialtyNameText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type throws
            // ClassCastException after all five lookups succeed.
            return new FragmentHomeNormalSpecialtyBinding((LinearLayout) rootView,
                horizontalRefreshScrollView, normalSpecialtyRecycler, moreVerticalText,
                moreCourseText, specialtyNameText);
        }
        // Reached only through a break, with id naming the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

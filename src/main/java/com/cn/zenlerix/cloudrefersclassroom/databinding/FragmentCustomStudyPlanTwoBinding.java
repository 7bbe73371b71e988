/*
 * Gives typed access to the study-plan-two layout's next-page button and recycler, with the root
 * also exposed as contentLayout. Callers either inflate through one of the inflate overloads,
 * which hand the new root to bind, or pass an existing root to bind themselves. An instance exists
 * only if bind finds every required child, so its fields can be used without null checks.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentCustomStudyPlanTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same RelativeLayout as rootView, taken from a cast of the root in bind.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final QMUIRoundButton nextPageButton;

    @NonNull
    public final RecyclerView studyPlanRecycler;

    private FragmentCustomStudyPlanTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull QMUIRoundButton nextPageButton, @NonNull RecyclerView studyPlanRecycler,
            @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.nextPageButton = nextPageButton;
        this.studyPlanRecycler = studyPlanRecycler;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomStudyPlanTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater itself; the manual addView below does
        // the attaching, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_custom_study_plan_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomStudyPlanTwoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btn_next_page;
            QMUIRoundButton nextPageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextPageButton == null) {
                break missingId;
            }

            // Looked up only after the button was found; the id assigned here is what the
            // exception reports if this lookup returns null.
            id = R.id.mRecyclerStudyPlanTwo;
            RecyclerView studyPlanRecycler = ViewBindings.findChildViewById(rootView, id);
            if (studyPlanRecycler == null) {
                break missingId;
            }

            // A root of any other type ends bind with ClassCastException rather than the
            // missing-view exception.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            return new FragmentCustomStudyPlanTwoBinding((RelativeLayout) rootView, nextPageButton,
                studyPlanRecycler, contentLayout);
        }
        // Reached only through a break, so id is the first of the two ids whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

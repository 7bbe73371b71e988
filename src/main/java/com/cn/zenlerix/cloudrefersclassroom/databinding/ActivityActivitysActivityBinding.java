/*
 * Binds the activity list screen, whose root is a plain LinearLayout holding a RecyclerView.
 * inflate builds the tree from the layout resource and routes it through bind. bind either returns
 * a binding with a non-null list or throws. Field names need not match ids: recyclerActivity is
 * found by the id mRecyclerActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ActivityActivitysActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerActivity;

    private ActivityActivitysActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerActivity) {
        this.rootView = rootView;
        this.recyclerActivity = recyclerActivity;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityActivitysActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActivitysActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView when asked keeps a single path into
        // bind for both inflate overloads.
        View root = inflater.inflate(R.layout.activity_activitys_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActivitysActivityBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView, and a null result falls through
        // to the throw, which names mRecyclerActivity.
        RecyclerView recyclerActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecyclerActivity);
        if (recyclerActivity != null) {
            return new ActivityActivitysActivityBinding((LinearLayout) rootView, recyclerActivity);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mRecyclerActivity)));
    }
}

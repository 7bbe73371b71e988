/*
 * Binds the activity_zfile_list layout to typed fields: a Toolbar, a SwipeRefreshLayout, two
 * RecyclerViews, a FrameLayout and an ImageView under a ConstraintLayout root. inflate creates the
 * view tree from the layout and may attach it to a parent, then calls bind. bind resolves six
 * required children by ID, in the order the fields are declared, and builds the object only if all
 * of them are present. The binding holds no state beyond these references; callers drive the
 * widgets through the public fields and display getRoot().
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class ActivityZfileListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the ID zfile_list_emptyLayout. Every field here drops the zfile_list_ prefix
     * that all IDs in this layout share.
     */
    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final ImageView emptyPic;

    /**
     * listRecyclerView and pathRecyclerView have the same type, so the casts in bind only catch a
     * view of the wrong class. They cannot catch the two IDs being attached to each other's view
     * in the layout.
     */
    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final RecyclerView pathRecyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so a binding exists only after bind has found all six children. The parameter order
     * must match the order bind passes them in, because two of the parameters are the same
     * RecyclerView type.
     */
    private ActivityZfileListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout emptyLayout, @NonNull ImageView emptyPic,
            @NonNull RecyclerView listRecyclerView, @NonNull RecyclerView pathRecyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyPic = emptyPic;
        this.listRecyclerView = listRecyclerView;
        this.pathRecyclerView = pathRecyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZfileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, passing it with attach set to false lets the inflater give the
        // root layout parameters that suit that parent. attachToParent true needs a non-null
        // parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_zfile_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZfileListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. For example, if both
        // zfile_list_emptyPic and zfile_list_toolBar are missing, only zfile_list_emptyPic is
        // named in the exception.
        missingId: {
            FrameLayout emptyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.zfile_list_emptyLayout);
            if (emptyLayout == null) {
                id = R.id.zfile_list_emptyLayout;
                break missingId;
            }

            ImageView emptyPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zfile_list_emptyPic);
            if (emptyPic == null) {
                id = R.id.zfile_list_emptyPic;
                break missingId;
            }

            RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    R.id.zfile_list_listRecyclerView);
            if (listRecyclerView == null) {
                id = R.id.zfile_list_listRecyclerView;
                break missingId;
            }

            RecyclerView pathRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                    R.id.zfile_list_pathRecyclerView);
            if (pathRecyclerView == null) {
                id = R.id.zfile_list_pathRecyclerView;
                break missingId;
            }

            // The view with this ID must be a SwipeRefreshLayout or a subclass of it. A different
            // class under the same ID throws ClassCastException rather than the missing-view
            // error.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
                    R.id.zfile_list_refreshLayout);
            if (refreshLayout == null) {
                id = R.id.zfile_list_refreshLayout;
                break missingId;
            }

            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.zfile_list_toolBar);
            if (toolBar == null) {
                id = R.id.zfile_list_toolBar;
                break missingId;
            }

            // This cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityZfileListBinding((ConstraintLayout) rootView, emptyLayout, emptyPic,
                    listRecyclerView, pathRecyclerView, refreshLayout, toolBar);
        }
        // Reached only through a break. id always holds the ID of the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

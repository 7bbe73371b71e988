/*
 * Binds the home screen layout, giving typed fields for its notice frame, hot-specialty more
 * image, swipe-refresh container, recycler, status-bar view, red-point view and search text, with
 * the root also exposed as contentLayout. Inflation goes through the inflate overloads into bind,
 * or an existing root goes straight to bind. bind looks the children up one by one in a fixed
 * order and stops at the first absent one, so a returned instance always has all eight views and
 * the root set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout object as rootView; it is not found by id.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FrameLayout systemNotifyFrame;

    @NonNull
    public final RecyclerView homeRecycler;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView searchTextView;

    @NonNull
    public final ImageView hotSpecialtyMoreImage;

    /**
     * Declared as a plain View although its id is tv_red_point, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View redPointView;

    /**
     * Arguments arrive in the order bind finds the views, not in field order; each is stored once
     * and never reassigned.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout systemNotifyFrame, @NonNull ImageView hotSpecialtyMoreImage,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView homeRecycler,
            @NonNull LinearLayout contentLayout, @NonNull View statusBarView,
            @NonNull View redPointView, @NonNull TextView searchTextView) {
        this.rootView = rootView;
        this.systemNotifyFrame = systemNotifyFrame;
        this.hotSpecialtyMoreImage = hotSpecialtyMoreImage;
        this.swipeRefresh = swipeRefresh;
        this.homeRecycler = homeRecycler;
        this.contentLayout = contentLayout;
        this.statusBarView = statusBarView;
        this.redPointView = redPointView;
        this.searchTextView = searchTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching lets the root take layout params from that
        // parent; the caller must supply a non-null parent when attachToParent is true, or addView
        // below fails.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in this order, and id is overwritten before each one, so a break always
            // leaves the id of the view that was just missed.
            id = R.id.frame_home_system_notify;
            FrameLayout systemNotifyFrame = ViewBindings.findChildViewById(rootView, id);
            if (systemNotifyFrame == null) {
                break missingId;
            }

            id = R.id.iv_hot_specialty_more;
            ImageView hotSpecialtyMoreImage = ViewBindings.findChildViewById(rootView, id);
            if (hotSpecialtyMoreImage == null) {
                break missingId;
            }

            id = R.id.mSwipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_home;
            RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeRecycler == null) {
                break missingId;
            }

            // The cast sits between the recycler and status-bar lookups, so a root that is not a
            // LinearLayout throws ClassCastException only after the first four views are found.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // If the first five views exist but tv_red_point does not, the break leaves id at
            // R.id.tv_red_point and the exception message names that resource.
            id = R.id.tv_red_point;
            View redPointView = ViewBindings.findChildViewById(rootView, id);
            if (redPointView == null) {
                break missingId;
            }

            id = R.id.tv_seacher;
            TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
            if (searchTextView == null) {
                break missingId;
            }

            return new FragmentHomeBinding((LinearLayout) rootView, systemNotifyFrame,
                hotSpecialtyMoreImage, swipeRefresh, homeRecycler, contentLayout, statusBarView,
                redPointView, searchTextView);
        }
        // getResourceName turns the integer id back into its package-qualified resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the recycler_chouren_footer layout, a FrameLayout root holding one required ChouRenView.
 * inflate creates the layout, attaches it if asked and passes it to bind, which finds that child
 * by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.ChouRenView;

public final class RecyclerChourenFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ChouRenView chouRenView;

    private RecyclerChourenFooterBinding(@NonNull FrameLayout rootView,
            @NonNull ChouRenView chouRenView) {
        this.rootView = rootView;
        this.chouRenView = chouRenView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChourenFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChourenFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives this layout's root; inflating with true would
        // return the parent instead.
        View root = inflater.inflate(R.layout.recycler_chouren_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChourenFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup searches the root's descendants for this ID and casts the result to
            // ChouRenView, so the layout must declare that class.
            id = R.id.chourenView;
            ChouRenView chouRenView = ViewBindings.findChildViewById(rootView, id);
            if (chouRenView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new RecyclerChourenFooterBinding((FrameLayout) rootView, chouRenView);
        }
        // Reached only when chourenView was not found, so the message always names that single ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the hot-specialty layout and exposes its recycler and its more text view as typed fields.
 * The inflate overloads inflate the layout and pass the root into bind, which can also take a root
 * inflated elsewhere. bind checks the recycler and then the text view, builds an instance only if
 * both exist, and otherwise throws naming the first missing id.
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

public final class FragmentHomeHotSpecialtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView hotSpecialtyRecycler;

    /**
     * Typed as TextView, so the view found under tv_hot_specialty_more is used without a cast by
     * callers.
     */
    @NonNull
    public final TextView hotSpecialtyMoreText;

    private FragmentHomeHotSpecialtyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView hotSpecialtyRecycler, @NonNull TextView hotSpecialtyMoreText) {
        this.rootView = rootView;
        this.hotSpecialtyRecycler = hotSpecialtyRecycler;
        this.hotSpecialtyMoreText = hotSpecialtyMoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHotSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHotSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent but never attached by the inflater; addView
        // below attaches it and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_hot_specialty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHotSpecialtyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.mRecyclerHotSpecialty;
            RecyclerView hotSpecialtyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hotSpecialtyRecycler == null) {
                break missingId;
            }

            // If the recycler was found but this lookup returns null, id keeps
            // R.id.tv_hot_specialty_more and the thrown message names it.
            id = R.id.tv_hot_specialty_more;
            TextView hotSpecialtyMoreText = ViewBindings.findChildViewById(rootView, id);
            if (hotSpecialtyMoreText == null) {
                break missingId;
            }

            // Cast of the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new FragmentHomeHotSpecialtyBinding((LinearLayout) rootView,
                hotSpecialtyRecycler, hotSpecialtyMoreText);
        }
        // id holds the failing lookup's id, turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

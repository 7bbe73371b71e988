/*
 * Binds the home header layout, whose one required child is the banner widget. The inflate
 * overloads create the root and pass it to bind, which returns an instance only if the banner is
 * found under the root.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.widget.RecyclerViewBanner;

public final class FragmentHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always non-null on a built instance, since bind throws when the banner lookup fails.
     */
    @NonNull
    public final RecyclerViewBanner banner;

    private FragmentHomeHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerViewBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, since attaching is done by hand
        // after inflation.
        View root = inflater.inflate(R.layout.fragment_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHeaderBinding bind(@NonNull View rootView) {
        // Set just before the lookup so that, if the banner is absent, the exception below can
        // name it.
        int id;
        missingId: {
            id = R.id.banner;
            RecyclerViewBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws
            // ClassCastException.
            return new FragmentHomeHeaderBinding((LinearLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

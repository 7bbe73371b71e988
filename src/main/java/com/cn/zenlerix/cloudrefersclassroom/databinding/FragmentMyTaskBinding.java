/*
 * Binds the my-task layout, whose only required child is a NoScrollViewPager; the root is exposed
 * both through getRoot and as contentLayout. The inflate overloads pass the inflated root to bind,
 * which builds an instance only when the pager is found and otherwise throws naming its id.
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
import com.cn.zenlerix.cloudrefersclassroom.widget.NoScrollViewPager;

public final class FragmentMyTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout instance as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    private FragmentMyTaskBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollViewPager viewPager, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by addView below instead of by the inflater; a null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_my_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyTaskBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception after the block can name it if the pager
        // is absent.
        int id;
        missingId: {
            id = R.id.mViewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout; this happens only
            // after the pager was found.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new FragmentMyTaskBinding((LinearLayout) rootView, viewPager, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

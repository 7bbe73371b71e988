/*
 * Gives typed access to the views of the recycler_claim_item layout, whose root is a
 * ConstraintLayout. inflate creates the layout, attaches it if asked and passes it to bind. bind
 * looks up six required children in a fixed order, takes contentLayout from the root itself, and
 * throws a NullPointerException naming the first ID it cannot find. Any instance that is returned
 * therefore has every field set.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;

public final class RecyclerClaimItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView downloadImage;

    /**
     * Typed as a plain View even though its ID is iv_download_shadow, so it offers no ImageView
     * methods.
     */
    @NonNull
    public final View downloadShadow;

    @NonNull
    public final ImageView iconImage;

    /**
     * The root itself, not a child, so contentLayout and getRoot refer to the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView fileSizeText;

    @NonNull
    public final TextView fileTitleText;

    @NonNull
    public final TextView progressText;

    private RecyclerClaimItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView downloadImage, @NonNull View downloadShadow,
            @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView fileSizeText, @NonNull TextView fileTitleText,
            @NonNull TextView progressText) {
        this.rootView = rootView;
        this.downloadImage = downloadImage;
        this.downloadShadow = downloadShadow;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.fileSizeText = fileSizeText;
        this.fileTitleText = fileTitleText;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerClaimItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerClaimItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because inflating with true would return the parent and bind
        // would search the wrong view.
        View root = inflater.inflate(R.layout.recycler_claim_item, parent, false);
        // The parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerClaimItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, the throw below still knows
            // which view was missing.
            id = R.id.iv_download;
            ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
            if (downloadImage == null) {
                break missingId;
            }

            id = R.id.iv_download_shadow;
            View downloadShadow = ViewBindings.findChildViewById(rootView, id);
            if (downloadShadow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first three children were found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tv_file_size;
            TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeText == null) {
                break missingId;
            }

            id = R.id.tv_file_title;
            TextView fileTitleText = ViewBindings.findChildViewById(rootView, id);
            if (fileTitleText == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The root is cast once more here and passed both as rootView and as contentLayout.
            return new RecyclerClaimItemBinding((ConstraintLayout) rootView, downloadImage,
                    downloadShadow, iconImage, contentLayout, fileSizeText, fileTitleText,
                    progressText);
        }
        // For example, if tv_file_size is absent, the three lookups before it succeed, id holds
        // tv_file_size, and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

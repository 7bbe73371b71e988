/*
 * Binds the activity_zfile_video_play layout: a FrameLayout root holding two ImageViews and a
 * ZFileVideoPlayer. inflate turns the layout into views and may attach them. bind then resolves
 * video_img, video_player and videoPlayer_button in that order, and builds the binding only when
 * all three exist. The binding keeps only these references and adds no behaviour of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileVideoPlayer;

public final class ActivityZfileVideoPlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoImg;

    /**
     * Cast directly to ZFileVideoPlayer, so the layout must declare that class, or a subclass of
     * it, under video_player.
     */
    @NonNull
    public final ZFileVideoPlayer videoPlayer;

    /**
     * Found through videoPlayer_button, a mixed-case ID, unlike the lower-case,
     * underscore-separated IDs of the other two views.
     */
    @NonNull
    public final ImageView videoPlayerButton;

    private ActivityZfileVideoPlayBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView videoImg, @NonNull ZFileVideoPlayer videoPlayer,
            @NonNull ImageView videoPlayerButton) {
        this.rootView = rootView;
        this.videoImg = videoImg;
        this.videoPlayer = videoPlayer;
        this.videoPlayerButton = videoPlayerButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZfileVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZfileVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is accepted only while attachToParent is false; otherwise addView throws.
        View root = inflater.inflate(R.layout.activity_zfile_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZfileVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // The first absent ID, in the order video_img, video_player, videoPlayer_button, is stored
        // in id, and control leaves the block for the throw.
        missingId: {
            ImageView videoImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.video_img);
            if (videoImg == null) {
                id = R.id.video_img;
                break missingId;
            }

            ZFileVideoPlayer videoPlayer = (ZFileVideoPlayer) ViewBindings.findChildViewById(rootView,
                    R.id.video_player);
            if (videoPlayer == null) {
                id = R.id.video_player;
                break missingId;
            }

            ImageView videoPlayerButton = (ImageView) ViewBindings.findChildViewById(rootView,
                    R.id.videoPlayer_button);
            if (videoPlayerButton == null) {
                id = R.id.videoPlayer_button;
                break missingId;
            }

            // The root of the layout has to be a FrameLayout, or this cast throws
            // ClassCastException.
            return new ActivityZfileVideoPlayBinding((FrameLayout) rootView, videoImg, videoPlayer,
                    videoPlayerButton);
        }
        // The message ends with the full resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the audio row from recycler_teacher_home_work_audio_provider, whose root is a
 * QMUIConstraintLayout. inflate inflates detached, optionally adds the root to the parent, and
 * delegates to bind. bind resolves nine child views by id and throws with the resource name of the
 * first id it cannot find. containerLayout is never looked up, because it is the root itself: it
 * and getRoot return the same object.
 */
package com.cn.zenlerix.cloudrefersclassroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUISlider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class RecyclerTeacherHomeWorkAudioProviderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPause;

  /**
   * Alias of rootView, exposed publicly under a second name; changing its properties changes the
   * root.
   */
  @NonNull
  public final QMUIConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Looked up under the id mLoadingView, which does not follow the snake_case naming of the other
   * ids.
   */
  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  /**
   * A QMUISlider found under the id tv_progress, despite the tv prefix on that id.
   */
  @NonNull
  public final QMUISlider progressSlider;

  @NonNull
  public final TextView tvTime;

  private RecyclerTeacherHomeWorkAudioProviderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIRoundButton btnPause, @NonNull QMUIConstraintLayout containerLayout,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPlay,
      @NonNull QMUILoadingView loadingView, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvFileName, @NonNull QMUISlider progressSlider,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.containerLayout = containerLayout;
    this.ivDownload = ivDownload;
    this.ivPlay = ivPlay;
    this.loadingView = loadingView;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.progressSlider = progressSlider;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // Returns the same instance as containerLayout.
    return rootView;
  }

  @NonNull
  public static RecyclerTeacherHomeWorkAudioProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkAudioProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached for the same reason as the other bindings: the view handed to bind must be
    // the row's own root, not the parent.
    View root = inflater.inflate(R.layout.recycler_teacher_home_work_audio_provider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTeacherHomeWorkAudioProviderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each break jumps to the code after this block, where id names the lookup that failed.
    missingId: {
      id = R.id.btn_pause;
      QMUIRoundButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused by casting it. This cast runs after
      // btn_pause is found but before the remaining ids, so a root of the wrong type throws
      // ClassCastException at this point.
      QMUIConstraintLayout containerLayout = (QMUIConstraintLayout) rootView;

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The id is mLoadingView, exactly as declared in the layout.
      id = R.id.mLoadingView;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The id is tv_progress, even though the field is named progressSlider.
      id = R.id.tv_progress;
      QMUISlider progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the cast above already succeeded.
      return new RecyclerTeacherHomeWorkAudioProviderBinding((QMUIConstraintLayout) rootView,
          btnPause, containerLayout, ivDownload, ivPlay, loadingView, tvDownloadProgress,
          tvDuration, tvFileName, progressSlider, tvTime);
    }
    // Resolves the failing int id to its full resource name, for example
    // com.cn.zenlerix.cloudrefersclassroom:id/iv_play, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

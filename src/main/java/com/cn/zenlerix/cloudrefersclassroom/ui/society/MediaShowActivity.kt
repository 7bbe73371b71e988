/*
 * Shows one local file, whose path comes from the "file" intent extra, either as a zoomable image
 * or as a playing video. getMediaType maps the file extension to 0 for an image, 1 for a video and
 * 2 for anything else. showMedia makes only the matching view visible. An unsupported type shows a
 * toast and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityMediaShowBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

class MediaShowActivity : BaseMvpActivity<RetrofitPresenter>() {

    private val viewBinding: ActivityMediaShowBinding by viewBinding(ActivityMediaShowBinding::bind)

    private val scaleImageView: SubsamplingScaleImageView by lazy { viewBinding.scaleIv }

    private val videoView: VideoView by lazy { viewBinding.videoView }

    override fun getLayoutResId(): Int = R.layout.activity_media_show

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun setupView(rootView: View?, savedInstanceState: Bundle?) {
        setTitleText("资源查看")
        val file = intent.getStringExtra("file")
        // With no extra the name is "!!", which has no dot, so the suffix is "!!" and the
        // unsupported branch runs.
        showMedia(File(file ?: "!!"))
    }

    /**
     * The match is exact and case-sensitive, so "JPG" is not found in the lowercase lists.
     */
    private fun containsString(target: String, list: List<String>): Boolean = list.any { it == target }

    /**
     * 判断媒体的类型
     * @param file 需要判断的文件
     * @return 需要判断的文件的类型
     */
    fun getMediaType(file: File): Int {
        val name = file.name
        // The suffix is the text after the last dot: "clip.v2.mp4" gives "mp4", and a name with no
        // dot gives the whole name, because lastIndexOf returns -1 and substring starts at 0.
        val suffix = name.substring(name.lastIndexOf(".") + 1, name.length)
        return if (containsString(suffix, listOf("png", "jpg", "jpeg", "tiff", "gif", "bmp"))) {
            0 //图片
        } else if (containsString(suffix, listOf("mp4", "webm", "rmvb", "avi", "dat", "mkv", "flv", "vob"))) {
            1 //视频
        } else {
            2 //不支持格式
        }
    }

    private fun showMedia(file: File) {
        when (getMediaType(file)) {
            0 -> {
                videoView.visibility = View.GONE
                scaleImageView.visibility = View.VISIBLE

                // The custom minimum scale type makes the setMinScale value the zoom-out limit, so
                // zoom ranges from 0.1x to 10x.
                scaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                //设置图片参数
                scaleImageView.setMinScale(0.1f)
                scaleImageView.setMaxScale(10f)
                // The image opens at scale 1 with its centre at point (0,0) and no rotation.
                scaleImageView.setImage(
                    ImageSource.uri(
                        Uri.fromFile(file)
                    ), ImageViewState(1f, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_0)
                )
            }
            1 -> {
                videoView.visibility = View.VISIBLE
                scaleImageView.visibility = View.GONE
                videoView.setVideoPath(file.path)
                // The controller supplies the on-screen playback controls; playback is moved to
                // position 0 and then started.
                videoView.setMediaController(MediaController(this))
                videoView.seekTo(0)
                videoView.requestFocus()
                videoView.start()
            }
            else -> {
                ToastUtils.showShort("不支持格式")
                finish()
            }
        }
    }
}

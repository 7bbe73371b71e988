package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

/**
 * The player of the file browser's video preview (activity_zfile_video_play): the app's video view.
 */
class ZFileVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr)

/*
 * A BaseVideoView that lets callers set the background of its inherited mPlayerContainer, either
 * from a Drawable or from a resource id. The constructor only passes its arguments on to the
 * parent.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 可设置背景的 VideoView
 */
class BackgroundVideoView<P : AbstractPlayer> : BaseVideoView<P> {


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    )


    fun setPlayerBackground(drawable: Drawable) {
        mPlayerContainer.background = drawable
    }

    fun setPlayerBackgroundResource(id: Int) {
        mPlayerContainer.setBackgroundResource(id)
    }
}

package com.cn.zenlerix.cloudrefersclassroom.widget

/**
 * A like mark that a tap switches between liked and not liked.
 */
interface LikeView {
    fun toggle()
}

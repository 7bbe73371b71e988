package com.cn.zenlerix.cloudrefersclassroom.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * How a picked student's card appears in the result grid: it grows from half size while it fades in.
 */
class ItemLoadAnimation : BaseAnimation {
    override fun getAnimators(view: View): Array<Animator> = arrayOf(
        ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
        ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f),
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    )
}

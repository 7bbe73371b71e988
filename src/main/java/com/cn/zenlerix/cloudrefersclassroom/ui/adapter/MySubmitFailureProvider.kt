package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.cn.zenlerix.cloudrefersclassroom.R

/**
 * A submission the teacher sent back (row type 8): shown as a submitted one, with the rejected
 * mark.
 */
class MySubmitFailureProvider : MySubmitSuccessProvider() {
    override fun viewType(): Int = 8

    override fun statusIcon(): Int = R.mipmap.icon_repulse
}

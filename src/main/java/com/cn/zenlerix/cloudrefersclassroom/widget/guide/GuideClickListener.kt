/*
 * Callback that receives a guide step's position and the total number of steps.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

interface GuideClickListener {

    fun onGuideClick(pos: Int,total: Int)

}

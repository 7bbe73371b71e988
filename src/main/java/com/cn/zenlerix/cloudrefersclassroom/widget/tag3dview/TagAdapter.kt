package com.cn.zenlerix.cloudrefersclassroom.widget.tag3dview

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Supplies the tags of a TagCloudView: how many there are and the view of each.
 */
abstract class TagAdapter {
    abstract fun getCount(): Int

    abstract fun getView(context: Context, position: Int, parent: ViewGroup): View

    abstract fun getItemType(position: Int): Int

    /**
     * Called for each tag after it is placed, with its depth on the sphere (1 in front, -1 behind).
     */
    abstract fun transformPage(view: View, position: Int, positionOffset: Float)
}

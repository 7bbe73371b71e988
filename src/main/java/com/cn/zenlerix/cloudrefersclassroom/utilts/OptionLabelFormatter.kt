/*
 * Maps a zero-based option index to a letter, so 0 gives A and 2 gives C.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

object OptionLabelFormatter {
    fun toLetter(index: Int): String = ('A' + index).toString()
}

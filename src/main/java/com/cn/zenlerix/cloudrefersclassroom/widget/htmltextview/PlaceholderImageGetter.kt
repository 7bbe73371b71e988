/*
 * Supplies the same placeholder icon for every HTML image, whatever its source; the icon's bounds
 * are set to its intrinsic size only when boundsEnabled is true.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html

import androidx.core.content.ContextCompat

import com.cn.zenlerix.cloudrefersclassroom.R

class PlaceholderImageGetter(private val context: Context, private val boundsEnabled:Boolean = true): Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        return ContextCompat.getDrawable(context, R.drawable.icon_placeholder)!!.apply {
            if (boundsEnabled)
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}

/*
 * Gives a text view a rounded, skinnable background. Each constructor builds a
 * QMUIRoundButtonDrawable from the XML attributes and installs it as the background while keeping
 * padding, and the stroke, corner and background setters forward to that drawable. Press and
 * disable alpha effects go through a lazily made QMUIAlphaViewHelper and start switched off. The
 * companion's map names the default skin attributes for background, border and text color, and
 * every instance shares it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.SimpleArrayMap

import com.cn.zenlerix.cloudrefersclassroom.R
import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper
import com.qmuiteam.qmui.skin.defaultAttr.IQMUISkinDefaultAttrProvider
import com.qmuiteam.qmui.util.QMUIViewHelper

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class QMUIRoundTextView : AppCompatTextView, IQMUISkinDefaultAttrProvider {
    /**
     * Null until initRound runs, so calls to the delegating setters before then do nothing.
     */
    private var roundHelper: QMUIRoundButtonDrawable? = null
    private var alphaHelper: QMUIAlphaViewHelper? = null

    constructor(context: Context) : super(context) {
        initRound(context,null,0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRound(context,attrs,0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initRound(context,attrs,defStyle)
    }

    private fun initRound(context: Context, attrs: AttributeSet?, defStyle: Int) {
        roundHelper = QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, defStyle)
        // Keeps the padding from XML while replacing the background with the round drawable.
        QMUIViewHelper.setBackgroundKeepingPadding(this, roundHelper)
        // Both alpha effects start turned off until a caller enables them through the setters
        // below.
        setChangeAlphaWhenDisable(false)
        setChangeAlphaWhenPress(false)
    }

    // Created on first use, as the super constructor may already call setEnabled/setPressed
    private val alphaViewHelper: QMUIAlphaViewHelper?
        get() {
            if (alphaHelper == null) {
                alphaHelper = QMUIAlphaViewHelper(this)
            }
            return alphaHelper
        }

    /**设置按下或者禁用时透明度要变化的范围是全局开关*/
    fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        alphaViewHelper?.setChangeAlphaWhenPress(changeAlphaWhenPress)
    }

    /**
     * super runs first, so the helper sees the pressed state already applied.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaViewHelper?.onPressedChanged(this, pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaViewHelper?.onEnabledChanged(this, enabled)
    }

    /**设置设置按下或者禁用时透明度要变化的范围是全局开关*/
    fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        alphaViewHelper?.setChangeAlphaWhenDisable(changeAlphaWhenDisable)
    }

    /**
     * Reads 0 when no round drawable exists.
     */
    val strokeWidth : Int
        get() = roundHelper?.strokeWidth?:0

    fun setStrokeColors(borderData: ColorStateList?) {
        roundHelper?.setStrokeColors(borderData)
    }

    fun setCornerRadius(radius: Float) {
        roundHelper?.setCornerRadius(radius)
    }
    /**
     * Overload for per-corner radii, passed to the drawable's setCornerRadii instead of one radius
     * for all corners.
     */
    fun setCornerRadius(radius: FloatArray) {
        roundHelper?.setCornerRadii(radius)
    }

    fun setBgData(bgData: ColorStateList?) {
        roundHelper?.setBgData(bgData)
    }

    /**
     * Changes only the fill of the round drawable, as a single-color state list, so the rounded
     * shape and stroke stay.
     */
    override fun setBackgroundColor(color: Int) {
        roundHelper?.setBgData(ColorStateList.valueOf(color))
    }


    override fun getDefaultSkinAttrs(): SimpleArrayMap<String, Int>?{
        return defaultSkinAttrs
    }


    companion object{
        /**
         * Shared by every instance; a capacity of 3 holds the three skin entries.
         */
        private var defaultSkinAttrs:SimpleArrayMap<String, Int>? = SimpleArrayMap<String, Int>(3)
            .apply {
            put("background", R.attr.qmui_skin_support_round_btn_bg_color)
            put("border", R.attr.qmui_skin_support_round_btn_border_color)
            put("textColor", R.attr.qmui_skin_support_round_btn_text_color)
        }


    }
}

/*
 * A minus/number/plus people counter built from view_chouren. The constructor inflates the layout,
 * reads optional sizes and colours from ChouRenView attributes, and applies them to the bound
 * children and to a bordered background. Clicks step the EditText number between 0 and
 * maxPeopleNumber, and peopleNumber reads it back. The text holds the real value, and
 * currentNumber is refreshed from it on each click or read.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ViewChourenBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

class ChouRenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Created with CreateMethod.BIND over this view's existing children, so it must not be read
     * before the inflate in init.
     */
    private val mViewBinding: ViewChourenBinding by viewBinding(CreateMethod.BIND, false)
    private var currentNumber: Int = 0
    /**
     * Upper bound for plus clicks only. It defaults to 99 and can be changed by
     * setMaxPeopleNumber.
     */
    private var maxPeopleNumber: Int = 99

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chouren, this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChouRenView)
        // Each attribute falls back to a dp default converted to pixels: buttons 31dp wide by 28dp
        // high, number field 50dp by 26dp, border 1dp, corner radius 2dp, and colours
        // color_FF9156.
        val upSize = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_upSize, dpToPx(context, 31))
        val upheight = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_upHeight, dpToPx(context, 28))
        val upColor = typedArray.getColor(R.styleable.ChouRenView_crv_upColor, getColor(context, R.color.color_FF9156));

        val downSize = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_downSize, dpToPx(context, 31))
        val downheight = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_downHeight, dpToPx(context, 28))
        val downColor = typedArray.getColor(R.styleable.ChouRenView_crv_downColor, getColor(context, R.color.color_FF9156));

        val numberHeight = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_numberHeight, dpToPx(context, 26))
        val numberWidth = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_numberWidth, dpToPx(context, 50))
        val numberColor = typedArray.getColor(R.styleable.ChouRenView_crv_numberColor, getColor(context, R.color.color_FF9156));

        val lineColor = typedArray.getColor(R.styleable.ChouRenView_crv_lineColor, getColor(context, R.color.color_FF9156));
        val backgroundRadius = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_backgroundRadius, dpToPx(context, 2));
        val borderWidth = typedArray.getDimensionPixelOffset(R.styleable.ChouRenView_crv_borderWidth, dpToPx(context, 1));
        typedArray.recycle()
        mViewBinding.run {
            downText.layoutParams.width = downSize
            downText.layoutParams.height = downheight
            downText.setTextColor(downColor)
            downText.setOnClickListener(this@ChouRenView)
            upText.layoutParams.width = upSize
            upText.layoutParams.height = upheight
            upText.setTextColor(upColor)
            upText.setOnClickListener(this@ChouRenView)
            numberEdit.layoutParams.width = numberWidth
            numberEdit.layoutParams.height = numberHeight
            numberEdit.setTextColor(numberColor)
            // Both divider views are borderWidth wide, so they match the outline stroke, and they
            // take their height from upSize.
            viewOne.layoutParams.width = borderWidth
            viewOne.layoutParams.height = upSize
            viewOne.setBackgroundColor(lineColor)
            viewTwo.layoutParams.width = borderWidth
            viewTwo.layoutParams.height = upSize
            viewTwo.setBackgroundColor(lineColor)
            // The shape is cast to GradientDrawable so the stroke and radius from the attributes
            // can be applied. A resource of another drawable type would throw ClassCastException
            // here.
            val drawable: GradientDrawable = ContextCompat.getDrawable(context, R.drawable.shape_bg_9) as GradientDrawable
            drawable.setStroke(borderWidth, lineColor)
            drawable.cornerRadius = backgroundRadius.toFloat()
            background = drawable
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_down -> {
                // Empty text is first replaced with the last known value so parseInt has a number.
                // parseInt does not trim and throws on non-numeric text.
                if (mViewBinding.numberEdit.text == null || TextUtils.isEmpty(mViewBinding.numberEdit.text)) {
                    mViewBinding.numberEdit.setText(currentNumber.toString())
                }
                currentNumber = Integer.parseInt(mViewBinding.numberEdit.text.toString()) - 1
                // Only the floor of 0 is applied here, so typed text "8" with a max of 5 steps
                // down to 7.
                if (currentNumber <= 0) {
                    currentNumber = 0
                }
                mViewBinding.numberEdit.setText("${currentNumber}")
                mViewBinding.numberEdit.setSelection(mViewBinding.numberEdit.text.toString().length)
            }
            R.id.tv_up -> {
                if (mViewBinding.numberEdit.text == null || TextUtils.isEmpty(mViewBinding.numberEdit.text)) {
                    mViewBinding.numberEdit.setText(currentNumber.toString())
                }
                currentNumber = Integer.parseInt(mViewBinding.numberEdit.text.toString()) + 1
                // For example, with max 5, text "5" gives 6, which is stored as 5; text "8" also
                // ends at 5.
                if (currentNumber >= maxPeopleNumber) {
                    currentNumber = maxPeopleNumber
                }
                mViewBinding.numberEdit.setText("${currentNumber}")
                mViewBinding.numberEdit.setSelection(mViewBinding.numberEdit.text.toString().length)
            }
        }

    }

    /**
     * This affects only later plus clicks; the number already shown is not clamped.
     */
    fun setMaxPeopleNumber(maxPeopleNumber: Int) {
        this.maxPeopleNumber = maxPeopleNumber
    }

    /**
     * 获取人数
     */

    val peopleNumber: Int
        /**
         * Reading has side effects: empty text is written back as "0". Otherwise the text is
         * parsed and returned without clamping to 0 or the maximum.
         */
        get () {
            if (mViewBinding.numberEdit.text == null || TextUtils.isEmpty(mViewBinding.numberEdit.text)) {
                currentNumber = 0
                mViewBinding.numberEdit.setText("${currentNumber}")
            } else {
                currentNumber = Integer.parseInt(mViewBinding.numberEdit.text.toString())
            }

            return currentNumber
        }

    val editText get() = mViewBinding.numberEdit
}

/*
 * A minus/plus counter around an EditText. Each button click reads the current text, steps it by
 * one within 0 to 99, writes it back and sends the new value through postEvent tagged "get_score".
 * The text is what each click starts from, and count only caches the last clicked value.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class AmountView  @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QMUIRoundLinearLayout(mContext, attrs, defStyleAttr),
    View.OnClickListener {

    private val downView: TextView
    private val upView: TextView
    val editCount: EditText

    private var count: Int = 0

    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_amount, this, true)
        downView = findViewById(R.id.tv_down)
        upView = findViewById(R.id.tv_up)
        editCount = findViewById(R.id.edit_score)
        downView.setOnClickListener(this)
        upView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_down -> {
                // An empty field is first refilled with the last clicked value so the parse below
                // has a number. Text that is not an integer makes Integer.valueOf throw.
                if (editCount.text == null || TextUtils.isEmpty(editCount.text)) {
                    editCount.setText(count.toString())
                }
                count = Integer.valueOf(editCount.text.toString().trim { it <= ' ' }) - 1
                // The minus button turns grey only here, when the value reaches 0; for example,
                // text "0" gives -1, which is clamped to 0. It gets its colour back only when a
                // plus click yields exactly 1.
                if (count <= 0) {
                    count = 0
                    downView.setTextColor(ContextCompat.getColor(mContext, R.color.color_838383))
                }
                editCount.setText((count).toString())
                editCount.setSelection(editCount.text.length)
                count.postEvent("get_score")
            }

            R.id.tv_up -> {
                if (editCount.text == null || TextUtils.isEmpty(editCount.text)) {
                    editCount.setText(count.toString())
                }
                count = Integer.valueOf(editCount.text.toString().trim { it <= ' ' }) + 1
                if (count == 1) {
                    downView.setTextColor(upView.textColors)
                }

                // For example, text "99" gives 100, which is stored as 99.
                if (count >= 99) {
                    count = 99
                }

                editCount.setText((count).toString())
                editCount.setSelection(editCount.text.length)

                count.postEvent("get_score")
            }
        }
    }

    /**
     * This sets only the text. count and the minus colour catch up on the next click, which reads
     * this text.
     */
    fun setScore(score:String){
        editCount.setText(score)
    }
}

/*
 * Binds fill-in-the-blank inputs, one EditText per OptionsBean, labelled with its 1-based blank
 * number. Each EditText carries exactly one TextWatcher, kept in its tag, which writes typed text
 * into the bean bound to it. Once an item is answered, a tick or cross drawable compares answer
 * with title.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean

class SimilartiyFilingOptionAdapter(date: MutableList<OptionsBean>) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_similartiy_filings_item, date) {


    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        val position = helper.layoutPosition + 1
        helper.setText(R.id.tv_question_num, "第" + position + "空")
        val editText = helper.getView<EditText>(R.id.edit_text)
        //移除复用视图上之前添加的监听
        if (editText.tag is TextWatcher) {
            // The old watcher must be removed before setText. Otherwise setText would fire it and
            // write this item's text into the previously bound bean.
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        editText.setText(item.title)
        val watcher = TextChangeWatcher(item)
        // The watcher is added after setText, so filling in the stored title does not re-trigger
        // it. The tag lets the next bind find and remove it.
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
        if (item.isDid) {
            val drawable: Drawable?
            if (item.answer == item.title) {
                //正确
                drawable = ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick)
            } else {
                //错误
                drawable = ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong)
            }
            // The drawable goes at the end position, with the other three sides cleared.
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            editText.setBackgroundColor(ContextCompat.getColor(helper.itemView.context, R.color.white))
        }

    }

    class TextChangeWatcher(private val bean: OptionsBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Non-empty text marks the bean selected and stores the text. Emptying the field only
         * clears select, so title keeps its last non-empty value.
         */
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                //选择
                bean.select = true
                bean.title = s.toString()
            } else {
                //未选择
                bean.select = false
            }
        }
    }

}

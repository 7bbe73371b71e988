/*
 * Binds editable fill-in-the-blank inputs. Each EditText shows its OptionsBean content, and a
 * ContentWatcher copies every edit back into that bean, so the data list holds what was typed.
 * Rows are recycled, so each EditText keeps its current watcher in its tag. The watcher is
 * detached before new text is set and a fresh one is attached afterwards.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean

class FillEditAnswerAdapter constructor(list: MutableList<OptionsBean>?) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_fill_answer_item, list) {

    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        helper.setText(R.id.tv_question_num, "第" + (helper.layoutPosition + 1) + "空")
        val editText = helper.getView<EditText>(R.id.eidt_fillText)
        // This removal must happen before the setText below. Otherwise the old watcher would copy
        // the new item's content into the previous bean, and it would keep writing edits to a bean
        // from another row.
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        helper.setText(R.id.eidt_fillText, item.content)
        // The new watcher is attached only after the text is set, so filling in the content does
        // not trigger a write back.
        val watcher = ContentWatcher(item)
        editText.addTextChangedListener(watcher)
        editText.tag = watcher
    }

    /**
     * Each watcher is tied to one bean, and only afterTextChanged does any work.
     */
    class ContentWatcher internal constructor(private val bean: OptionsBean) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // The whole field text is stored after every change, so the bean always matches the
            // field, and clearing the field stores an empty string.
            bean.content = s.toString()
        }
    }

}

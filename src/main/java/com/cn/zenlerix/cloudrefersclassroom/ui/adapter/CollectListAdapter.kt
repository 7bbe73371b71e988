/*
 * Lists saved questions with a colored type label in front of each title's rendered HTML. Taps on
 * the title and on the cancel button are reported as child clicks.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.PlaceholderImageGetter

class CollectListAdapter  : BaseQuickAdapter<BaseQuestionBean, BaseViewHolder>(R.layout.recycler_collect_list) {
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {

        helper.addOnClickListener(R.id.tv_title,R.id.tv_cancel_collect)
        val tvTitle = helper.getView<HtmlTextView>(R.id.tv_title)
        val label = typeLabel(item.type)
        // The label span uses SPAN_EXCLUSIVE_EXCLUSIVE, so the appended title does not take on the
        // label's color. A null title appends empty HTML. Images inside the title go through
        // PlaceholderImageGetter.
        tvTitle.text = SpannableStringBuilder(label).apply {
            setSpan(ForegroundColorSpan(getColor(helper.itemView.context, R.color.color_007bff)), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(HtmlCompat.fromHtml(item.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, PlaceholderImageGetter(helper.itemView.context), null))
        }

    }


}

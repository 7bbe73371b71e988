/*
 * Shows historical remarks with their time, two quote icons chosen by status, and the remark text
 * or a placeholder.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.Gravity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoricalRemarkEntity

class CommentsAdapter(list: List<HistoricalRemarkEntity>?) :
    BaseQuickAdapter<HistoricalRemarkEntity, BaseViewHolder>(R.layout.recycler_teacher_comments, list) {
    override fun convert(helper: BaseViewHolder, entity: HistoricalRemarkEntity?) {


        // A null createAt shows empty text. Status "REJECT" picks one pair of quote icons, and
        // every other status, including null, picks the other pair.
        val textView = helper.setText(R.id.tv_time, entity!!.createAt ?: "")
            .setImageResource(
                R.id.iv_comma_one,
                if (entity.status == "REJECT") R.mipmap.icon_teacher_comments_two else R.mipmap.icon_teacher_comments_three
            )
            .setImageResource(
                R.id.iv_comma_two,
                if (entity.status == "REJECT") R.mipmap.icon_teacher_comments_one else R.mipmap.icon_teacher_comments_four
            )
            .getView<TextView>(R.id.tv_comments)
        // A null remark falls back to the placeholder text.
        textView.text=entity.remark ?: "暂无评语"

        //没有评语时占位文字居中显示
        when (entity.remark ?: "暂无评语") {
            "暂无评语"->{
                // Both branches set gravity, so a recycled view never keeps the previous row's
                // alignment. A remark whose text equals the placeholder is also centered.
                textView.gravity=Gravity.CENTER
            }
            else->{
                textView.gravity=Gravity.LEFT
            }
        }
    }


}

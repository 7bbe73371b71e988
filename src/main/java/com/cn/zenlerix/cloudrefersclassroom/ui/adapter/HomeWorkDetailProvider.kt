/*
 * Binds the homework header row from the entry's schoolwork: title, a time-range line, a status
 * badge coloured by status code, and the requirement text rendered as HTML with tappable images.
 * When schoolwork is null, nothing in the row is set. Colours are resolved through getColor and
 * getColorStateList2 with the item view's context, so the badge follows the app's colour
 * resources.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 *Description:作业的头信息
 */
class HomeWorkDetailProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {

    override fun viewType() = 1
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        data.schoolwork?.let {
            // A null start becomes empty and a null end drops the 至 part; for example, start 09-01
            // with no end gives 时间：09-01 followed by a trailing space.
            helper.setText(R.id.tv_title, it.name)
                .setText(
                    R.id.btn_time,
                    "时间：${it.startTimeDesc ?: ""} ${if (it.endTimeDesc != null) "至 ${it.endTimeDesc}" else ""}"
                )

            val status = helper.getView<QMUIRoundButton>(R.id.btn_status)
            if (status != null) {
                // DOING and PENDING get their own text and tinted background colours, and any
                // other status, including null, falls back to grey. In all three branches the
                // label comes from statusDesc, not from the status code.
                when(it.status){
                    "DOING"->{
                        status.setTextColor(getColor(helper.itemView.context, R.color.color_007bff))
                        status.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14007bff))

                        status.text = it.statusDesc
                    }
                    "PENDING"->{
                        status.setTextColor(getColor(helper.itemView.context, R.color.color_FE943A))
                        status.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14FE943A))

                        status.text = it.statusDesc
                    }
                    else->{
                        status.setTextColor(getColor(helper.itemView.context, R.color.color_999999))
                        status.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14999999))

                        status.text = it.statusDesc
                    }
                }
            }

            val html = helper.getView<HtmlTextView>(R.id.tv_claim_detail)
            // A null requirement becomes an empty string, which hides the view.
            val htmlString = it.requirement ?: ""
            html.visibility = if (htmlString.isNullOrEmpty()) View.GONE else View.VISIBLE
            // ResizingImageGetter gets the view and the arguments true and 36 as given. Tapping an
            // image opens ImageViewerHelper with its source passed twice. The !! means a tapped
            // image without a source throws NullPointerException.
            html.setHtml(htmlString, ResizingImageGetter(html, true, 36))
            { source, view ->
                ImageViewerHelper.showImage(
                    helper.itemView.context,
                    source!!,
                    source,
                    view,
                    false
                )
            }
        }

    }

    override fun layout() = R.layout.recycler_home_work_detail_provider
}

/*
 * Binds the header row of a teacher's homework-detail list from the schoolwork inside a
 * HomeWorkStudentCommitEntity, covering the title, time range, a colored status badge, the
 * requirement as HTML and the attached files. Links in the requirement go through the nested
 * listener to ImageViewerHelper. File clicks reach clickCallback together with the inner adapter,
 * following the same routing as the submission provider. Nothing is bound when the entity or its
 * schoolwork is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.colorInt
import com.cn.zenlerix.cloudrefersclassroom.utilts.colorStateList
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherHomeWorkDetailHeaderProvider(
    private val clickCallback: (a: HomeWorkFileAdapter, b: FilesEntity, c: Int) -> Unit
) :
    BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * The hosting adapter routes items of view type 1 to this provider, so no other registered
     * provider may use it.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_home_work_detail_provider
    }

    override fun convert(helper: BaseViewHolder, entity: HomeWorkStudentCommitEntity?, position: Int) {
        if (entity==null || entity.schoolwork==null) return
        // The time line joins the start text, which is empty when missing, with an optional end
        // part. For example, start "09:00" with end "10:00" gives 时间：09:00 至 10:00, while a null
        // end leaves 时间：09:00 followed by one space.
        helper.setText(R.id.tv_title, entity.schoolwork?.name)
            .setText(
                R.id.btn_time, "时间：${entity.schoolwork?.startTimeDesc?:""} ${
                    if (entity.schoolwork?.endTimeDesc!=null) "至 "+entity.schoolwork?.endTimeDesc else ""
                }"
            ).getView<QMUIRoundButton>(R.id.btn_status)?.apply {
                // DOING and PENDING each get their own text and background colors. Every other
                // status, null included, falls back to the grey pair, and the badge text always
                // comes from statusDesc.
                when (entity.schoolwork?.status) {
                    "DOING" -> {
                        setTextColor(helper.itemView.context.colorInt(R.color.color_007bff))
                        setBgData(helper.itemView.context.colorStateList(R.color.color_14007bff))
                        text = entity.schoolwork?.statusDesc
                    }
                    "PENDING" -> {
                        setTextColor(helper.itemView.context.colorInt(R.color.color_FE943A))
                        setBgData(helper.itemView.context.colorStateList(R.color.color_14FE943A))
                        text = entity.schoolwork?.statusDesc
                    }
                    else -> {
                        setTextColor(helper.itemView.context.colorInt(R.color.color_999999))
                        setBgData(helper.itemView.context.colorStateList(R.color.color_14999999))
                        text = entity.schoolwork?.statusDesc
                    }
                }
            }
        helper.getView<HtmlTextView>(R.id.tv_claim_detail).run {
            // The requirement view is hidden when the requirement is null or empty, but setHtml is
            // still called, with an empty string in that case.
            visibility=if (entity.schoolwork?.requirement!=null && entity.schoolwork?.requirement!!.isNotEmpty()) View.VISIBLE else View.GONE
            setHtml(entity.schoolwork?.requirement?:"", ResizingImageGetter(
                this,
                true,
                36
            ), TeacherHomeWorkLinkClickListener(helper))
        }

        helper.getView<RecyclerView>(R.id.mRecyclerFile).run {
            // The file list shows only with at least one file. Download taps with tag 6 pass the
            // item position, and root taps pass -1.
            if (entity.schoolwork?.files != null && entity.schoolwork!!.files!!.isNotEmpty()) {
                visibility = View.VISIBLE
                val adapter = HomeWorkFileAdapter(entity.schoolwork!!.files!!.toMutableList())
                this.adapter = adapter
                adapter.itemChildClicks().subscribeClick {
                    when (it.view!!.id) {
                        R.id.iv_download -> {
                            if (it.view?.tag == 6) {
                                clickCallback.invoke(adapter, it.entity!!, it.position!!)
                            }
                        }
                        R.id.rootView -> {
                            clickCallback.invoke(adapter, it.entity!!, -1)
                        }
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Opens a tapped link in ImageViewerHelper, passing the URL as both of the first two string
     * arguments. It holds the view holder only to reach the item view's context when the click
     * happens.
     */
    private class  TeacherHomeWorkLinkClickListener(private val helper: BaseViewHolder) :
        HtmlClickListener {
        override fun onLinkClick(url: String?, view: View?) {
            ImageViewerHelper.showImage(
                helper.itemView.context,
                url!!,
                url,
                view,
                false
            )

        }

    }
}

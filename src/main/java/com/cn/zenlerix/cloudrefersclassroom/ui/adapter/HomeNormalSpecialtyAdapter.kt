/*
 * Binds one course card: the cover, title, author, price prefixed with a yuan sign and the student
 * count, then a blurred copy of the cover as the card background. The background load is posted to
 * the view so that it runs after layout, when measuredWidth holds the real width rather than zero.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImageUrl

class HomeNormalSpecialtyAdapter(data: MutableList<HomeEntity.MajorCoursesBean.ListBean.CoursesBean>) : BaseQuickAdapter<HomeEntity.MajorCoursesBean.ListBean.CoursesBean, BaseViewHolder>(R.layout.recycler_normal_specialty, data) {
    override fun convert(helper: BaseViewHolder, item: HomeEntity.MajorCoursesBean.ListBean.CoursesBean) {
        val view_bg = helper.getView<FrameLayout>(R.id.view_bg)
        val iv_cover = helper.getView<ImageView>(R.id.iv_cover)
        // The same thumb URL is used twice, for the cover here and for the blurred background in
        // loadBackground.
        iv_cover.loadImageUrl(item.thumb)
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_name, item.author)
            .setText(R.id.tv_price, "¥" + item.price)
            .setText(R.id.tv_study, item.studentNum.toString())
        view_bg.post {
            loadBackground(helper, item,view_bg)
        }
    }

    /**
     * 加载背景图片
     */
    private fun loadBackground(helper: BaseViewHolder, item: HomeEntity.MajorCoursesBean.ListBean.CoursesBean, view: FrameLayout) {
        // The width comes from the measured frame, and the two sizes are converted from dp to
        // pixels so they scale with screen density.
        GlideImageLoader.loadBlurredBackground(helper.itemView.context, item.thumb, view,
                view.measuredWidth, helper.itemView.context.dp2px(20),
                helper.itemView.context.dp2px(12))
    }
}

/*
 * Binds each college entry to a card with its name, a background image loaded from img, and a
 * count line. For example, majorNum 5 and courseNum 12 give "5 专业 · 12 课程".
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class MoreCollegeAdapter : BaseQuickAdapter<CollegeInfoEntity, BaseViewHolder>(R.layout.recycler_more_college) {
	override fun convert(helper: BaseViewHolder, item: CollegeInfoEntity) {
		helper.setText(R.id.tv_name, item.name)
			.setText(R.id.tv_number, "${item.majorNum} 专业 · ${item.courseNum} 课程")
			.getView<ImageView>(R.id.iv_bg).run {
				loadImage(item.img)
			}
	}
}

/*
 * Binds the items of a tab-style menu. Each item's icon and title colour follow its select flag,
 * and a red badge shows its count. The row at layout position 1 swaps its icon and title for an
 * avatar when the user is logged in and a logoPath is present.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class MainAdapter(listInfo: List<MainItemEntity>?) :
    BaseQuickAdapter<MainItemEntity, BaseViewHolder>(R.layout.recycler_main_item, listInfo) {
    override fun convert(helper: BaseViewHolder, item: MainItemEntity) {
        // Selected items use selectImgRes and color_007bff, others use unSelectImgRes and
        // color_999999. The badge is visible only while redNum is above zero.
        helper.setImageResource(
            R.id.iv_item, if (item.select) item.selectImgRes else item.unSelectImgRes
        ).setText(R.id.tv_item, item.itemTitle).setTextColor(
            R.id.tv_item, if (item.select) ContextCompat.getColor(
                helper.itemView.context, R.color.color_007bff
            ) else ContextCompat.getColor(
                helper.itemView.context, R.color.color_999999
            )
        ).setGone(R.id.tv_redPoint, item.redNum > 0).setGone(
            R.id.iv_logo, if (helper.layoutPosition == 1 && item.login) {
                // The avatar shows only in the position-1, logged-in, non-empty-path case. For
                // example, logged in with an empty logoPath leaves it gone.
                !item.logoPath.isNullOrEmpty()
            } else {
                false
            }
        ) //判断是不是 我的选项  登录才显示头像图片
            .setGone(
                R.id.iv_item, if (helper.layoutPosition == 1 && item.login) {
                    // Icon and title follow the inverse of the avatar rule, so only one of the two
                    // presentations is visible at a time.
                    item.logoPath.isNullOrEmpty()
                } else {
                    true
                }
            ) //判断是不是 我的选项  登录 就不显示 设置图标
            .setGone(
                R.id.tv_item, if (helper.layoutPosition == 1 && item.login) {
                    item.logoPath.isNullOrEmpty()
                } else {
                    true
                }
            ) //判断是不是 我的选项  登录 就不显示 设置图标
            .setText(
                R.id.tv_redPoint, if (item.redNum > 99) {
                    "99"
                } else {
                    // Counts above 99 display as "99", so 150 shows "99" while 42 shows "42".
                    item.redNum.toString()
                }
            ).getView<ImageView>(R.id.iv_logo).run {
                loadImage(item.logoPath)
            }
    }
}

/*
 * Binds each coupon's name, usage condition, value and validity text, and draws the selection
 * marker as selected when select is true.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CouponEntity

class CouponAdapter(data: MutableList<CouponEntity>) :
    BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.recycler_discount_coupon_list, data) {
    override fun convert(helper: BaseViewHolder, item: CouponEntity) {
        // A positive reductionAmount marks a spend-threshold coupon: condition 100 and amount 20
        // show "满100减20" and "¥20". Otherwise the text reads "任意金额可用" and the value is the
        // discount followed by "折". The validity text uses dateMsg when it is non-null and falls
        // back to overdueTime.
        helper.setText(R.id.tv_discount_coupon_name, item.name)
            .setText(R.id.tv_discount_coupon_text,
                if (item.reductionAmount > 0)
                    "满" + item.reductionCondition + "减" + item.reductionAmount
                else "任意金额可用")
            .setText(R.id.tv_reductionAmount,
                if (item.reductionAmount > 0) "¥" + item.reductionAmount else item.discount.toString() + "折")
            .setText(R.id.tv_time,
                "有效期：" + (item.dateMsg ?: item.overdueTime))
            .getView<View>(R.id.view_select)
            .setBackgroundResource(if (item.select) R.drawable.shape_study_course_management_select else R.drawable.shape_study_course_management_unselect)
    }
}

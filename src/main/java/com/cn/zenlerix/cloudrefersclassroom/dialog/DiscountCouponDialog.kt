/*
 * Shows a bottom-anchored dialog, 504dp tall, that lists the coupons passed to newInstance and
 * lets the user mark one as selected. The list travels in the arguments bundle, and the adapter is
 * built from it. Each throttled item click rewrites every select flag and then hands the list back
 * to the adapter.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.CouponEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogDiscountCouponBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CouponAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupWithAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

class DiscountCouponDialog:BaseDialog() {
    private val mViewBinding by viewBinding(DialogDiscountCouponBinding::class.java, CreateMethod.INFLATE)
    /**
     * Read under the same "course_data" key that newInstance writes.
     */
    private val mCouponList: ArrayList<CouponEntity> by ExtraDelegate("course_data", ArrayList())
    private val mAdapter by lazy { CouponAdapter(mCouponList) }
    companion object{
        fun newInstance(couponList: ArrayList<CouponEntity>):DiscountCouponDialog{
            val bundle = Bundle()
            bundle.putParcelableArrayList("course_data",couponList)
            val dialog = DiscountCouponDialog()
            dialog.arguments=bundle
            return dialog
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun initView(dialog: Dialog) {
        mViewBinding.recyclerList.setupWithAdapter(mAdapter, {}, { _, _ -> })
        mAdapter.quickEntityStream()
            .throttleClicksWithUnit({
                    // Item clicks are throttled with a 200 ms window, and the click's position
                    // must be non-null because it is force-unwrapped.
                    updateSelection(it.position!!,mAdapter.data)
            }, 200L, TimeUnit.MILLISECONDS)
        mViewBinding.tvCancel.viewClickObservable().throttleClicks {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sets select to true only at selectedIndex and to false everywhere else, so at most one
     * coupon is selected. With four items and index 2, items 0, 1 and 3 become false. An index
     * outside the list clears all of them.
     */
    private fun updateSelection(selectedIndex:Int, list:MutableList<CouponEntity>) {
        for ((index, item) in list.withIndex()) {
            item.select = (selectedIndex == index)
        }
        mAdapter.setNewData(list)
    }

    override fun getDialogHeight(): Int {
        return requireContext().dp2px(504)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }
}

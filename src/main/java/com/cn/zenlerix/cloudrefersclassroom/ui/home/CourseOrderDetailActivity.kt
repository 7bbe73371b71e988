/*
 * Shows a course order's details and lets the user ask for a refund. The order is loaded through
 * the presenter using mParams.sellerType, both at start and again on retry or after a pay error.
 * The presenter then calls showOrderDetail, which uses the order status to choose which refund
 * widgets and countdowns are visible. The course name, cover and authors come from the launch
 * extra, while the order number, time and amounts come from the fetched entity. mPresenter is
 * null-checked at every use, so calls made before injection are skipped.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import app.classroom.contract.PayView
import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderCreateEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseOrderDetalBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.RefundDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.OrderPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

/**
 * 课程订单详情
 * */
class CourseOrderDetailActivity : BaseMvpActivity<OrderPresenter>(),PayView {

    /**
     * Read from the "course_data" extra; the second argument supplies a fallback built from empty
     * strings and zeros.
     */
    private val mParams: OrderCreateEvent by ExtraDelegate("course_data", OrderCreateEvent("", "", 0, "", 0))

    private val mViewBinding by viewBinding(ActivityCourseOrderDetalBinding::bind)

    override fun onRetry() {
        initData()
    }

    override fun getLayoutResId(): Int = R.layout.activity_course_order_detal

    override fun initData() {
        mPresenter?.fetchOrderDetail(mParams.sellerType)
    }

    override fun initViews() {
        // This injection sets the presenter that initData and the refund click rely on.
        DaggerAppComponent.create().injectCourseOrderDetailActivity(this)
    }

    override fun setupView(view: View?, bundle: Bundle?) {

        setTitleText("订单详情")
        multipleViewClicks(mViewBinding.btnRefund)
            .throttleClicks {
                when(it.id) {
                    R.id.btn_refund -> {
                        // A new dialog is created on each click, and its listener is attached
                        // right after show. The chosen reason is sent together with sellerType to
                        // refundOrder.
                        val refundDialog = RefundDialog.newInstance()
                        refundDialog.show(supportFragmentManager, "RefundDialog")
                        refundDialog.setOnReasonSelected{ message ->

                            mPresenter?.refundOrder(mParams.sellerType,message)
                        }
                    }
                }

            }
    }

    @SuppressLint("SetTextI18n")
    override fun showOrderDetail(entity: OrderDetailEntity) {
        mViewBinding.apply {
            // An unrecognised status leaves visibility untouched, but the shared fields below are
            // still filled.
            when(entity.status) {

                "CAN_NOT_RETURN" -> {

                    linearBottom.setVisibleOrGone(false)
                    tvRefundText.setVisibleOrGone(false)


                    ilvLineView.setVisibleOrGone(false)

                    tvRefundContent.setVisibleOrGone(false)
                    refundViewOne.setVisibleOrGone(false)
                }
                "RETURNING"-> {

                    tvRefundText.setVisibleOrGone(true)
                    ilvLineView.setVisibleOrGone(true)
                    tvRefundContent.setVisibleOrGone(true)
                    // The countdown is shown only if time remains. If leaveTime is 0, it stays
                    // hidden and the timeout text is set at once. If leaveTime is 30, the text
                    // changes only when the countdown finishes.
                    refundViewOne.setVisibleOrGone(entity.leaveTime > 0)
                    refundViewOne.startCountDown(entity.leaveTime)
                    if(entity.leaveTime <= 0) tvRefundContent.text = "退款超时，请联系000-00000000"
                    refundViewOne.setOnFinishListener {
                        refundViewOne.setVisibleOrGone(false)
                        tvRefundContent.text = "退款超时，请联系000-00000000"
                    }
                    linearBottom.setVisibleOrGone(false)
                }

                "CAN_RETURN" -> {

                    // The bottom bar with the refund button is visible only while leaveTime is
                    // positive, and the refundView countdown hides it once it ends.
                    linearBottom.setVisibleOrGone(entity.leaveTime > 0)
                    tvRefundText.setVisibleOrGone(false)

                    ilvLineView.setVisibleOrGone(false)

                    tvRefundContent.setVisibleOrGone(false)
                    refundViewOne.setVisibleOrGone(false)
                    refundView.startCountDown(entity.leaveTime)
                    refundView.setOnFinishListener {

                        linearBottom.setVisibleOrGone(false)
                    }
                }

                "SUCCESS" -> {

                    // After the toast, a refresh event is posted and the screen closes. The field
                    // assignments after the when block still run before the activity goes away.
                    ToastUtils.showShort("该订单已退款成功,将从自选课程中移除")
                    postEvent("","refresh")
                    finish()
                }
            }
            tvOrderInfoNum.text = entity.orderNo
            tvCreateTime.text = entity.createAt
            // Amounts are put after the yuan sign exactly as received, with no formatting.
            tvCommodityPrice.text = "¥${entity.orderAmount}"
            tvDiscountCoupon.text = "¥${entity.discountAmount}"
            tvRealPrice.text = "¥${entity.finalAmount}"
            tvPrice.text = "¥${entity.finalAmount}"
            tvCourseName.text = mParams.name
            ivCover.loadImage(mParams.cover)
            tvAuthor.text = "作者:${mParams.authors}"
        }

    }

    override fun showPayOrder(entity: PayOrderEntity) {

    }

    override fun showPayError(msg: String) {

        // A pay error reloads the detail and posts the same refresh event used on refund success.
        initData()
        postEvent("","refresh")
    }


}

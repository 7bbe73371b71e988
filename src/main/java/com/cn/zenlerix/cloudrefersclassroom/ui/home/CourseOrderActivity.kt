/*
 * Shows a course purchase confirmation screen and starts a WeChat app payment for it. Goods data
 * arrives as a sticky LiveEventBus event under "course_data". It fills the price views and copies
 * the goods id, amounts and name into the OrderCreateEvent read from the intent. Pressing pay
 * sends a request map to the presenter's fetchPayOrder. showPayOrder then passes the returned
 * signing fields to the WeChat channel, and each payment outcome opens OrderPayResultActivity with
 * that same event and an all_id value.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.classroom.contract.PayView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CouponEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CreateOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GoodsInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderCreateEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseOrderBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.DiscountCouponDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.OrderPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayCallback
import com.cn.zenlerix.cloudrefersclassroom.utilts.pay.PayFactory
import com.cn.zenlerix.cloudrefersclassroom.utilts.setTextDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import payment.WeChatChannel
import wxpay.WxPayParams

class CourseOrderActivity : BaseMvpActivity<OrderPresenter>(), PayView {

    private val binding by viewBinding(ActivityCourseOrderBinding::bind)

    /**
     * Read lazily on first use, in the observer, the pay click or showPayOrder. The !! throws if
     * the intent carries no "course_data" parcelable. The one instance is mutated by the observer
     * and showPayOrder, then forwarded to the result screen.
     */
    private val orderEvent: OrderCreateEvent by lazy {
        intent.getParcelableExtra("course_data")!!
    }


    private var coupons: ArrayList<CouponEntity> = ArrayList()


    override fun getLayoutResId(): Int {
        return R.layout.activity_course_order
    }

    override fun initData() {

    }

    override fun initViews() {
        // The click handler reads presenter with a safe call, so a null presenter makes the pay
        // press send nothing.
        DaggerAppComponent.create().injectCourseOrderActivity(this)
    }

    @SuppressLint("SetTextI18n")
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("确认购买")
        // Assignment replaces all existing paint flags, leaving only strike-through, so the
        // original price shows crossed out.
        binding.tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        // One throttled handler serves all four views and dispatches on the clicked view's id.
        multipleViewClicks(
            binding.tvDiscountCoupon,
            binding.tvAliPay,
            binding.tvWechatPay,
            binding.btnPay
        ).throttleClicks {
            when (it.id) {
                R.id.tv_discount_coupon -> {
                    DiscountCouponDialog.newInstance(coupons)
                        .show(supportFragmentManager, "DiscountCouponDialog")
                }
                R.id.btn_pay -> {
                    // goodsInfo stays null until the sticky observer has run, so a pay press
                    // before the goods data arrives sends no request.
                    if (this.goodsInfo != null) {
                        // The effective price is activityPrice when positive, else unitPrice. For
                        // example, activity 0.0 and unit 99.0 give 99.0, while activity 49.9 gives
                        // 49.9. totalAmount and finalAmount get the same value because no coupon
                        // is subtracted here.
                        val requestBuild = mapOf(
                            Pair("payPlatform", "WX"),
                            Pair("goodsId", goodsInfo!!.id),
                            Pair(
                                "totalAmount",
                                if (goodsInfo!!.activityPrice > 0.0)
                                    goodsInfo!!.activityPrice
                                else
                                    goodsInfo!!.unitPrice
                            ),
                            Pair("goodsName", goodsInfo!!.name),
                            Pair("sellerId", orderEvent.sellerId),
                            Pair("sellerType", orderEvent.sellerType),
                            Pair(
                                "finalAmount",
                                if (goodsInfo!!.activityPrice > 0.0)
                                    goodsInfo!!.activityPrice
                                else
                                    goodsInfo!!.unitPrice
                            ),
                            Pair("payType", "APP")
                        )
                        // A created pay order is consumed in showPayOrder, which this class
                        // implements from PayView.
                        presenter?.fetchPayOrder(requestBuild)
                    }
                }
            }
        }

        // A null entity or null goodsInfo is ignored, leaving the screen unchanged.
        val orderObserve: Observer<CreateOrderEntity> = Observer {
            if (it != null && it.goodsInfo != null) {
                goodsInfo = it.goodsInfo
                binding.ivCover.loadImage(
                    orderEvent.cover,
                    R.mipmap.icon_course_detail_header_bg
                )
                binding.tvTitle.text = it.goodsInfo.name
                binding.tvAuthor.text = "作者:${orderEvent.authors}"
                // A positive activity price shows the struck-through unit price and its spacer.
                // Otherwise both are hidden, and the unit price fills every price field.
                if (it.goodsInfo.activityPrice > 0.0) {
                    binding.tvOldPrice.visibility = View.VISIBLE
                    binding.spaceOne.visibility = View.VISIBLE
                    binding.tvOldPrice.text = "¥${it.goodsInfo.unitPrice}"
                    binding.tvNewPrice.text = "¥${it.goodsInfo.activityPrice}"

                    binding.tvCommodityTotalPrice.text = "¥${it.goodsInfo.activityPrice}"
                    binding.tvRealPrice.text = "¥${it.goodsInfo.activityPrice}"
                    binding.tvSurePrice.text = "¥${it.goodsInfo.activityPrice}"
                } else {
                    binding.tvOldPrice.visibility = View.GONE
                    binding.spaceOne.visibility = View.GONE
                    binding.tvNewPrice.text = "¥${it.goodsInfo.unitPrice}"
                    binding.tvCommodityTotalPrice.text = "¥${it.goodsInfo.unitPrice}"
                    binding.tvRealPrice.text = "¥${it.goodsInfo.unitPrice}"
                    binding.tvSurePrice.text = "¥${it.goodsInfo.unitPrice}"
                }

                // The coupon row is set to show no available coupon and no drawable on every
                // delivery, whatever the coupons list holds.
                binding.tvDiscountCoupon.text = "无可用"
                binding.tvDiscountCoupon.setTextColor(getColorCompat(R.color.color_999999))
                binding.tvDiscountCoupon.setTextDrawable(null)

                // These copies onto orderEvent are what OrderPayResultActivity later receives,
                // using the same effective-price rule as the pay request.
                orderEvent.goodsId = goodsInfo!!.id

                orderEvent.totalAmount = if (goodsInfo!!.activityPrice > 0.0)
                    goodsInfo!!.activityPrice
                else
                    goodsInfo!!.unitPrice

                orderEvent.finalAmount = if (goodsInfo!!.activityPrice > 0.0)
                    goodsInfo!!.activityPrice
                else
                    goodsInfo!!.unitPrice

                orderEvent.name = goodsInfo!!.name
            }
        }

        // Because the observer is sticky, the last value posted under "course_data" is delivered
        // on registration, even if it was posted before this activity started.
        LiveEventBus.get("course_data", CreateOrderEntity::class.java)
            .observeStickyForever(orderObserve)
        // the sticky observer lives forever, so drop it when the activity is destroyed
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LiveEventBus.get("course_data", CreateOrderEntity::class.java)
                    .removeObserver(orderObserve)
            }
        })
    }

    /**
     * Set only by the sticky observer, and it acts as the gate for the pay button.
     */
    private var goodsInfo: GoodsInfoEntity? = null


    override fun showPayError(msg: String) {

    }

    override fun showPayOrder(payOrder: PayOrderEntity) {
        // Stored before paying, so every result branch below forwards the order number.
        orderEvent.orderNo = payOrder.orderNo
        // The cast throws if the "wechat_pay" channel is not a WeChatChannel.
        val payChannel = PayFactory.getInstance()
            .getChannel("wechat_pay") as WeChatChannel
        //第三方支付转换(支付)
        payChannel.pay(
            WxPayParams(
                payOrder.sign,
                payOrder.timestamp,
                payOrder.data,
                payOrder.str
            ), object : PayCallback {
                // Every code other than 1000 and 1001 opens the result screen as a failure, with
                // all_id 0.
                override fun onResult(code: Int, message: String) {
                    // codes 1000 and 1001 only show the message
                    if (code == 1000 || code == 1001) {
                        ToastUtils.showShort(message)
                        return
                    }
                    val intent = Intent(this@CourseOrderActivity, OrderPayResultActivity::class.java)
                    intent.putExtra("all_id", 0)
                    intent.putExtra("course_data", orderEvent)
                    startActivity(intent)
                }

                // Only this path passes all_id 1.
                override fun onSuccess() {
                    val intent = Intent(this@CourseOrderActivity, OrderPayResultActivity::class.java)
                    intent.putExtra("all_id", 1)
                    intent.putExtra("course_data", orderEvent)
                    startActivity(intent)
                }

                // Cancelling is reported the same way as a failure, with all_id 0.
                override fun cancel() {
                    val intent = Intent(this@CourseOrderActivity, OrderPayResultActivity::class.java)
                    intent.putExtra("all_id", 0)
                    intent.putExtra("course_data", orderEvent)
                    startActivity(intent)
                }

            })
    }

    override fun showOrderDetail(orderDetail: OrderDetailEntity) {

    }

}

/*
 * Shows the outcome of an order payment, taken from the int extra "all_id", together with the
 * order from the "course_data" parcelable extra. setupView applies resetUI once. On success,
 * resetUI starts a countdown that opens MainActivity with "position_img" set to 1, and it sends a
 * payment-log query for the order. The two buttons either go to MainActivity and finish, or just
 * finish. On success, back also goes to MainActivity. The PayView callbacks have empty bodies.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.PayView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderCreateEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityOrderPayResultBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.OrderPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class OrderPayResultActivity : BaseMvpActivity<OrderPresenter>(), PayView {


    /**
     * The extra is read lazily on first use, and only the success branch of resetUI uses it. A
     * missing "course_data" extra throws through the !! at that point.
     */
    private val params: OrderCreateEvent by lazy {
        intent.getParcelableExtra<OrderCreateEvent>("course_data")!!
    }

    private val binding: ActivityOrderPayResultBinding by viewBinding(ActivityOrderPayResultBinding::bind)
    /**
     * The default of 0 means a missing extra shows the failure layout.
     */
    private val payResult:Int by ExtraDelegate("all_id", 0)

    // 0: payment failed, 1: payment succeeded
    private fun resetUI(payResult: Int) {
        // Any value other than 0 or 1 matches no branch and leaves the layout as inflated.
        when (payResult) {
            0 -> {
                binding.ivPay.setImageResource(R.mipmap.icon_pay_error)
                binding.tvPayText.text = getString(R.string.text_322)
                binding.btnLookBuyCourse.text = getString(R.string.text_323)
                binding.btnLookBuyCourse.visibility = View.GONE
                binding.btnAgainPay.visibility = View.VISIBLE
                binding.tvCountTime.visibility = View.GONE
            }
            1 -> {
                binding.ivPay.setImageResource(R.mipmap.icon_pay_success)
                binding.tvPayText.text = getString(R.string.text_319)
                binding.btnLookBuyCourse.text = getString(R.string.text_320)
                binding.btnLookBuyCourse.visibility = View.VISIBLE
                binding.tvCountTime.visibility = View.VISIBLE
                binding.btnAgainPay.visibility = View.GONE
                // The finish listener starts MainActivity with position_img 1. Unlike the button
                // path, it does not call finish on this activity.
                binding.tvCountTime.startCountdown(10)
                binding.tvCountTime.setOnFinishListener {
                    val intent = Intent(this@OrderPayResultActivity, MainActivity::class.java)
                    intent.putExtra("position_img", 1)
                    startActivity(intent)
                }
                // The log request sends the order number with a fixed "WX" platform. The last two
                // lambdas passed to subscribeWithTransform are empty, so the response is not used
                // here.
                val paymentLogParams = mutableMapOf<String, String>()
                paymentLogParams["orderNo"] = params.orderNo
                paymentLogParams["payPlatform"] = "WX"
                ApiClient.getInstance().retrofit.queryPaymentLog(paymentLogParams).subscribeWithTransform({ this }, { }, {})

            }
        }
    }

    override fun showPayOrder(data: PayOrderEntity) {
    }

    override fun showOrderDetail(data: OrderDetailEntity) {
    }

    override fun showPayError(msg: String) {
    }

    override fun getLayoutResId(): Int = R.layout.activity_order_pay_result

    override fun initData() {
    }

    override fun initViews() {
        DaggerAppComponent.create().injectOrderPayResultActivity(this)
    }

    override fun setupView(mRootView: View?, savedInstanceState: Bundle?) {
        setTitleText("支付结果")
        // resetUI runs each time setupView runs, and each run on success starts a new countdown
        // and sends another log request.
        resetUI(payResult)
        arrayOf<View>(binding.btnLookBuyCourse, binding.btnAgainPay)
            .multipleViewClicks()
            .throttleClicks {
                // Cases are matched by view id, so each branch must match one of the two views in
                // the array above.
                when (it.id) {
                    R.id.btn_look_buy_course -> {
                        val intent = Intent(this@OrderPayResultActivity, MainActivity::class.java)
                        intent.putExtra("position_img", 1)
                        startActivity(intent)
                        finish()
                    }
                    R.id.btn_again_pay -> {
                        // Finishing returns to the previous screen without starting anything new.
                        finish()
                    }
                }
            }
    }

    override fun onBackPressed() {
        // On success, back opens MainActivity without finishing this activity. Any other result
        // uses the default back behaviour.
        if (payResult == 1) {
            val intent = Intent(this@OrderPayResultActivity, MainActivity::class.java)
            intent.putExtra("position_img", 1)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
}

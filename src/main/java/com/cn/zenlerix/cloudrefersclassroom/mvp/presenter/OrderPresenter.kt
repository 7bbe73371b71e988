/*
 * Prepays an order, loads an order's details and applies for a refund, each through
 * ClassroomRepository, and passes the results to a PayView. All three use PAGE_LOADING in the
 * loading transformer. Prepay and refund pass true as its last argument and use BaseObserverNoLog,
 * while the detail lookup passes false and uses BaseObserver. The view is taken with !! when the
 * call is made, so it must be attached then, but the callbacks tolerate a view that has detached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.PayView
import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

/**
 * 支付页presenter
 */
class OrderPresenter @Inject constructor(private var api: ClassroomRepository) : BasePresenter<PayView>() {

    /**
     * params is forwarded unchanged, so the caller builds the whole prepay request. A success with
     * null data reaches neither showPayOrder nor showError.
     */
    fun fetchPayOrder(params: Map<String, Any>) {
        val observable = api.prepayOrder(params)
        observable
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<PayOrderEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<PayOrderEntity>) {
                        result.data?.let { view?.showPayOrder(it) }
                    }

                    override fun onFailure(result: BaseEntity<PayOrderEntity>) {
                        view?.showError(result.msg)
                    }

                })
    }

    fun fetchOrderDetail(orderNo: String) {
        // The request carries only orderNo, in a String-valued map.
        val params = mutableMapOf<String, String>()
        params["orderNo"] = orderNo
        val observable = api.getOrderDetail(params)
        observable
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<OrderDetailEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<OrderDetailEntity>) {
                        result.data?.let { view?.showOrderDetail(it) }
                    }

                    override fun onFailure(result: BaseEntity<OrderDetailEntity>) {
                        view?.showError(result.msg)
                    }
                })
    }

    fun refundOrder(orderNo: String, refundReason: String) {
        val params = mutableMapOf<String, String>()
        params["orderNo"] = orderNo
        // The reason is sent under the key reason, not refundReason.
        params["reason"] = refundReason
        val observable = api.applyReturn(params)
        observable.compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    // Success reads only result.msg and never data, and passes that message to
                    // showPayError.
                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showPayError(result.msg)
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }
}

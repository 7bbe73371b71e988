/*
 * Drives account recovery: each method sends one request through the injected ClassroomRepository,
 * wraps it with RxSchedulers' loading transformer and reports to the attached TextFieldView. On
 * success each call lands on a different view method (showNoticeText, showContentText or
 * showTitleText), and every failure goes to showError with the server's msg. No state is kept
 * between calls, so they can run in any order. Each call needs a view attached, because view!! is
 * read while the chain is built.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.TextFieldView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class AccountPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<TextFieldView>() {

    //发送验证码
    fun sendSmsCode(mobile: String) {
        // The mobile number goes to getForgetCredentials, and on success a fixed notice text is
        // shown rather than anything taken from the response.
        retrofitEntity.getForgetCredentials(mobile)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showNoticeText("发送成功")
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })


    }
    //验证手机
    fun verifyMobile(mobile:String, code:String) {
        retrofitEntity.bindMobile(mobile,code)
                .compose(RxSchedulers.createLoadingTransformer(
                        view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        // Unlike the other two methods, the text shown on success here is the
                        // server's msg, not a fixed string.
                        view?.showContentText(result.msg)
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }
    //重置密码
    fun resetPassword(phone: String, pwd: String) {
        // LinkedHashMap keeps the three keys in insertion order, and isForgetCredentials is sent
        // as the string "1", not as a number.
        val paramMap1: MutableMap<String, Any?> = LinkedHashMap()
        paramMap1["mobile"] = phone
        paramMap1["credentials"] = pwd
        paramMap1["isForgetCredentials"] = "1"
        retrofitEntity.changePasswordByMobile(paramMap1)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showTitleText("修改成功")
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })
    }
}

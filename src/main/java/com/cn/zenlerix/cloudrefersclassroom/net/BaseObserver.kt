/*
 * Turns each server response and each stream error into a reaction on the BaseView passed in.
 * onNext dispatches on the response code: 200 goes to onSuccess, 1003006 and 1003003 clear user
 * data and open MainActivity or LoginActivity, 10000005 triggers a forced logout, and other codes
 * go to onFailure. Codes 200, 1003006 and 10000005 call hideLoading. Code 1003003, unmatched codes
 * and onError call dismissLoading instead. onError classifies the Throwable into an
 * ExceptionReason and showErrorMessage turns it into a toast.
 */
package com.cn.zenlerix.cloudrefersclassroom.net

import android.content.Intent

import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveBoolean
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

abstract class BaseObserver<T>(view: BaseView) : Observer<BaseEntity<T>> {

    private var view: BaseView? = view

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(result: BaseEntity<T>) {

        result.apply {
            // Only one branch runs per response. A code such as 404 falls to the else branch and
            // reaches onFailure.
            when (this.code) {
                200 ->{
                    view?.hideLoading()
                    onSuccess(this)
                }
                1003006 ->{
                    view?.hideLoading()
                    //重启APP
                    val reStartApp = Intent(BaseApplication.holder.context, MainActivity::class.java)
                    // The new-task flag lets startActivity run from a context that is not an
                    // Activity, as Android requires.
                    reStartApp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    reStartApp.putExtra("hide_loading_status_msg", this.msg)
                    clearUserData()
                    // When holder.context is null, nothing is launched, yet clearUserData has
                    // already run.
                    BaseApplication.holder.context?.startActivity(reStartApp)
                }
                1003003 ->{
                    view?.dismissLoading()
                    //登录过期跳转到登录页
                    clearUserData()
                    val intent = Intent(BaseApplication.holder.context, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("flag", 1)
                    intent.putExtra("lose_efficacy", "登录已失效 请重新登录")
                    // The login screen is started only after clearUserData, with flag 1 and the
                    // lose_efficacy text as extras.
                    BaseApplication.holder.context?.startActivity(intent)
                }
                10000005 ->{
                    view?.hideLoading()
                    // Handled entirely by the view's onForceLogout. No data is cleared here and
                    // onFailure is not called.
                    view?.onForceLogout()
                }
                else -> {
                    view?.dismissLoading()
                    onFailure(this)
                }
            }
        }
        // This runs for every response code, success or not. Any arriving response writes true to
        // "has_network" when BaseActivity.hasNetwork is false. onError never writes it.
        if (!BaseActivity.hasNetwork)
            saveBoolean(true, "has_network")
    }

    override fun onError(e: Throwable) {
        //隐藏dialog
        view?.dismissLoading()
        e.printStackTrace()
        //得到通用的错误提示信息
        //经过分析分类之后的原因和提示
        if (e is HttpException)
            // Checked first, so any non-2xx HTTP reply shows the server-error toast regardless of
            // its body.
            showErrorMessage(ExceptionReason.BAD_NETWORK)
        else if (e is ConnectException || e is UnknownHostException) {
            showErrorMessage(ExceptionReason.CONNECT_ERROR)
        } else if (e is InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so socket timeouts are
            // reported here.
            showErrorMessage(ExceptionReason.CONNECT_TIMEOUT)
        } else if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
            showErrorMessage(ExceptionReason.PARES_ERROR)
        } else
            showErrorMessage(ExceptionReason.UNKNOWN_ERROR)
    }


    /**
     * Receives only responses with code 200, after hideLoading.
     */
    protected abstract fun onSuccess(t: BaseEntity<T>)


    /**
     * Receives every code not matched above, after dismissLoading. Exceptions never reach it.
     */
    protected abstract fun onFailure(t: BaseEntity<T>)

    /**
     * 提示错误信息
     */
    private fun showErrorMessage(reason: ExceptionReason) {
        //通过不同的原因提示用户
        when (reason) {
            ExceptionReason.PARES_ERROR -> view?.showToast("数据解析错误")
            ExceptionReason.BAD_NETWORK -> view?.showToast("连接服务器出错")
            ExceptionReason.CONNECT_ERROR -> view?.showToast("网络连接错误")
            ExceptionReason.CONNECT_TIMEOUT -> view?.showToast("网络连接超时")
            ExceptionReason.UNKNOWN_ERROR -> view?.showToast("未知错误")
            else -> {
            }
        }
    }


    /**
     * 错误原因
     */
    enum class ExceptionReason {
        /**
         * 解析数据失败
         */
        PARES_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }
}

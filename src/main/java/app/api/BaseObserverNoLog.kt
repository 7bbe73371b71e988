/*
 * Routes decoded BaseEntity results the same way as BaseObserver: code 200 goes to onSuccess, the
 * three session codes are handled here, and all other codes go to onFailure. Unlike BaseObserver,
 * every path except 200 marks the view's load as failed rather than finished. Unknown exceptions
 * show a toast but write no log line.
 */
package app.api

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseObserverNoLog<T>(view: BaseView) : Observer<BaseEntity<T>> {
    /**
     * Holds the constructor's view and is set only in init. Every use is a safe call, so a null
     * view silently skips the UI updates.
     */
    private var view: BaseView?=null
    private fun showError(errorMsg: String) {
        view?.showToast(errorMsg)
    }

    init {
        this.view = view
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: BaseEntity<T>) {
        when (result.code) {
            200 -> {
                view?.onLoadFinished()
                onSuccess(result)
            }
            // 登录失效，清除用户数据并跳转登录页
            1003003 -> {
                // Here the load is marked failed, whereas BaseObserver marks it finished for this
                // code.
                view?.onLoadFailed()
                clearAllUserData()
                val loginIntent = Intent(BaseApplication.getAppContext(), LoginActivity::class.java)
                // The new-task flag is needed because the application context, not an Activity,
                // starts the login screen.
                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                loginIntent.putExtra("flag", 1)
                loginIntent.putExtra("lose_efficacy", "登录已失效 请重新登录！")
                BaseApplication.getAppContext()?.startActivity(loginIntent)
            } 10000005 -> {
                // 需要绑定手机号
                view?.onLoadFailed()
                view?.requestBindingPhone()
            }
            // 清除用户数据并返回首页
            1003006 -> {
                view?.onLoadFailed()
                val loginIntent = Intent(BaseApplication.getAppContext(), MainActivity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The server's msg is passed as an extra. User data is cleared only after the
                // intent is built, just before it is started.
                loginIntent.putExtra("hide_loading_status_msg", result?.msg)
                clearAllUserData()
                BaseApplication.getAppContext()?.startActivity(loginIntent)

            }
            else -> {
                // Example: a body code of 1003004 matches no branch, so the load is marked failed
                // and onFailure receives the entity.
                view?.onLoadFailed()
                onFailure(result)
            }
        }
        // Set after any code branch once a response has arrived while BaseActivity still reports
        // no connection.
        if (!BaseActivity.networkConnected) {
            MmkvStore.put("has_network", true)
        }
    }

    override fun onError(e: Throwable) {
        // Marks the load failed for every exception before the message is chosen.
        view?.onLoadFailed()

        e.printStackTrace()

        when (e) {
            is HttpException -> {
                showError("网络连接出现问题！")
            }
            is ConnectException -> {
                showError("连接服务器出错！")
            }
            is InterruptedIOException, is SocketTimeoutException -> {
                showError("网络连接超时！")
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                showError("解析服务器数据出错！")
            }
            else -> {
                // This branch logs nothing; the printed stack trace is the only record.
                showError("未知错误！")

            }
        }
    }

    override fun onComplete() {

    }

    protected abstract fun onSuccess(result: BaseEntity<T>)

    protected abstract fun onFailure(result: BaseEntity<T>)
}

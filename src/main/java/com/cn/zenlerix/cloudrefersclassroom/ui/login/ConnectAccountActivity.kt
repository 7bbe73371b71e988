/*
 * Links another account to the current user. The account and password typed into two fields are
 * checked locally, then sent through the shared Retrofit client's mergeAccount call. A response
 * with code 200 clears the stored user data, opens the login screen and closes this one. Any other
 * response only shows the server's message.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityConnectAccountBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform

class ConnectAccountActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val viewBinding : ActivityConnectAccountBinding by viewBinding(ActivityConnectAccountBinding::bind)

    override fun getLayoutResId() = R.layout.activity_connect_account

    override fun initViews() {

    }

    override fun setupView(views: View?, savedInstanceState: Bundle?) {
        setTitleText("关联账号")
        // Tapping the button is the route in this screen to onSubmitClick and from there to
        // bindAccount.
        viewBinding.btnCnnct.setOnClickListener { onSubmitClick(it) }
    }

    override fun initData() {

    }


    private fun onSubmitClick(view:View){
        val accountText = viewBinding.etAccount.text.toString()
        val passwordText = viewBinding.etPassword.text.toString()

        // Both fields are required and the password needs at least 5 characters
        if (accountText.isEmpty() || passwordText.isEmpty() || passwordText.length < 5) {
            // For example, a four-character password such as abcd lands here, and no request is
            // sent.
            ToastUtils.showShort("请输入完整账号密码!")
            return
        }

        bindAccount(accountText, passwordText)

    }

    fun bindAccount(account : String,  password : String){
        // The password goes to the server under the key credentials, not password.
        val params = mapOf(
            "account" to account,
            "credentials" to password
        )
        val mergeUserObservable = ApiClient.getInstance().retrofit.mergeAccount(params)

        // The loading indicator appears when the request is subscribed and hides when it
        // completes or fails.
        subscribeWithTransform(
            mergeUserObservable,
            { observable ->
                observable.doOnSubscribe { showLoading() }.doOnComplete { onLoadFinished() }
            },
            { entity: BaseEntity<String> ->

                showToast(entity.msg)
                // Only code 200 counts as success. Other codes leave the user on this screen with
                // the form unchanged.
                if (entity.code == 200){
                    // Local user data is wiped before the login screen opens, so the user has to
                    // sign in again.
                    clearAllUserData()
                    startActivity(Intent(this,LoginActivity::class.java))
                    finish()
                }
            },
            {
                // doOnComplete does not run when the request fails, so the error path hides the
                // loading indicator itself.
                onLoadFinished()
                ToastUtils.showShort("关联失败,请稍后重试")
            },
        )
    }
}

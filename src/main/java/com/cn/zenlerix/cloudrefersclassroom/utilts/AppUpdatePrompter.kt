package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.widget.Toast
import contract.UpdateListener
import http.UpdateInfo

/**
 * Listener of the update check the user asks for (version history screen): says so when there is
 * no newer version or the check failed. A newer version shows the update dialog by itself.
 */
class AppUpdatePrompter(private val activity: Activity?) : UpdateListener {

    override fun onCheckStart() {
    }

    override fun hasUpdate(update: UpdateInfo) {
    }

    override fun noUpdate() {
        tip("当前已是最新版本")
    }

    override fun onCheckError(error: Throwable) {
        tip("检查更新失败")
    }

    override fun onUserCancel() {
    }

    private fun tip(msg: String) {
        activity?.runOnUiThread { Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show() }
    }
}

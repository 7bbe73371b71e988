/*
 * Asks an update library whether a newer app version exists, and sets how the reply is parsed and
 * shown. createConfig2 builds the POST check request with fixed parameters. It pairs that request
 * with the default checker, the nested parser, UpdateDialogFactory as prompter and
 * InstallDialogFactory as install strategy. Both public methods share one manager built from that
 * config, rebuild it if the field is null, and call register() last.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import app.update.UpdateConfig
import app.update.UpdateManager
import com.cn.zenlerix.cloudrefersclassroom.bean.UpdataEntity
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppUpdatePrompter
import com.google.gson.Gson
import contract.UpdateParser
import defaults.DefaultUpdateChecker
import http.HttpRequest
import http.UpdateInfo

class AppUpdateChecker {

    /**
     * Built at construction, so both check methods on one checker instance share this manager.
     */
    private var updater: UpdateManager? = UpdateManager.create(createConfig2())

    fun checkUpdate() {
        if (updater == null)
            updater = UpdateManager.create(createConfig2())
        updater?.register()
    }

    fun checkUpdateWithDialog() {
        if (updater == null)
            updater = UpdateManager.create(createConfig2())
        // The top activity is read when this method runs, so the prompter is tied to whichever
        // activity is on top at that moment.
        val prompter = AppUpdatePrompter(org.lzh.framework.updatepluginlib.util.ActivityManager.get().topActivity())
        // The listener is attached before register() so it is in place for that call.
        updater?.setListener(prompter)
        updater?.register()
    }

    private fun createConfig2(): UpdateConfig {
        val httpRequestEntity = HttpRequest()
        val params = HashMap<String, String>()
        params["version"] = "4.3.42"
        params["productName"] = "yz_platform"
        params["type"] = "1"
        httpRequestEntity.setParams(params)
        httpRequestEntity.setMethod("POST")
        // The path is appended with no separator, so baseUrl() has to end with a slash.
        httpRequestEntity.setUrl(NetworkModule.baseUrl() + "api/question/v2/meta/app/version/check")
        return UpdateConfig.create()
            .setCheckEntity(httpRequestEntity)
            .setStrategy(InstallDialogFactory())
            .setPrompter(UpdateDialogFactory()) // Update dialog
            .setCheckerClass(DefaultUpdateChecker::class.java)
            .setParser(UpdateResponseParser())
    }
    class UpdateResponseParser : UpdateParser() {
        override fun parse(json: String?): UpdateInfo {
            val responseUpdata = Gson().fromJson(
                json,
                UpdataEntity::class.java
            )
            val updateInfo = UpdateInfo()
            updateInfo.setUpdateUrl(responseUpdata.data.url)
            // A nonzero sizeStatus derives the code from latestVersion, so "4.4.0" gives 4400. A
            // zero one fixes it at 4342 whatever latestVersion says, while the version name below
            // still shows latestVersion.
            if (responseUpdata.data.sizeStatus != 0) {
                updateInfo.setVersionCode(toVersionCode(responseUpdata.getData().latestVersion))
            } else {
                updateInfo.setVersionCode(4342)
            }
            updateInfo.setVersionName(responseUpdata.data.latestVersion)
            updateInfo.setUpdateContent(responseUpdata.data.remark)
            updateInfo.setForced(responseUpdata.data.isForce)
            return updateInfo
        }

        /** "4.3.42" gives 4342 and "4.4.0" 4400: the parts in order (major, minor, patch), as the manifest's code. */
        private fun toVersionCode(versionName: String): Int =
            versionName.split('.').zip(listOf(1000, 100, 1)) { part, weight -> (part.toIntOrNull() ?: 0) * weight }.sum()
    }

}

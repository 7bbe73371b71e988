package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import com.cn.zenlerix.cloudrefersclassroom.bean.UpdataEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppUpdatePrompter
import com.google.gson.Gson

class AppUpdateChecker {

    /**
     * The updater is built once here; the null checks below only rebuild it when it is absent.
     */
    private var updater: j4.a_2? = j4.a_2.b(createConfig2())

    fun checkUpdate() {
        if (updater == null)
            updater = j4.a_2.b(createConfig2())
        updater?.a()
    }

    fun checkUpdateWithDialog() {
        if (updater == null)
            updater = j4.a_2.b(createConfig2())
        // A new prompter is attached before each check that shows a dialog.
        val prompter = AppUpdatePrompter(org.lzh.framework.updatepluginlib.util.a_2.b().e())
        updater?.s(prompter)
        updater?.a()
    }

    private fun createConfig2(): j4.b_2 {
        val httpRequestEntity = n4.a_2()
        val params = HashMap<String, String>()
        // These request params are fixed. Keep "version" in step with the 4342 fallback in
        // UpdateResponseParser.
        params["version"] = "4.3.42"
        params["productName"] = "yz_platform"
        params["type"] = "1"
        httpRequestEntity.f(params)
        httpRequestEntity.e("POST")
        httpRequestEntity.g("https://prod.update-service.example/api/question/v2/meta/app/version/check")
        return j4.b_2.a()
            .q(httpRequestEntity)
            .t(InstallDialogFactory())
            .r(UpdateDialogFactory()) // Update dialog
            .s(UpdateChecker::class.java)
            .u(UpdateResponseParser())
    }
    class UpdateResponseParser : k4.m_2() {
        override fun a(json: String?): n4.b_2 {
            // A null json gives null here, and the property reads below then throw.
            val responseUpdata = Gson().fromJson(
                json,
                UpdataEntity::class.java
            )
            val updateInfo = n4.b_2()
            updateInfo.k(responseUpdata.data.url)
            // When sizeStatus is 0, the code is pinned to 4342, the digits of the "4.3.42" sent in
            // the request. Any other value uses the server's latestVersion.
            if (responseUpdata.data.sizeStatus != 0) {
                updateInfo.l(toVersionCode(responseUpdata.getData().latestVersion))
            } else {
                updateInfo.l(4342)
            }
            updateInfo.m(responseUpdata.data.latestVersion)
            updateInfo.j(responseUpdata.data.remark)
            updateInfo.h(responseUpdata.data.isForce)
            return updateInfo
        }
    }

}

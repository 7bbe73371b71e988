/*
 * Singleton that handles QR-code scanning and the projection session a scan starts.
 * requestScanPermission asks for camera and storage permissions and, when they are granted, opens
 * DefinedActivity for a result. It also keeps the activity weakly, because the SIGN handling needs
 * it later. connectProjection parses a scanned JSON payload. A PROJECT payload is checked against
 * the logged-in user and sent to the server, and on a 200 reply its param is saved under
 * "project_tag". A SIGN payload starts a sign-in handler that locates the device and posts a
 * status event. getCourseId, getProjectionId, exitProjection and clearProjectParam read or reset
 * that stored entry.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectParam
import com.cn.zenlerix.cloudrefersclassroom.bean.QRCodeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.other.sign.STSignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.home.DefinedActivity
import com.google.gson.Gson
import com.huawei.hms.ml.scan.HmsScan
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

@SuppressLint("CheckResult")
class ScanKitUtil private constructor() {

    /**
     * Held weakly so the Activity can still be collected. requestScanPermission sets it and the
     * SIGN branch of connectProjection reads it.
     */
    private var activityRef: WeakReference<Activity>? = null

    var scanListener: ((HmsScan) -> Unit)? = null
        private set

    /**
     * The listener is only stored here, and clearScanListener resets it to null.
     */
    fun setOnScanListener(init: (HmsScan) -> Unit) {
        scanListener = init
    }



    /**
     * requestCode defaults to 0 and is passed on to startActivityForResult, so the caller can
     * match the result.
     */
    fun requestScanPermission(activity: FragmentActivity, requestCode: Int = 0): ScanKitUtil {
        activityRef = WeakReference(activity)
        val rxPermissions = RxPermissions(activity)
        // RxPermissions combines both requests, so granted is true only when every listed
        // permission is granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe({ granted ->
                onPermissionResult(activity, requestCode, granted)
            }, { throwable ->
                onPermissionError(throwable)
            }).addToDisposable(CompositeDisposable())
        return this
    }

    companion object {
        /**
         * Created on first access; SYNCHRONIZED makes concurrent first calls share one instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScanKitUtil()
        }


        /**
         * A denied permission only shows a toast and opens nothing.
         */
        private fun onPermissionResult(activity: FragmentActivity, requestCode: Int, granted: Boolean) {
            if (granted) {
                val intent = Intent(
                    activity,
                    DefinedActivity::class.java
                )
                activity.startActivityForResult(intent, requestCode)
            } else {
                ToastUtils.showShort("\u60a8\u62d2\u7edd\u4e86\u76f8\u673a\u6743\u9650\uff0c\u65e0\u6cd5\u5f00\u542f\u4e8c\u7ef4\u7801\u626b\u63cf")
            }
        }

        private fun onPermissionError(throwable: Throwable?) {
        }

    }

    /**
     * Does nothing unless a projection id above 0 is stored. init runs only on a server reply with
     * code 200, so a failed exit never calls it.
     */
    fun exitProjection(init: (Unit) -> Unit){
        if (getProjectionId() > 0){
            val arrays = mutableMapOf<String, Any>()
            arrays["projectionId"] = getProjectionId()
            arrays["type"] = "APP"
            arrays["courseRole"] = UserSession.getInstance().courseRole
            ApiClient.getInstance().retrofit.exitProjection(arrays)
                .subscribeWithTransform({ this }, {
                    if (this.code == 200) init(Unit)
                },{

                }).addToDisposable(CompositeDisposable())
        }
    }

    /**
     * getCourseRole maps the scanned courseId to the role string sent to the server. After a
     * successful PROJECT connect, endCallback receives "qrCode" and that courseId.
     */
    fun connectProjection(json: String,getCourseRole:(Int)->String,endCallback:(String, Int) -> Unit){
        try{
            // A malformed payload, or any other exception thrown synchronously in this block,
            // lands in the catch below and only shows a toast.
            val  bean = Gson().fromJson(json, QRCodeEntity::class.java)
            if (bean.type == "PROJECT"){
                val  accountUser = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
                // Stops before any request when the stored account's uId differs from the uid in
                // the code.
                if (accountUser.uId != bean.param.uid){
                    ToastUtils.showShort("\u5f53\u524d\u8d26\u53f7\u4e0ePC\u4e0a\u767b\u5f55\u7684\u8d26\u53f7\u4e0d\u4e00\u81f4,\u65e0\u6cd5\u8fdb\u884c\u6295\u5c4f")
                    return
                }
                val arrays = mutableMapOf<String, Any>()
                arrays["id"] = bean.id
                arrays["type"] = bean.type
                arrays["courseRole"] = getCourseRole(bean.param.courseId)
                val param = mutableMapOf<String, Any>()
                param["projectionId"] = bean.param.projectionId
                param["uid"] = bean.param.uid
                param["courseId"] = bean.param.courseId
                // The request body nests param, for example {id, type: "PROJECT", courseRole,
                // param: {projectionId, uid, courseId}}.
                arrays["param"] = param
                ApiClient.getInstance().retrofit.scanProjection(arrays)
                    .subscribeWithTransform({ this }, {
                        if (this.code == 200){
                            // Saving the payload's param here is what lets getProjectionId and
                            // getCourseId return non-zero values later.
                            MmkvStore.put("project_tag",bean.param)
                            endCallback("qrCode",bean.param.courseId)
                        }else ToastUtils.showShort(this.msg)
                    },{
                        ToastUtils.showShort("\u6295\u5c4f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    })
            }else if (bean.type == "SIGN"){
                // The role is fixed to STUDENT. requestScanPermission must run first so that
                // activityRef holds a live Activity; otherwise the !! throws and the catch shows
                // the toast.
                val  stSignInFactor = STSignInFactor.instance.createSignInHandler(
                    TeacherMiddleEvent(
                        signId = bean.param.signId,
                        signType = bean.type,
                        0,
                        ArrayList(),
                        courseRole = "STUDENT",
                        courseId = bean.param.courseId,
                        "",
                        0
                    ),activityRef!!.get()!!
                )
                // locate is called inside the callback given to setLocationListener. Its success
                // and failure callbacks post "success" or "failure" under scan_code_status.
                stSignInFactor.setLocationListener {
                    stSignInFactor.locate({ aMapLocation ->
                        postEvent("success","scan_code_status")
                    }) { aMapLocation, errorInfo ->
                        postEvent("failure","scan_code_status")
                    }
                }
            }
        }catch (e:Exception){
            ToastUtils.showShort("\u8bf7\u626b\u63cfPC\u7aef\u751f\u6210\u7684\u6295\u5c4f\u4e8c\u7ef4\u7801")
        }
    }



    /**
     * Returns 0 when nothing is stored under project_tag.
     */
    fun getCourseId(): Int {
        val projectParam = MmkvStore.getParcelable("project_tag", ProjectParam::class.java)
        if (projectParam == null) return 0
        return projectParam.courseId
    }

    /**
     * Returns 0 when nothing is stored under project_tag, and exitProjection treats 0 as no active
     * projection.
     */
    fun getProjectionId(): Int {
        val projectParam = MmkvStore.getParcelable("project_tag", ProjectParam::class.java)
        if (projectParam == null) return 0
        return projectParam.projectionId
    }

    fun clearScanListener() {
        scanListener = null
    }

    /**
     * Writes an all-zero ProjectParam instead of removing the entry. getProjectionId then returns
     * 0, so exitProjection skips its request.
     */
    fun clearProjectParam(){
        MmkvStore.put("project_tag", ProjectParam(0, 0, 0, 0))
    }
}

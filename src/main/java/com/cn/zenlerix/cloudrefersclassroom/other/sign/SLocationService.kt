/*
 * Shared base for sign-in views that submit a sign request with the last known position.
 * setLocationListener starts a LocationUtil request and caches each result in lastLocation. locate
 * later reads that cache and the subclass's getSignContent to build the request body, sends it
 * through ApiClient and reports the outcome. Subclasses supply the content and resetInput, which
 * runs when the server rejects the sign.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import com.cn.zenlerix.cloudrefersclassroom.bean.MapLocation
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.LocationUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.reactivex.rxjava3.disposables.Disposable

abstract class SLocationService(
    private val context: Context,
    private val signInData: SignInCourseInfo
) : LocationSignInView {

    private var locationCallback: ((MapLocation) -> Unit)? = null

    /**
     * Stays null until the first result reaches setLocationListener; while it is null, locate
     * sends no location field.
     */
    protected var lastLocation: MapLocation? = null

    abstract fun getSignContent(): String

    abstract fun resetInput()

    private val loadingDialog by lazy {
        QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("请等待...")
            .create()
    }

    override fun setLocationListener(init: (MapLocation) -> Unit) {
        locationCallback = init
        LocationUtil.instance.requestLocation {
            lastLocation = it
            locationCallback?.invoke(it)
        }
    }

    override fun locate(
        success: (successMsg: String) -> Unit,
        error: (errorMsg: String, errorCode: Int) -> Unit
    ): Disposable {
        // Filled only when a location has been received, so an empty map means no location was
        // seen.
        val map = mutableMapOf<String, String>()
        lastLocation?.let { lastLocation ->
            val lng = if (lastLocation.errorCode == 0) lastLocation.longitude.toString() else ""
            map["lng"] = lng

            val lat = if (lastLocation.errorCode == 0) lastLocation.latitude.toString() else ""
            map["lat"] = lat

            map["address"] = lastLocation.address ?: ""
        }

        val json = mutableMapOf<String, Any>().apply {
            put("signId", signInData.getSignInId())
            put("deviceType", "ANDROID")
            put("courseRole", signInData.getCourseRoles())

            if (map.isNotEmpty())
                // The location is sent as a JSON string nested inside the body, not as an object.
                put("location", Gson().toJson(map))

            // An empty sign content leaves signContent out of the body entirely.
            if (getSignContent().isNotEmpty())
                put("signContent", getSignContent())
        }

        return ApiClient
            .getInstance()
            .retrofit
            .sign(json)
            .subscribeWithTransform(
                { doOnSubscribe { loadingDialog.show() }.doOnComplete { loadingDialog.dismiss() }.doOnError { loadingDialog.dismiss() } },
                {
                    // Only code 200 counts as success and is logged as a sign_click event with the
                    // sign id. Any other code clears the subclass input before passing msg and
                    // code to error.
                    if (code == 200) {
                        YzPullEvent.event("sign_click", "", signInData.getSignInId())
                        success.invoke(msg)
                    } else {
                        resetInput()
                        error(msg, code)
                    }
                },
                { })
    }

    override fun release() {
        locationCallback = null
        LocationUtil.instance.release()
    }
}

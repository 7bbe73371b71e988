/*
 * Turns Umeng deep-link and install callbacks into opening a course detail screen. handleUri or
 * fetchInstallParams records the calling Activity and passes the shared listener to MobclickLink.
 * The listener's onLink or onInstall then hands its parameter map to openCourseDetail, which
 * starts the screen from that activity and finishes it.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeCourseDetailActivity
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

class DeepLinkHelper {
    /**
     * Replaced on each handleUri or fetchInstallParams call, so callbacks use the last activity
     * given; while null, nothing is started or finished.
     */
    private var activity: Activity? = null
    private val listener: DeepLinkListener = DeepLinkListener()

    inner class DeepLinkListener : UMLinkListener {
        override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
            params?.let {
                openCourseDetail(params)
            }
        }

        override fun onError(error: String?) {
        }

        override fun onLink(path: String?, params: HashMap<String, String>?) {
            params?.let {
                openCourseDetail(params)
            }
        }
    }



    private fun openCourseDetail(map: HashMap<String,String>) {
        try {
            var intent = Intent(activity, HomeCourseDetailActivity::class.java).apply {
                putExtra(
                    "all_id", ParamsEntity().apply {
                        courseRole = "STUDENT"
                        classId = 0
                        isPublic = 1
                        // A missing or non-integer courseId throws here, and the catch only prints
                        // it, so nothing opens and the activity stays.
                        courseId = map["courseId"]!!.toInt()
                    }
                )
                putExtra("existsMission", 0)
                putExtra("type", 1)

            }

            activity?.startActivity(intent)
            // Finishing after the start takes the link-handling activity off the back stack.
            activity?.finish()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun handleUri(context: Activity, uri: Uri) {
        activity = context
        MobclickLink.handleUMLinkURI(context,uri,listener)
    }
    fun fetchInstallParams(context: Activity) {
        activity = context
        MobclickLink.getInstallParams(context,listener)
    }

}

/*
 * Holds one sign-in event's settings as a mutable Parcelable, and exposes its sign-in id and
 * course role through SignInCourseInfo.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInCourseInfo
import kotlinx.parcelize.Parcelize

/**
 * All fields have defaults; classId starts as an empty list but conditions starts as null, so
 * readers must handle both.
 */
@Parcelize
data class TeacherMiddleEvent(var signId: Int = 0,
                              var signType: String = "",
                              var time: Int = 0,
                              var classId: List<Int>? = ArrayList(),
                              var courseRole: String = "",
                              var courseId: Int = 0,
                              var password: String = "",
                              var flag: Int = 0,
                              var conditions: List<String>? = null,
                              var waiverAble: Int = 0,
                              var action: String = "",
                              var id: Int = 0) : Parcelable ,SignInCourseInfo {

    /**
     * Returns signId, not the separate id field.
     */
    override fun getSignInId(): Int = signId

    override fun getCourseRoles(): String = courseRole
}

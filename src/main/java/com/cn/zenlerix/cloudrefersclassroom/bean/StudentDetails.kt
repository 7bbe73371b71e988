/*
 * Holds one sign-in record and is Parcelable through @Parcelize, which generates the parcel code
 * from the constructor properties. It also exposes its course role and sign-in id through
 * SignInCourseInfo.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInCourseInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class StudentDetails(
    val signId: Int,
    val month: String,
    val date: String?,
    val time: String,
    var signStatus: String,
    val signType: String,
    val location: String?,
    var remainTime: Int,
    var isSign : Int,
    var courseRole : String,
):Parcelable,SignInCourseInfo{

    override fun getCourseRoles(): String {
        return courseRole
    }

    override fun getSignInId(): Int {
        return signId
    }
}

/*
 * Declares the two values a sign-in course source supplies: an integer id and a role string.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

interface SignInCourseInfo {
    fun getSignInId(): Int
    fun getCourseRoles(): String
}

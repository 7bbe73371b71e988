/*
 * Feedback payload whose Parcelable code Parcelize generates, so it can be put into a Bundle.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackEvent(var content : String? , var type : String?,var imags : List<String>) : Parcelable

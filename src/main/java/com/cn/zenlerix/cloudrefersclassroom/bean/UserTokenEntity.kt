/*
 * Parcelable holder for a refresh token, access token and token type, each a required non-null
 * string.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTokenEntity(
    var refreshToken: String,
    var accessToken: String,
    var tokenType: String
) : Parcelable

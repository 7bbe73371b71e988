package com.cn.zenlerix.cloudrefersclassroom.utilts

/**
 * The ObjectBox key of the current UserEntity. Login and WelcomeActivity set userId from MMKV
 * "mmkv_user_id"; a registered user is stored under defaultId.
 */
object AppConstants {
    const val defaultId = 1L

    var userId: Long = defaultId
}

/*
 * Models one chat message whose list layout type depends on whether the current user, loaded from
 * the local database, wrote it.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChatAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder

data class Talks(
    val content: String?,
    val files: List<File>?,
    val id: Int,
    val replierId: Int,
    val replierRole: String?,
    val replyTime: String?,
    var topTime:Long
):MultiItemEntity{
    /**
     * Recomputed on every read, so each access loads the user record by AppConstants.userId again.
     */
    override val itemType: Int
        get() {
            val userDao =
                ObjectBoxHolder.daoSession.userEntityDao
            val userEntity = userDao?.load(AppConstants.userId)
            // A null dao or a missing user makes uId null, which never equals replierId, so the
            // message then gets RIGHT_TYPE.
            return if (userEntity?.uId!=replierId){
                ChatAdapter.RIGHT_TYPE
            }else{
                ChatAdapter.LEFT_TYPE
            }
        }
}

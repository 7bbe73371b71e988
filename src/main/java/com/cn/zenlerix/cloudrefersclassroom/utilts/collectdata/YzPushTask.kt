/*
 * Uploads every stored behaviour row in one request and deletes those rows only after a 200 reply.
 * isLoading keeps uploads from overlapping.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.TreeMap

/**
 * data push task
 */

object YzPushTask {

    /**
     * Cleared from the Rx callback thread and read on the caller's thread.
     */
    @Volatile
    private var isLoading = false

    /**
     * behaviour push task
     */
    @Synchronized
    fun pushEvent() {
        if (!BaseActivity.networkConnected)
            return
        if (isLoading)
            return
        // Rows inserted after this load are not in list, so the delete below leaves them for a
        // later push.
        val list = ObjectBoxHolder.daoSession.behaviourEntityDao.loadAll()
        if (list == null || list.size == 0)
            return
        isLoading = true
        val hashMap = TreeMap<String, Any>()
        hashMap["behaviors"] = list
        // The request runs on a new thread, so pushEvent returns before the reply and its lock
        // covers only the checks and the start.
        ApiClient.getInstance().retrofit.uploadTraces(hashMap)
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    // Any other code keeps the rows, and they are sent again on a later call.
                    if (it.code == 200)
                        ObjectBoxHolder.daoSession.behaviourEntityDao.deleteInTx(list)
                    isLoading = false
                }, {
                    isLoading = false
                })

    }

}

/*
 * Opens the app's ObjectBox store on first access to this object and exposes one DaoSession built
 * on it.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.bean.DaoSession
import com.cn.zenlerix.cloudrefersclassroom.bean.MyObjectBox
import io.objectbox.BoxStore
import io.objectbox.exception.DbException

object ObjectBoxHolder {

    /**
     * If opening fails with DbException, every database file is deleted before a second build, so
     * stored data is lost; a second failure propagates out of the initializer.
     */
    private val store: BoxStore = try {
        MyObjectBox.builder().androidContext(BaseApplication.appContext!!).build()
    } catch (e: DbException) {
        // 打开失败时删除数据库文件后重新创建
        BoxStore.deleteAllFiles(BaseApplication.appContext!!, null)
        MyObjectBox.builder().androidContext(BaseApplication.appContext!!).build()
    }

    val daoSession: DaoSession = DaoSession(store)

}

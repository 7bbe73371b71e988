/*
 * Loads one page of the user's tasks in two steps and checks the class-in status.
 * getAssistantTasks runs first, and its answer only decides the hasData flag. getMyTasks is then
 * either replaced by a cached response for that type and page or sent to the server, and a
 * successful server result is cached for ten hours. The view gets the task entity together with
 * hasData, but only when the entity has a non-null mission.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.MyTaskView2
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import cache.CacheManager
import typebuilder.TypeBuilder

/**
 * 我的任务界面v2 Presenter.
 */
class MyTaskPresenter2
@Inject
constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<MyTaskView2>() {

    /**
     * 加载我的任务，支持缓存.
     */
    fun loadMyTasks(
        type: String,
        page: Int,
        status: RxSchedulers.LoadingStatus,
        forceRefresh: Boolean
    ) {
        // The same map is reused: "type" is added only inside flatMap, after getAssistantTasks has
        // emitted, so getMyTasks is sent pageIndex, pageSize and type.
        val params = mutableMapOf<String, Any>()
        params["pageIndex"] = page
        // The page size is fixed at 30 for both requests.
        params["pageSize"] = 30
        // Written inside flatMap and read later in onSuccess. It is true only when the
        // getAssistantTasks response has a non-empty list, and stays false if its data or list is
        // null.
        var hasData = false

        retrofitEntity.getAssistantTasks(params)
                .flatMap { listBaseEntity ->
                    (listBaseEntity.data as BaseSecondEntity?)?.list?.let { hasData = it.isNotEmpty() }
                    params["type"] = type
                    // Creating this Observable does not send the request; it is subscribed only on
                    // a cache miss, a forced refresh or a cache error.
                    val source = retrofitEntity.getMyTasks(params)
                    // One cache entry per type and page, e.g. page 2 of type T uses "my_study_course_cache_keyT_2".
                    val cacheKey = "my_study_course_cache_key${type}_$page"
                    val cacheTime = 10L
                    val cacheUnit = TimeUnit.HOURS
                    // 成功的结果写入缓存，并标记为来自缓存
                    val saveToCache: (BaseEntity<MyTaskEntity>) -> Unit = { entity ->
                        if (entity.code == 200) {
                            // Because this runs in doAfterNext, the subscriber has already been
                            // handed the entity before its msg is changed; entries read back from
                            // the cache carry this marker.
                            entity.msg = "data_from_cache"
                            if (cacheTime > 0) {
                                // The entry expires ten hours after it is saved. Only responses
                                // with code 200 get here.
                                CacheManager.getInstance().saveWithExpiry(cacheKey, entity, cacheTime, cacheUnit)
                            } else {
                                CacheManager.getInstance().save(cacheKey, entity)
                            }
                        }
                    }
                    try {
                        // The full generic type BaseEntity<MyTaskEntity> is built so the cache can
                        // restore the nested MyTaskEntity; the raw class alone would lose the type
                        // argument.
                        val cacheType: Type = TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(MyTaskEntity::class.java).build()
                        val record = CacheManager.getInstance().load<BaseEntity<MyTaskEntity>>(cacheKey, cacheType)
                        // The cached envelope and its inner data must both be present.
                        // forceRefresh skips the cache, but the fresh result still replaces the
                        // entry.
                        if (record?.data?.data != null && !forceRefresh) {
                            Observable.just(record.data)
                        } else {
                            source.doAfterNext { saveToCache(it) }
                        }
                    } catch (e: Exception) {
                        // Any exception while building the type or reading the cache is treated
                        // like a miss, so the request goes to the network.
                        source.doAfterNext { saveToCache(it) }
                    }
                }
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<MyTaskEntity>(view!!) {
                    override fun onFailure(t: BaseEntity<MyTaskEntity>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<MyTaskEntity>) {
                        t.data?.let { myTaskEntity ->
                            if (myTaskEntity.mission != null) {
                                view?.showMyTask(myTaskEntity, hasData)
                            }
                        }
                    }
                })
    }

    fun checkStatus() {
        // Only the message is passed on. The Boolean result is not read, and a null message
        // becomes an empty string.
        retrofitEntity.checkClassIn()
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<Boolean>(view!!) {
                override fun onFailure(t: BaseEntity<Boolean>) {
                    view?.showError(t.msg ?: "")
                }

                override fun onSuccess(t: BaseEntity<Boolean>) {
                    view?.showCheckResult(t.msg ?: "")
                }
            })
    }
}

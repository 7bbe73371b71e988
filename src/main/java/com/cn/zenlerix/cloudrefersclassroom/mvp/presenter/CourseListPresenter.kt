/*
 * Loads course lists and a department's majors for a CourseView. Each response is served from
 * CacheManager when a stored copy exists, and each successful network response is cached for one
 * day. loadData fetches one page of courses. loadFirstData fetches the majors, selects the first
 * one and chains a request for that major's first course page, so both lists reach the view
 * together. Both methods use the same read-or-fetch pattern and the same course cache key format,
 * so a page cached by one is served to the other. Results pass through RxSchedulers' loading
 * transformer and a BaseObserver that forwards them to the attached view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.CourseView
import app.classroom.contract.DataLoadView
import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import io.reactivex.rxjava3.core.Observable
import typebuilder.TypeBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CourseListPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository
) : BasePresenter<CourseView>(), DataLoadView {

    /**
     * Majors are cached under this prefix plus the department id; for example, deptId 5 gives
     * "home_school_cache_keydept_title5".
     */
    private val deptCacheKeyPrefix = "home_school_cache_keydept_title"
    /**
     * Placed between majorId and type in course cache keys. loadData and loadFirstData must build
     * identical keys for the same major, type and page to share entries.
     */
    private val secondContentCacheKeySuffix = "second_content"

    /**
     * Fetches one page of 15 courses for a major and type. With forceRefresh false, a cached page
     * is emitted instead of calling the network. The status selects the loading UI, and for
     * LOADING_MORE a failure also calls onLoadMoreFailed. The view must be attached when this
     * runs, because getView()!! is evaluated while subscribing.
     */
    override fun loadData(
        pageIndex: Int,
        type: Int,
        majorId: Int,
        status: RxSchedulers.LoadingStatus,
        forceRefresh: Boolean
    ) {
        val params = mutableMapOf<String, Any>()
        params["type"] = type
        params["majorId"] = majorId
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15

        // The request is only built here. It runs when subscribed below, and not at all on a cache
        // hit.
        val source = retrofitEntity.listCourses(params)
        // The key is prefix + majorId + suffix + type + "_" + pageIndex. For example, majorId 12,
        // type 2 and page 3 give "home_school_cache_key12second_content2_3". Calls that differ
        // only in type read and write separate entries.
        val cacheKey = "home_school_cache_key${majorId}${secondContentCacheKeySuffix}${type}_${pageIndex}"
        // Cached pages expire after one day. Because cacheTime is positive, the saveWithExpiry
        // branch is the one taken.
        val cacheTime = 1L
        val unit = TimeUnit.DAYS
        // Serve the cached response unless a refresh is forced; otherwise cache the fresh one
        val observable = try {
            // dataClass is fixed just above, so the BaseSecondEntity branch is taken. The type
            // built is BaseEntity<BaseSecondEntity<CourseEntiy>>, matching the type the cache is
            // read as.
            val dataClass: Class<*> = BaseSecondEntity::class.java
            val cacheType = if (dataClass == List::class.java) {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(CourseEntiy::class.java).build()).build()
            } else if (dataClass == BaseSecondEntity::class.java) {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(CourseEntiy::class.java).build()).build()
            } else {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(BaseSecondEntity::class.java).build()
            }
            val record = CacheManager.getInstance()
                .load<BaseEntity<BaseSecondEntity<CourseEntiy>>>(cacheKey, cacheType)
            // A hit needs a stored record, its response and that response's payload all non-null.
            // forceRefresh skips even a complete hit.
            if (record != null && record.data != null && record.data.data != null && !forceRefresh) {
                Observable.just(record.data)
            } else {
                // doAfterNext saves after the subscriber has received the entity, so the view sees
                // the server's msg while the stored copy carries "data_from_cache". Only code 200
                // responses are stored.
                source.doAfterNext { entity ->
                    if (entity.code == 200) {
                        if (cacheTime > 0L) {
                            val cacheManager = CacheManager.getInstance()
                            entity.msg = "data_from_cache"
                            cacheManager.saveWithExpiry(cacheKey, entity, cacheTime, unit)
                        } else {
                            val cacheManager = CacheManager.getInstance()
                            entity.msg = "data_from_cache"
                            cacheManager.save(cacheKey, entity)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If reading the cache throws, the network is used and the response is still cached,
            // so the unreadable entry is overwritten on the next success.
            source.doAfterNext { entity ->
                if (entity.code == 200) {
                    if (cacheTime > 0L) {
                        val cacheManager = CacheManager.getInstance()
                        entity.msg = "data_from_cache"
                        cacheManager.saveWithExpiry(cacheKey, entity, cacheTime, unit)
                    } else {
                        val cacheManager = CacheManager.getInstance()
                        entity.msg = "data_from_cache"
                        cacheManager.save(cacheKey, entity)
                    }
                }
            }
        }

        observable
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!, status, false
                )
            )
            .subscribe(
                object : BaseObserver<BaseSecondEntity<CourseEntiy>>(getView()!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                        getView()?.showCourseList(result.data)
                    }

                    // onLoadMoreFailed lets the view undo its load-more state. Initial loads and
                    // refreshes only show the message.
                    override fun onFailure(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                        getView()?.showError(result.msg)
                        if (status == RxSchedulers.LoadingStatus.LOADING_MORE) getView()?.onLoadMoreFailed()
                    }

                    // BaseObserver's own error handling runs first, then the same load-more reset
                    // as in onFailure.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (status == RxSchedulers.LoadingStatus.LOADING_MORE) getView()?.onLoadMoreFailed()
                    }
                }
            )
    }

    /**
     * Loads a department's majors (level MAJOR, isPlatform 2), then the first page of type-2
     * courses for the first major, and delivers both in one onSuccess. bannerEvent carries the
     * majors response from flatMap to map and onSuccess, because the stream itself carries only
     * the course response.
     */
    override fun loadFirstData(deptId: Int, status: RxSchedulers.LoadingStatus, forceRefresh: Boolean) {
        val params = mutableMapOf<String, Any>()
        params["level"] = "MAJOR"
        params["isPlatform"] = 2
        params["deptId"] = deptId

        val bannerEvent = BannerEvent()
        val source = retrofitEntity.listMajors(params)
        val cacheKey = "$deptCacheKeyPrefix$deptId"
        val cacheTime = 1L
        val unit = TimeUnit.DAYS
        // Serve the cached response unless a refresh is forced; otherwise cache the fresh one
        val observable = try {
            // dataClass is List, so the type built is BaseEntity<List<SecondSpecialEntity>>.
            val dataClass: Class<*> = List::class.java
            val cacheType = if (dataClass == List::class.java) {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(SecondSpecialEntity::class.java).build()).build()
            } else if (dataClass == BaseSecondEntity::class.java) {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(SecondSpecialEntity::class.java).build()).build()
            } else {
                TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(List::class.java).build()
            }
            val record = CacheManager.getInstance()
                .load<BaseEntity<List<SecondSpecialEntity>>>(cacheKey, cacheType)
            if (record != null && record.data != null && record.data.data != null && !forceRefresh) {
                Observable.just(record.data)
            } else {
                source.doAfterNext { entity ->
                    if (entity.code == 200) {
                        if (cacheTime > 0L) {
                            val cacheManager = CacheManager.getInstance()
                            entity.msg = "data_from_cache"
                            cacheManager.saveWithExpiry(cacheKey, entity, cacheTime, unit)
                        } else {
                            val cacheManager = CacheManager.getInstance()
                            entity.msg = "data_from_cache"
                            cacheManager.save(cacheKey, entity)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            source.doAfterNext { entity ->
                if (entity.code == 200) {
                    if (cacheTime > 0L) {
                        val cacheManager = CacheManager.getInstance()
                        entity.msg = "data_from_cache"
                        cacheManager.saveWithExpiry(cacheKey, entity, cacheTime, unit)
                    } else {
                        val cacheManager = CacheManager.getInstance()
                        entity.msg = "data_from_cache"
                        cacheManager.save(cacheKey, entity)
                    }
                }
            }
        }

        observable
            .flatMap {
                val secondSpecialEntities = it.data
                if (secondSpecialEntities != null && !secondSpecialEntities.isEmpty()) {
                    // The first major is marked selected before it reaches the view, matching the
                    // major whose courses are requested below.
                    secondSpecialEntities[0].select = true
                }
                // Stored even when the list is null or empty, so that map can still check the
                // majors response code.
                bannerEvent.secondSpecial = it

                if (secondSpecialEntities != null && !secondSpecialEntities.isEmpty()) {
                    val paramsContent = mutableMapOf<String, Any>()
                    paramsContent["type"] = 2
                    paramsContent["majorId"] = secondSpecialEntities[0].id
                    paramsContent["pageIndex"] = 1
                    paramsContent["pageSize"] = 15
                    val courseSource = retrofitEntity.listCourses(paramsContent)
                    // Uses the same format as loadData's key with type 2 and page 1. For example,
                    // first major id 7 gives "home_school_cache_key7second_content2_1", so
                    // loadData with page 1, type 2 and major 7 later reads this entry.
                    val courseCacheKey =
                        "home_school_cache_key${secondSpecialEntities[0].id}${secondContentCacheKeySuffix}2_1"
                    val courseCacheTime = 1L
                    val courseUnit = TimeUnit.DAYS
                    try {
                        val dataClass: Class<*> = BaseSecondEntity::class.java
                        val cacheType = if (dataClass == List::class.java) {
                            TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(CourseEntiy::class.java).build()).build()
                        } else if (dataClass == BaseSecondEntity::class.java) {
                            TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(CourseEntiy::class.java).build()).build()
                        } else {
                            TypeBuilder.newInstance(BaseEntity::class.java).addTypeParam(BaseSecondEntity::class.java).build()
                        }
                        val record = CacheManager.getInstance()
                            .load<BaseEntity<BaseSecondEntity<CourseEntiy>>>(courseCacheKey, cacheType)
                        // forceRefresh applies to both the majors cache and this course cache.
                        if (record != null && record.data != null && record.data.data != null && !forceRefresh) {
                            Observable.just(record.data)
                        } else {
                            courseSource.doAfterNext { entity ->
                                if (entity.code == 200) {
                                    if (courseCacheTime > 0L) {
                                        val cacheManager = CacheManager.getInstance()
                                        entity.msg = "data_from_cache"
                                        cacheManager.saveWithExpiry(courseCacheKey, entity, courseCacheTime, courseUnit)
                                    } else {
                                        val cacheManager = CacheManager.getInstance()
                                        entity.msg = "data_from_cache"
                                        cacheManager.save(courseCacheKey, entity)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        courseSource.doAfterNext { entity ->
                            if (entity.code == 200) {
                                if (courseCacheTime > 0L) {
                                    val cacheManager = CacheManager.getInstance()
                                    entity.msg = "data_from_cache"
                                    cacheManager.saveWithExpiry(courseCacheKey, entity, courseCacheTime, courseUnit)
                                } else {
                                    val cacheManager = CacheManager.getInstance()
                                    entity.msg = "data_from_cache"
                                    cacheManager.save(courseCacheKey, entity)
                                }
                            }
                        }
                    }
                } else {
                    // With no majors there is no course request. Instead, an empty course result
                    // with code 200 and the majors message is emitted, so the chain still reaches
                    // the code check below and the observer.
                    val entity = BaseEntity<BaseSecondEntity<CourseEntiy>>()
                    entity.code = 200
                    entity.data = BaseSecondEntity<CourseEntiy>()
                    entity.msg = it.msg
                    Observable.just(entity)
                }
            }
            .map {
                val secondSpecial = bannerEvent.secondSpecial
                // A majors response that is missing or not code 200 overrides the course result's
                // code with 100. This carries the majors failure into the code the observer
                // receives.
                if (secondSpecial == null || secondSpecial.code != 200) {
                    it.code = 100
                }
                it
            }
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!, status, false
                )
            )
            .subscribe(
                object : BaseObserver<BaseSecondEntity<CourseEntiy>>(getView()!!) {
                    // The course list is shown first, then the majors, but only if the majors
                    // response has data.
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                        getView()?.showCourseList(result.data)
                        bannerEvent.secondSpecial?.let {
                            val data = it.data
                            if (data != null) {
                                getView()?.showSpecialCourses(data)
                            }
                        }
                    }

                    // Unlike loadData, there is no onLoadMoreFailed call and no onError override
                    // here.
                    override fun onFailure(result: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                        getView()?.showError(result.msg)
                    }
                }
            )
    }
}

/*
 * Loads the second-level majors under a parent major, then page one of courses for the first
 * major, and also pages through one major's courses. Each request first tries CacheManager with a
 * type built by TypeBuilder. A hit with non-null data and no forceRefresh is emitted as is;
 * otherwise the network call runs, and a writer attached with doAfterNext stores code 200 replies
 * for one day. In loadFirstData a BannerEvent carries the majors reply from flatMap to map and on
 * to the subscriber. Both methods use view!!, so a view must be attached when they are called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import cache.CacheManager
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.CourseView
import app.classroom.contract.DataLoadView
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import record.CacheRecord
import typebuilder.TypeBuilder

/**
 * 课程列表 Presenter2：二级专业课程列表，获取第二级专业数据，带缓存机制。
 */
class CourseListPresenter2 @Inject constructor(
    private var retrofitEntity: ClassroomRepository
): BasePresenter<CourseView>(), DataLoadView {

    /** 第二级专业标题缓存 Key 前缀，最终 Key = 前缀 + parentId */
    private val secondTitleCacheKey = "home_school_cache_keysecond_title"

    /** 内容缓存 Key 后缀，最终 Key = "home_school_cache_key" + majorId + 后缀 + pageIndex */
    private val contentKeySuffix = "second_content"

    /**
     * 加载二级专业数据，并自动加载第一个专业的课程
     * 支持缓存：缓存命中且未强制刷新时直接使用缓存，否则请求网络并在成功后写入缓存。
     *
     * @param parentId 第一级专业 ID
     * @param status 加载状态
     * @param forceRefresh 是否忽略缓存强制请求网络
     */
    override fun loadFirstData(parentId: Int, status: RxSchedulers.LoadingStatus, forceRefresh: Boolean) {
        val map = linkedMapOf<String, Any>(
            "level" to "MAJOR",
            "isHot" to 1,
            "isPlatform" to 2,
            "parentId" to parentId
        )
        // 用于在链式调用之间共享二级专业数据
        val bannerEvent = BannerEvent()

        // This Observable is only subscribed when the cache is not used, so a cache hit sends no
        // request.
        val request = retrofitEntity.listMajors(map)
        // For parentId 5 the key is home_school_cache_keysecond_title5.
        val cacheKey = "$secondTitleCacheKey$parentId"
        val timeUnit = TimeUnit.DAYS
        // 优先读取缓存，缓存不可用时请求网络并写入缓存
        val cacheEntity: Observable<BaseEntity<List<SecondSpecialEntity>>> = try {
            // cls is fixed to List, so the first branch builds
            // BaseEntity<List<SecondSpecialEntity>>, which matches the declared record type passed
            // to CacheManager.load.
            val cls: Class<*> = List::class.java
            val type: Type = if (cls == List::class.java)
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(SecondSpecialEntity::class.java).build())
                    .build()
            else if (cls == BaseSecondEntity::class.java)
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(SecondSpecialEntity::class.java).build())
                    .build()
            else
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(List::class.java)
                    .build()
            // Any exception from building the type or loading the record jumps to the catch, which
            // still requests the network.
            val cacheRecord: CacheRecord<BaseEntity<List<SecondSpecialEntity>>>? =
                CacheManager.getInstance().load(cacheKey, type)
            // The cache is used only when the record, its entity and the inner data are all
            // non-null and forceRefresh is false. For example, a stored reply whose data is null
            // still triggers a request.
            if (cacheRecord != null && cacheRecord.data != null && cacheRecord.data.data != null && !forceRefresh) {
                Observable.just(cacheRecord.data)
            } else {
                // doAfterNext runs the writer after each reply has passed downstream. The writer
                // saves only code 200 replies, for 1 day.
                request.doAfterNext(
                    SpecialCacheWriter(
                        expireDuration = 1L,
                        cacheKey = cacheKey,
                        timeUnit = timeUnit
                    )
                )
            }
        } catch (e: Exception) {
            // This is the same network request, used when the cache read throws, with the
            // error-path writer on the same key and the same one-day expiry.
            request.doAfterNext(
                SpecialErrorCacheWriter(
                    expireDuration = 1L,
                    cacheKey = cacheKey,
                    timeUnit = timeUnit
                )
            )
        }

        // Whichever source was chosen, the majors reply is chained into the course request, so the
        // course load starts only after the majors arrive.
        cacheEntity
            .flatMap { entity ->
                //把flatmap数据写进内存，以这个数据查询list的数据列表
                bannerEvent.secondSpecial = entity

                // The first major is marked selected before the reply is stored in bannerEvent and
                // shown, so the tab list renders with item 0 highlighted.
                if ((entity.data?.isNotEmpty() ?: false) == true)
                    entity.data[0].select = true
                // 二级专业列表不为空，则加载第一个专业的课程；为空则返回空数据
                if ((entity.data?.isNotEmpty() == true)) {
                    // This loads page 1 with 15 per page for the first major, the same page size
                    // that loadData uses.
                    val courseMap = linkedMapOf<String, Any>(
                        "type" to 2,
                        "majorId" to entity.data[0].id,
                        "pageIndex" to 1,
                        "pageSize" to 15
                    )
                    val courseRequest = retrofitEntity.listCourses(courseMap)
                    // For major id 12 the key is home_school_cache_key12second_content1. This is
                    // the same key loadData builds for majorId 12 and pageIndex 1, so both methods
                    // share that page's cache.
                    val courseKey = "home_school_cache_key${entity.data[0].id}${contentKeySuffix}1"
                    val courseTimeUnit = TimeUnit.DAYS
                    // This makes the same cache-or-network choice as for the majors, with the same
                    // forceRefresh flag.
                    val courseEntity: Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> = try {
                        // cls is fixed to BaseSecondEntity, so the second branch builds
                        // BaseEntity<BaseSecondEntity<CourseEntiy>>.
                        val cls: Class<*> = BaseSecondEntity::class.java
                        val type: Type = if (cls == List::class.java)
                            TypeBuilder.newInstance(BaseEntity::class.java)
                                .addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(CourseEntiy::class.java).build())
                                .build()
                        else if (cls == BaseSecondEntity::class.java)
                            TypeBuilder.newInstance(BaseEntity::class.java)
                                .addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(CourseEntiy::class.java).build())
                                .build()
                        else
                            TypeBuilder.newInstance(BaseEntity::class.java)
                                .addTypeParam(BaseSecondEntity::class.java)
                                .build()
                        val cacheRecord: CacheRecord<BaseEntity<BaseSecondEntity<CourseEntiy>>>? =
                            CacheManager.getInstance().load(courseKey, type)
                        if (cacheRecord != null && cacheRecord.data != null && cacheRecord.data.data != null && !forceRefresh) {
                            Observable.just(cacheRecord.data)
                        } else {
                            courseRequest.doAfterNext(
                                SpecialCacheWriter(
                                    expireDuration = 1L,
                                    cacheKey = courseKey,
                                    timeUnit = courseTimeUnit
                                )
                            )
                        }
                    } catch (e: Exception) {
                        courseRequest.doAfterNext(
                            SpecialErrorCacheWriter(
                                expireDuration = 1L,
                                cacheKey = courseKey,
                                timeUnit = courseTimeUnit
                            )
                        )
                    }
                    // The items of this inner Observable replace the majors reply in the stream.
                    // An error from it ends the whole chain with that error.
                    courseEntity
                } else {
                    // With no majors, a code 200 placeholder holding an empty BaseSecondEntity
                    // keeps the stream going, so the subscriber still receives a reply.
                    val courseEntity = BaseEntity<BaseSecondEntity<CourseEntiy>>()
                    courseEntity.code = 200
                    courseEntity.data = BaseSecondEntity()
                    Observable.just(courseEntity)
                }
            }
            .map { entity ->
                // 若二级专业数据加载失败，将课程实体的 code 设为 100
                if (bannerEvent.secondSpecial?.code != 200) {
                    // bannerEvent.secondSpecial was set in flatMap before this runs. For example,
                    // a majors reply with code 500 turns even a successful course reply into code
                    // 100.
                    entity.code = 100
                }
                entity
            }
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<CourseEntiy>>(view!!) {

                override fun onFailure(apiError: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    view?.showError(apiError.msg)
                }

                // The course list is shown first, then the major tabs. The tabs are shown only if
                // the majors reply had non-null data. An empty but non-null majors list is still
                // passed on.
                override fun onSuccess(entity: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    // 第一步：展示课程列表数据
                    view?.showCourseList(entity.data)
                    // 第二步：若二级专业数据存在，通知 View 渲染专业标签列表（第一项已选中）
                    bannerEvent.secondSpecial?.let { cacheEntity ->
                        cacheEntity.data?.let { list ->
                            view?.showSpecialCourses(list)
                        }
                    }
                }
            })
    }


    /**
     * 加载当前专业的课程列表（分页，每页 15 条）
     * 支持缓存：缓存命中且未强制刷新时直接使用缓存，否则请求网络并在成功后写入缓存。
     *
     * @param pageIndex 目标页码
     * @param type      课程类型
     * @param majorId   专业 ID
     * @param status    加载状态
     * @param forceRefresh 是否忽略缓存强制请求网络
     */
    override fun loadData(
        pageIndex: Int,
        type: Int,
        majorId: Int,
        status: RxSchedulers.LoadingStatus,
        forceRefresh: Boolean
    ) {
        // pageSize is fixed at 15, as in loadFirstData's first page, so pages cached by either
        // method hold the same slice.
        val map = LinkedHashMap<String, Any>()
        map["type"] = type
        map["majorId"] = majorId
        map["pageIndex"] = pageIndex
        map["pageSize"] = 15

        val request = retrofitEntity.listCourses(map)
        // type is not part of the key. For example, majorId 12 with pageIndex 2 gives
        // home_school_cache_key12second_content2 whatever the type.
        val cacheKey = "home_school_cache_key${majorId}$contentKeySuffix${pageIndex}"
        val timeUnit = TimeUnit.DAYS
        // 课程列表缓存（1天有效）
        val cacheEntity: Observable<BaseEntity<BaseSecondEntity<CourseEntiy>>> = try {
            // cls is fixed to BaseSecondEntity, so entityType is
            // BaseEntity<BaseSecondEntity<CourseEntiy>>. It is named entityType so it does not
            // shadow the type parameter.
            val cls: Class<*> = BaseSecondEntity::class.java
            val entityType: Type = if (cls == List::class.java)
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(TypeBuilder.newInstance(List::class.java).addTypeParam(CourseEntiy::class.java).build())
                    .build()
            else if (cls == BaseSecondEntity::class.java)
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(TypeBuilder.newInstance(BaseSecondEntity::class.java).addTypeParam(CourseEntiy::class.java).build())
                    .build()
            else
                TypeBuilder.newInstance(BaseEntity::class.java)
                    .addTypeParam(BaseSecondEntity::class.java)
                    .build()
            val cacheRecord: CacheRecord<BaseEntity<BaseSecondEntity<CourseEntiy>>>? =
                CacheManager.getInstance().load(cacheKey, entityType)
            // A record is used only when its inner data is non-null and forceRefresh is false.
            // Otherwise the network reply is written through CourseCacheWriter for one day.
            if (cacheRecord != null && cacheRecord.data != null && cacheRecord.data.data != null && !forceRefresh) {
                Observable.just(cacheRecord.data)
            } else {
                request.doAfterNext(
                    CourseCacheWriter(
                        expireDuration = 1L,
                        cacheKey = cacheKey,
                        timeUnit = timeUnit
                    )
                )
            }
        } catch (e: Exception) {
            // If the cache read throws, the request still runs, with the error-path writer on the
            // same key.
            request.doAfterNext(
                CourseErrorCacheWriter(
                    expireDuration = 1L,
                    cacheKey = cacheKey,
                    timeUnit = timeUnit
                )
            )
        }

        // There is no BannerEvent here; the subscriber only shows the course page.
        cacheEntity
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<CourseEntiy>>(view!!) {
                override fun onFailure(apiError: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    view?.showError(apiError.msg)
                }

                override fun onSuccess(entity: BaseEntity<BaseSecondEntity<CourseEntiy>>) {
                    view?.showCourseList(entity.data)
                }
            })

    }

}

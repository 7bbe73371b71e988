/*
 * Loads course major lists from ClassroomRepository.listMajors for a SpecialView, with a
 * CacheManager lookup in front of each request. A cached BaseEntity found under the request's key
 * is emitted directly; otherwise the network Observable is used and a successful response is
 * stored for one hour after delivery. loadByLevel chains two loads: the level list is shown with
 * its first item selected, then that item's children are fetched. loadByParent runs only the child
 * load with the same parameter and key rules, so both paths share child cache entries.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import cache.CacheManager
import io.reactivex.rxjava3.functions.Consumer
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.SpecialView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.SchedulerProvider
import typebuilder.TypeBuilder

/**
 * A view must be attached whenever a load starts, since both chains pass view!! to the loading
 * transformer and the observer.
 */
class SecondSpecialPresenter @Inject constructor(
    private val retrofitEntity: ClassroomRepository
) : BasePresenter<SpecialView>() {


    fun loadByLevel(
        level: String,
        systemType: Int,
        isHot: Int
    ) {
        // This map is sent for the level request and later cleared and refilled for the child
        // request inside flatMap.
        val secondSpecialParams = mutableMapOf<String, Any>()
        secondSpecialParams["level"] = level
        secondSpecialParams["isHot"] = isHot
        secondSpecialParams["isPlatform"] = systemType

        val request = retrofitEntity.listMajors(secondSpecialParams)

        // 有缓存时直接使用缓存，否则请求接口并在成功后写入缓存
        val cacheUnit = TimeUnit.HOURS
        // For example, level "2", isHot 0 and systemType 1 give
        // "course_list_cache_key_level_2_0_1", so each filter combination is cached separately.
        val levelCacheKey = "course_list_cache_key_level_" + level + "_" + isHot + "_" + systemType
        // An exception while building the type or loading from cache is caught and falls back to
        // the network request, still with a one-hour cache write.
        val cachedRequest: Observable<BaseEntity<List<SecondSpecialEntity>>> = try {
            // Describes the full generic type BaseEntity<List<SecondSpecialEntity>> so the cache
            // can restore the nested list type.
            val type = TypeBuilder.newInstance(BaseEntity::class.java)
                .addTypeParam(
                    TypeBuilder.newInstance(List::class.java).addTypeParam(SecondSpecialEntity::class.java).build()
                )
                .build()
            val record = CacheManager.getInstance()
                .load<BaseEntity<List<SecondSpecialEntity>>>(levelCacheKey, type)
            // A hit needs the record, its stored entity and that entity's list all non-null; an
            // empty stored list still counts as a hit and no request is made.
            if (record != null && record.data != null && record.data.data != null) {
                Observable.just(record.data)
            } else {
                // On a miss the response reaches downstream first, then CourseCacheWriter1 stores
                // it if its code is 200.
                request.doAfterNext(
                    CourseCacheWriter1<List<SecondSpecialEntity>>(1L, levelCacheKey, cacheUnit)
                )
            }
        } catch (e: Exception) {
            request.doAfterNext(
                CourseCacheWriter2<List<SecondSpecialEntity>>(1L, levelCacheKey, cacheUnit)
            )
        }

        cachedRequest
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<List<SecondSpecialEntity>>>(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    false
                )
            )
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { entity ->
                val rowEntity = entity.data ?: mutableListOf()
                // A null list is shown as empty; only a non-empty list gets its first item
                // preselected, the same item whose children are loaded next.
                if (rowEntity.isNotEmpty())
                    rowEntity[0].select = true
                view?.showSpecialRecords(rowEntity)
            }
            .observeOn(Schedulers.io())
            .take(1)
            .flatMap { entity ->
                // 如果有子级，则继续获取二级子级，否则返回一个空的 BaseEntity
                if (entity.data != null && entity.data!!.isNotEmpty()) {
                    // After take(1) this runs at most once, and clearing the shared map swaps the
                    // level filters for the child filters: parentId, isPlatform and,
                    // conditionally, isHot.
                    secondSpecialParams.clear()
                    secondSpecialParams["parentId"] = entity.data!![0].id
                    // isHot is sent as 1 only when systemType is 1 and isHot is not 2; otherwise
                    // the entry is absent and reads as null in the cache key, so parentId 42 with
                    // systemType 2 gives "course_list_cache_key42_2_null".
                    if (systemType == 1 && isHot != 2) {
                        secondSpecialParams["isHot"] =
                            1
                    }
                    secondSpecialParams["isPlatform"] = systemType

                    // 构建请求流并应用缓存策略
                    val childRequest = retrofitEntity.listMajors(secondSpecialParams)
                    // Each parent and filter combination has its own key. For example, parentId 42
                    // with systemType 1 and isHot sent as 1 gives "course_list_cache_key42_1_1".
                    val cacheKey = "course_list_cache_key" + secondSpecialParams["parentId"] +
                        "_" + systemType + "_" + secondSpecialParams["isHot"]
                    val childCacheUnit = TimeUnit.HOURS
                    val cacheTime = 1L
                    // Follows the same rule as the CourseCacheWriter classes for this child key:
                    // only code 200 is stored, with msg set to "data_from_cache", kept for
                    // cacheTime hours.
                    val cacheWriter = object : Consumer<BaseEntity<List<SecondSpecialEntity>>> {
                        override fun accept(result: BaseEntity<List<SecondSpecialEntity>>) {
                            if (result.code == 200) {
                                if (cacheTime > 0L) {
                                    val cacheManager = CacheManager.getInstance()
                                    result.msg = "data_from_cache"
                                    cacheManager.saveWithExpiry(cacheKey, result, cacheTime, childCacheUnit)
                                } else {
                                    val cacheManager = CacheManager.getInstance()
                                    result.msg = "data_from_cache"
                                    cacheManager.save(cacheKey, result)
                                }
                            }
                        }
                    }
                    // Same cache-or-network choice as the level request, applied to the child key.
                    val childStream: Observable<BaseEntity<List<SecondSpecialEntity>>> = try {
                        val type = TypeBuilder.newInstance(BaseEntity::class.java)
                            .addTypeParam(
                                TypeBuilder.newInstance(List::class.java).addTypeParam(SecondSpecialEntity::class.java).build()
                            )
                            .build()
                        val record = CacheManager.getInstance()
                            .load<BaseEntity<List<SecondSpecialEntity>>>(cacheKey, type)
                        if (record != null && record.data != null && record.data.data != null) {
                            Observable.just(record.data)
                        } else {
                            childRequest.doAfterNext(cacheWriter)
                        }
                    } catch (e: Exception) {
                        childRequest.doAfterNext(cacheWriter)
                    }
                    childStream
                } else {
                    // 如果没有子级，返回一个包含空数据的 BaseEntity
                    val entity = BaseEntity<List<SecondSpecialEntity>>().apply {
                        // Built locally and never cached, so an empty level list still ends in
                        // onSuccess with an empty child list.
                        code = 200
                        data = mutableListOf()
                        msg = "操作成功"
                    }
                    Observable.just(entity)
                }
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserverNoLog<List<SecondSpecialEntity>>(view!!) {
                // Receives the child list, whether it came from cache, the network or the empty
                // placeholder.
                override fun onSuccess(entity: BaseEntity<List<SecondSpecialEntity>>) {
                    view?.showSpecials(entity.data!!)
                }

                override fun onFailure(entity: BaseEntity<List<SecondSpecialEntity>>) {
                    view?.showError(entity.msg)
                }

            })

    }

    /**
     * Loads only the children of parentId, building parameters and cache key exactly as the child
     * stage of loadByLevel does, so both paths read and write the same entries.
     */
    fun loadByParent(parentId: Int, systemType: Int, isHot: Int) {
        val secondSpecialParams = mutableMapOf<String, Any>()
        secondSpecialParams["parentId"] = parentId
        // With systemType 1 and isHot 0 the map holds parentId, isHot 1 and isPlatform 1; with
        // isHot 2 the isHot entry is left out.
        if (systemType == 1 && isHot != 2) {
            secondSpecialParams["isHot"] = 1
        }
        secondSpecialParams["isPlatform"] = systemType

        val request = retrofitEntity.listMajors(secondSpecialParams)

        // 配置缓存策略
        val cacheKey = "course_list_cache_key" + secondSpecialParams["parentId"] +
            "_" + systemType + "_" + secondSpecialParams["isHot"]
        val cacheUnit = TimeUnit.HOURS

        // 构建请求流并应用缓存策略
        val stream: Observable<BaseEntity<List<SecondSpecialEntity>>> = try {
            val type = TypeBuilder.newInstance(BaseEntity::class.java)
                .addTypeParam(
                    TypeBuilder.newInstance(List::class.java).addTypeParam(SecondSpecialEntity::class.java).build()
                )
                .build()
            val record = CacheManager.getInstance()
                .load<BaseEntity<List<SecondSpecialEntity>>>(cacheKey, type)
            if (record != null && record.data != null && record.data.data != null) {
                Observable.just(record.data)
            } else {
                request.doAfterNext(CourseCacheWriter3<List<SecondSpecialEntity>>(1L, cacheKey, cacheUnit))
            }
        } catch (e: Exception) {
            request.doAfterNext(CourseCacheWriter4<List<SecondSpecialEntity>>(1L, cacheKey, cacheUnit))
        }

        // 执行请求
        stream
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE,false))
                .subscribe(
            object : BaseObserverNoLog<List<SecondSpecialEntity>>(view!!) {
                // Shows the child list whether it was read from cache or fetched from the network.
                override fun onSuccess(result: BaseEntity<List<SecondSpecialEntity>>) {
                    // 请求成功时更新 UI 数据
                    view?.showSpecials(result.data!!)
                }

                override fun onFailure(result: BaseEntity<List<SecondSpecialEntity>>) {
                    // 请求失败时显示错误信息
                    view?.showError(result.msg)
                }
            }
        )
    }

}

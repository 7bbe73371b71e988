/*
 * Drives the school home screen. One method pages through departments. The other chains banners, a
 * department preview, school details and hot major categories so that each request starts after
 * the previous one emits. Banners come from the disk cache when present, and otherwise are fetched
 * and cached for a day. The steps fill a shared BannerEvent, which the subscriber then pushes to
 * the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import cache.CacheManager
import record.CacheRecord
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerAllEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BannerEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolAllCourseListFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseListFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import app.classroom.contract.HomeView2
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import typebuilder.TypeBuilder

class SchoolHomePresenter @Inject  constructor(
    private val apiService: ClassroomRepository
) : BasePresenter<HomeView2>() {
    /**
     * Fetches one page of 15 departments, and a response with null data never reaches the view.
     */
    fun loadCollegePage(pageIndex: Int) {
        val hashMap = linkedMapOf<String, String>()
        hashMap["pageIndex"] = pageIndex.toString()
        hashMap["pageSize"] = "15"
        apiService.listSchoolDepts(hashMap)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(object :
                BaseObserver<BaseSecondEntity<CollegeInfoEntity>>(view!!) {
                override fun onFailure(response: BaseEntity<BaseSecondEntity<CollegeInfoEntity>>) {
                    view?.showToast(response.msg)
                }

                override fun onSuccess(response: BaseEntity<BaseSecondEntity<CollegeInfoEntity>>) {
                    response?.data?.let {
                        view?.showCollegeInfo(it)
                    }
                }
            })
    }

    fun loadSchoolData(collegeId:Int){
        val hashMap = linkedMapOf<String, Any>()
        hashMap.put("type", "APP")
        // A collegeId above 0 limits banners to that school, while 0 or below requests them
        // without a schoolId.
        if (collegeId>0) {
            hashMap["schoolId"] = collegeId
        }
        // A new BannerEvent is created per call and filled by the chain steps below, so results
        // from separate calls do not mix.
        val bannerEvent = BannerEvent()
        val source = apiService.listBanners(hashMap)
        val unit = TimeUnit.DAYS
        val expireTime: Long = 1

        //优先使用缓存的横幅数据, 没有则请求接口并写入缓存
        val observable = try {
            // The type BaseEntity<BannerAllEntity> is built at runtime so the cache can restore
            // the parameterised entity.
            val type: Type = TypeBuilder.newInstance(BaseEntity::class.java)
                .addTypeParam(BannerAllEntity::class.java).build()
            val record: CacheRecord<BaseEntity<BannerAllEntity>>? =
                CacheManager.getInstance().load("banner_school_key", type)
            // A cache hit needs the record, its entity and that entity's data to be non-null, and
            // it skips the network banner request entirely.
            if (record != null && record.data != null && record.data.data != null) {
                Observable.just(record.data)
            } else {
                source.doAfterNext(
                    BannerCacheConsumerOne(expireTime, "banner_school_key", unit)
                )
            }
        } catch (e: Exception) {
            // If reading the cache throws, banners come from the network and are still cached for
            // one day.
            source.doAfterNext(
                BannerCacheConsumerTwo(expireTime, "banner_school_key", unit)
            )
        }.flatMap { it1 ->
            bannerEvent.bannerAllEntity = it1
            // This step runs only after banners arrive and fetches a preview of the first 5
            // departments.
            val params = LinkedHashMap<String, String>()
            params["pageIndex"] = "1"
            params["pageSize"] = "5"
            apiService.listSchoolDepts(params)
        }.flatMap { it2 ->
            bannerEvent.collegeInfo = it2
            apiService.getSchoolDetail()
        }.flatMap {it3->
            bannerEvent.schoolDetail = it3
            val map = LinkedHashMap<String, Any>()
            map["level"] = "CATEGORY"
            map["isHot"] =1
            map["isPlatform"] ="2"
            apiService.listMajors(map)
        }.map { it4->
            if (!(bannerEvent.bannerAllEntity?.code==200)
                && !(bannerEvent.collegeInfo?.code==200) && it4.code != 200){
                // The code becomes 100 only when the banner, department and majors responses all
                // failed; e.g. codes 500, 500 and 404 give 100, while one 200 keeps the majors
                // code.
                it4.code=100
            }
            if (it4.code==200) {
                it4.data?.let { it5 ->
                    //额外塞一个全部科目进去
                    bannerEvent.fragmentList.add(SchoolAllCourseListFragment.newInstance(-1))
                    bannerEvent.fragmentTileList.add("全部")
                    for (secondEntity in it5) {
                        bannerEvent.fragmentList.add(
                            SchoolCourseListFragment.newInstance(secondEntity.id)
                        )
                        bannerEvent.fragmentTileList.add(secondEntity.name)
                    }
                    // A placeholder named 全部 goes to index 0 so the category list lines up with
                    // the fragments and titles: 3 categories give 4 of each.
                    it5.add(0, SecondSpecialEntity(0L, 0, "全部", 0, "", "", true, 0))
                }
            }


            it4
        }

        // The loading transformer wraps the whole chain, so a single loading state spans all four
        // requests.
        observable.compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(object : BaseObserver<List<SecondSpecialEntity>>(view!!) {
                override fun onFailure(response: BaseEntity<List<SecondSpecialEntity>>) {
                    view?.showToast(response.msg)
                }

                override fun onSuccess(response: BaseEntity<List<SecondSpecialEntity>>) {
                    // Each part is used only if its entity and data are non-null, and school
                    // details are saved to MmkvStore instead of being shown.
                    bannerEvent.bannerAllEntity?.let {it1->
                        it1.data?.let {
                            view?.showBanner(it)
                        }
                    }
                    bannerEvent.schoolDetail?.let { it2 ->
                        it2.data?.let {
                            MmkvStore.put("school_detail_info",it)
                        }
                    }
                    bannerEvent.collegeInfo?.let {
                        it.data?.let {
                            view?.showCollegeInfo(it)
                        }
                    }
                    // Tabs are shown only when the majors data is non-null, together with the
                    // fragments and titles built in the map step.
                    response?.data?.let {
                        view?.showHomeTabs(bannerEvent.fragmentList,bannerEvent.fragmentTileList,it)
                    }
                }
            })
    }
}

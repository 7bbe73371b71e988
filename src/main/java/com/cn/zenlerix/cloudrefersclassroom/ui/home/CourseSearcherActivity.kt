/*
 * Searches courses as the user types and opens a detail screen when a result is tapped. initData
 * reads the "type" extra into courseType and then starts searchCourse. searchCourse turns edits of
 * editSearch into a stream of strings, waits for 500 ms without typing, drops empty text, and
 * requests courses filtered by courseType and the text. Answers are bound to the adapter on the
 * main thread, and the subscription is added to mCompositeDisposable. courseType also decides
 * which detail activity the click handler in setupView launches and which extras it adds.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSeacherEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseSeacherBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseSeacherAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import java.util.concurrent.TimeUnit

class CourseSearcherActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val mAdapter by lazy { CourseSeacherAdapter() }
    /**
     * Set from the "type" extra; it is sent as "type" in every search request, and the values 1
     * and 2 choose the detail screen in the click handler.
     */
    private var courseType = 0

    private val mAdapterUtil by lazy { AdapterUtil<CourseSeacherEntity>() }
    private val mViewBinding by viewBinding(ActivityCourseSeacherBinding::bind)

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        // Gives the placeholder view the real status bar height so the search bar sits below the
        // system bar.
        mViewBinding.statusBarView.layoutParams.let {
            it.height = QMUIDisplayHelper.getStatusBarHeight(this@CourseSearcherActivity)
        }
        mViewBinding.tvCancel.setOnClickListener {
            finish()
        }
        with(mViewBinding.mRecyclerCourseSeacher) {
            adapter = this@CourseSearcherActivity.mAdapter
            addItemDecoration(
                IntervalDecoration(
                    0,
                    10,
                    0
                )
            )
        }
        with(mAdapter) {
            setEmptyView(this@CourseSearcherActivity.emptyView)
            // Builds one intent per tap: the target class and flag extras depend on courseType,
            // and the ids common to both targets travel in a ParamsEntity under "all_id".
            setOnItemClickListener{_, _, position ->
                //点击跳转
                val item = getItem(position)
                val intent = Intent()
                when (courseType) {
                    1 -> {
                        intent.setClass(this@CourseSearcherActivity, HomeCourseDetailActivity::class.java)
                        intent.putExtra("existsMission", item?.existsMission)
                    }

                    // Type 2 passes existsSelect and sourceFlag on top of existsMission, which
                    // type 1 also passes.
                    2 -> {
                        intent.setClass(
                            this@CourseSearcherActivity,
                            SchoolCourseDetailActivity::class.java
                        )
                        intent.putExtra("existsMission", item?.existsMission)
                        intent.putExtra("existsSelect", item?.existsSelect)
                        intent.putExtra("sourceFlag",item?.sourceFlag)
                    }
                }
                // courseId takes the list item's id, so the detail screen receives the course id
                // under that name.
                val entity = ParamsEntity()
                entity.courseRole = item?.courseRole
                entity.classId = item!!.classId
                entity.isPublic = item.isPublic
                entity.courseId = item.id
                intent.putExtra("all_id", entity)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_course_seacher


    /**
     *   开始搜索
     */
    private fun searchCourse(){
        // Each subscription registers a TextWatcher, and every text change emits the whole current
        // text of editSearch rather than the changed part.
        val searchObservable = Observable.create<String> { emitter ->
            val textWatcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    emitter.onNext(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            mViewBinding.editSearch.addTextChangedListener(textWatcher)
        }
        // For example, typing "math" quickly sends only "math", once 500 ms pass with no further
        // change. Clearing the box emits an empty string that the filter drops, so the last
        // results stay on screen.
        val searchDisposable = searchObservable
            .debounce(500,TimeUnit.MILLISECONDS)
            .filter { !it.isNullOrEmpty() }
            .observeOn(Schedulers.io())
            .switchMap {search ->
                val map = mutableMapOf<String, Any>()
                map["type"] = courseType
                map["name"] = search
                // Logs the query under "course_search" before the request is made, so every query
                // that passes debounce is logged even if the request fails.
                YzPullEvent.event("course_search",search)
                 ApiClient.getInstance().retrofit.searchCourses(map)
                     .onErrorResumeNext { e ->
                         e.printStackTrace()
                         Observable.empty()
                     }
            }.observeOn(SchedulerProvider.mainThread())
            .subscribe({
                mAdapterUtil.bind(mAdapter,it.data)
            },{
                // An error that reaches here ends the subscription, so after it, typing no longer
                // triggers searches.
                it.printStackTrace()
            })
        searchDisposable.addToDisposable(mCompositeDisposable)
    }

    override fun initData() {
        // Defaults to 0 when the caller passes no "type".
        courseType = intent.getIntExtra("type", 0)
        searchCourse()
    }

    override fun initViews() {
        // Builds the Dagger component with a new NetworkModule and injects this activity's
        // dependencies.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectCourseSearcherActivity(this)
    }
}

/*
 * Turns typing in a text field into course search requests and lists the results, and a tap on a
 * result opens a course detail screen. initData builds one Rx chain: each text change emits the
 * full text, which is debounced by 500 ms and stripped of empty strings. Each query is then sent
 * on an io thread, and switchMap drops any older request still pending. Results are bound to the
 * adapter on the main thread. The type extra decides both the request's type field and which
 * detail screen a tap opens.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSeacherEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseSeacherBinding
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseSeacherAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToComposite
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class CourseSeacherActivity : BaseMvpActivity<RetrofitPresenter>(), BaseView {
    private val mAdapter: CourseSeacherAdapter by lazy { CourseSeacherAdapter() }
    private val mAdapterUtil: AdapterUtil<CourseSeacherEntity> by lazy { AdapterUtil() }
    private val mViewBinding: ActivityCourseSeacherBinding by viewBinding(ActivityCourseSeacherBinding::bind)
    //1 首页 2我的学校
    private var type: Int = 0
    @SuppressLint("CheckResult")
    override fun initData() {
        // When the extra is absent, type stays 0 and is sent as-is in every request.
        type = intent.getIntExtra("type", 0)
        // The listener is attached only when the chain is subscribed below, and from then on every
        // keystroke feeds the emitter.
        val searchDisposable = Observable.create<String> { emitter ->
            mViewBinding.editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Emits the whole current text, not just the changed part, so each value
                    // downstream is a complete query.
                    emitter.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }.debounce(500, TimeUnit.MILLISECONDS)
            .filter(NonEmptyPredicate)
            .observeOn(Schedulers.io())
            .switchMap { value: String ->
                val map = mutableMapOf<String, Any>()
                // A fresh map is built per query, so type is read at request time.
                map["type"] = type
                map["name"] = value
                // The event is logged before the request, so it counts every query that survived
                // debounce and filtering even if the request then fails. A failed request is
                // printed and replaced by an empty stream, which keeps the outer chain alive so
                // later typing still searches.
                YzPullEvent.event("course_search", value)
                // Runs on an io thread because of the observeOn just before switchMap. Results
                // switch back to the main thread for the adapter.
                ApiClient.getInstance().retrofit.searchCourses(map)
                    .doOnError(ErrorPrinter)
                    .onErrorResumeNext { Observable.empty() }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: BaseEntity<BaseSecondEntity<CourseSeacherEntity>> ->
                mAdapterUtil.bind(mAdapter, response.data)
            }, ErrorPrinter)
        // The subscription is held in mCompositeDisposable so it can be disposed along with the
        // others kept there.
        searchDisposable.addToComposite(mCompositeDisposable)
    }

    override fun initViews() {
        // Builds a new component on each call and injects this activity.
        DaggerAppComponent.builder().build().injectCourseSeacherActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_course_seacher
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        var statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this)
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the system bar.
        mViewBinding.statusBarView.getLayoutParams().height = statusBarHeight
        mViewBinding.tvCancel.setOnClickListener {
            finish()
        }
        mViewBinding.mRecyclerCourseSeacher.run {
            adapter = mAdapter
            addItemDecoration(IntervalDecoration(0, 10, 0))
        }
        // The adapter shows emptyView whenever the result list has no items.
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            val intent = Intent()
            // Type 1 opens the home detail screen with only existsMission. Type 2 opens the school
            // detail screen with existsMission, existsSelect and sourceFlag.
            when (type) {
                1 -> {
                    intent.setClass(this, HomeCourseDetailActivity::class.java)
                    intent.putExtra(
                        "existsMission",
                        data?.existsMission
                    )
                }
                2 -> {
                    intent.setClass(this, SchoolCourseDetailActivity::class.java)
                    intent.putExtra(
                        "existsMission",
                        data?.existsMission
                    )
                    intent.putExtra(
                        "existsSelect",
                        data?.existsSelect
                    )
                    intent.putExtra(
                        "sourceFlag",
                        data?.sourceFlag
                    )
                }
            }
            val params = ParamsEntity()
            params.courseRole = data?.courseRole
            // From here data must be non-null, because the !! throws otherwise. The smart cast
            // then lets the next lines read data without ?.
            params.classId = data!!.classId
            params.isPublic = data.isPublic
            params.courseId = data.id
            // Both detail screens receive the course ids bundled together under "all_id".
            intent.putExtra("all_id", params)
            startActivity(intent)
        }
    }
}

/*
 * Shows a paged list of one course's discussions, with pull-to-refresh, load-more and taps that
 * open a discussion's detail screen. initViews injects the presenter through Dagger, initData
 * reads the course id and asks for page 1, and setupView wires the list, paging, clicks and
 * refresh. Every request goes through presenter.loadDiscussions, which reports back through
 * showCourseDiscuss, and AdapterUtil then binds the result to the adapter. Retry, load-more and
 * refresh share pageNum, and the presenter must be injected before initData or onRetry dereference
 * it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDiscussPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDiscussAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDiscussDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveToStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.CourseDiscussView

class DiscussListActivity : BaseMvpActivity<CourseDiscussPresenter>(), CourseDiscussView {

    /**
     * Stays 0 until initData reads the "course_id" extra, and stays 0 if the intent lacks it.
     */
    private var courseId: Int = 0
    /**
     * Role and user id are read once, when the activity is built, so later session changes are not
     * seen here.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private var userId: Int = UserSession.getInstance().getUserId()
    /**
     * Tracks the page last requested. Load-more pre-increments it, refresh resets it to 1 and
     * retry reuses it. For example, after two load-mores it is 3, and a retry asks for page 3
     * again.
     */
    private var pageNum = 1

    //使用lazy委托属性是线程安全的，需要什么线程安全模式，可指定第二个参数，示例如下。
    //LazyThreadSafetyMode.SYNCHRONIZED - 初始化时添加同步锁
    //LazyThreadSafetyMode.PUBLICATION - 可能存在多次初始化
    //LazyThreadSafetyMode.NONE - 多线程环境下不安全的
    private val discussAdapter: CourseDiscussAdapter by lazy { CourseDiscussAdapter() }
    private val adapterHelper: AdapterUtil<CourseDiscussEntiy> by lazy { AdapterUtil<CourseDiscussEntiy>() }

    private val binding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    /**
     * Repeats the last page request with page-loading status, in pages of 10.
     */
    override fun onRetry() {
        presenter!!.loadDiscussions(
            courseRole,
            userId,
            courseId,
            pageNum,
            10,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initData() {
        courseId = intent.getIntExtra("course_id", 0)
        // Passes a literal 1 and leaves pageNum as it is, which is 1 on a fresh start.
        presenter!!.loadDiscussions(
            courseRole,
            userId,
            courseId,
            1,
            10,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {

        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectDiscussListActivity(this)

    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle(getString(R.string.course_discuss_center))

        binding.mRecyclerList.setupRecyclerView(
            discussAdapter,
            {},
            { _, _ -> }
        )

        // The pre-increment runs before the call, so the first scroll to the end asks for page 2.
        discussAdapter.setupLoadMore(this, binding.mRecyclerList) {
            presenter.loadDiscussions(
                courseRole,
                userId,
                courseId,
                ++pageNum, 10,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        //设置item点击事件
        discussAdapter.clickEvents()
            .throttleClicks {
                when (it.view?.id) {
                    R.id.relative_root -> {
                        if (it.entity!!.status == "TODO") {
                            ToastUtils.showShort("该讨论暂未开始")
                            return@throttleClicks
                        }
                        val intent =
                            Intent(this@DiscussListActivity, TeacherDiscussDetailActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        // The detail screen gets only the course id through the intent. The tapped
                        // entity is saved under "course_data" before startActivity.
                        it.entity!!.saveToStore("course_data")
                        startActivity(intent)
                    }
                }
            }
            .addToDisposable(mCompositeDisposable)

        // Resetting pageNum here makes the next load-more ask for page 2, not for the page after
        // the old position.
        swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            presenter.loadDiscussions(
                courseRole,
                userId,
                courseId,
                pageNum,
                10,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }

    }

    /**
     * Called by the presenter with each loaded page, and AdapterUtil applies it to discussAdapter.
     */
    override fun showCourseDiscuss(data: BaseSecondEntity<CourseDiscussEntiy>) {
        adapterHelper.bind(discussAdapter, data)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }
}

/*
 * Shows a course's notifications as a paged, pull-to-refresh list, with a top-bar button that
 * opens the screen for issuing a notification and a one-time guide overlay anchored to that
 * button. Every load goes through presenter.loadInformPage with the session's courseId and
 * courseRole, the shared pageIndex and a loading status. The presenter answers through showInform,
 * which binds the page to the adapter. The presenter is set by the Dagger injection in initViews,
 * so the methods that call it need that injection to have run first. pageIndex is the one piece of
 * paging state: load-more raises it, while a refresh or the "refresh" event resets it to 1.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.InformPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.InformAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.markGuidesFinished
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFragmentFactory
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFrag
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.InformView
import app.di.DaggerAppComponent

class InformActivity : BaseMvpActivity<InformPresenter>(), InformView {

    private val adapter by lazy { InformAdapter() }
    private val adapterUtil by lazy { AdapterUtil<InformEntity>() }

    private val guideManager: GuideHelper by lazy {
        GuideHelper(this)
    }

    /**
     * Lazily queries the guide records whose Code is "NOTIFICATION" once, on first use; the list
     * is not queried again, so showInform and markGuidesFinished both work on this first result.
     */
    private val guideEntities by lazy {
        ObjectBoxHolder.daoSession.guideEntityDao.queryBuilder()
            .where(GuideEntityDao.Properties.Code.equal("NOTIFICATION"))
            .list()
    }

    private val binding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    private var issueButton: Button? = null
    /**
     * One-based page number of the most recent request; onRetry re-sends whatever value it holds.
     */
    private var pageIndex = 1
    /**
     * courseRole and courseId are read from UserSession once, when the activity object is created,
     * and are then reused for every page request.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private var courseId = UserSession.getInstance().getCourseId()
    /**
     * Cleared after the guide is first shown, so later pages or refreshes in this activity
     * instance don't show it again.
     */
    private var showGuide: Boolean = true


    override fun getLayoutResId() = R.layout.activity_common_yes_refresh

    /**
     * Retries the current pageIndex, so after a failed load-more of page 3 it asks for page 3
     * again, not page 1.
     */
    override fun onRetry() {
        presenter.loadInformPage(courseId, courseRole, pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        presenter.loadInformPage(courseId, courseRole, pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectInformActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("课程通知")
        // The right-hand "send notification" button is kept because showInform later uses it as
        // the guide's anchor.
        issueButton = topBar.addRightTextButton("发通知", R.id.btn_issue_notify)
        issueButton?.setTextColor(ContextCompat.getColor(this, R.color.color_007bff))
        // Clicks are throttled, and the subscription goes into mCompositeDisposable so it is
        // disposed along with the activity's other subscriptions.
        issueButton?.viewClickObservable()?.throttleClicks {
            openActivity(IssueNotifyActivity::class.java)
        }?.addToDisposable(mCompositeDisposable)

        binding.mRecyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        // pageIndex is raised before the request, so with page 1 shown, reaching the list end asks
        // for page 2.
        adapter.setupLoadMore(this, binding.mRecyclerList) {
            this.pageIndex++
            presenter.loadInformPage(
                courseId,
                this.courseRole,
                this.pageIndex,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            presenter.loadInformPage(
                courseId,
                this.courseRole,
                this.pageIndex,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }
        // The clicked entry is handed to the detail screen through the event bus
        adapter.quickEntityStream().throttleClicks {
            val intent = Intent(this, InformDetailActivity::class.java)
            // The entry is posted under "course_data" before the detail activity starts; a null
            // entity throws at the !!.
            postEvent(it.entity!!, "course_data")
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)

        // Only the exact string "发布通知成功" ("notification published successfully") triggers a
        // reload; it asks for page 1 with the LOADING_MORE status rather than
        // SWIPEREFRESH_LOADING.
        LiveEventBus
            .get("refresh", String::class.java)
            .observe(this, Observer {
                if (it == "发布通知成功") {
                    this.pageIndex = 1
                    presenter.loadInformPage(
                        courseId,
                        this.courseRole,
                        this.pageIndex,
                        RxSchedulers.LoadingStatus.LOADING_MORE
                    )
                }
            })

        // Supplies the guide pages that GuideHelper shows: single-mask pages come from
        // createFragment, and multi-mask pages come from createListFragment.
        guideManager.setFragmentFactory(object : GuideFragmentFactory {
            override fun createFragment(maskPosition: TargetScreenPostion): Fragment {
                val frag: GuideFrag = InfomlGuide.newInstance(maskPosition)
                frag.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(from: Int, to: Int) {
                        // Moving forward, for example from 0 to 1, calls goToPage(from). When from
                        // is not below to, the guide closes and the stored guide records are
                        // marked finished, so guideEntities is only marked from this branch.
                        if (from < to) {
                            guideManager.goToPage(from)
                        } else {
                            guideManager.detach()
                            guideEntities.markGuidesFinished()
                        }
                    }
                })
                return frag
            }

            override fun createListFragment(maskPositionList: ArrayList<TargetScreenPostion>): Fragment {
                val frag: GuideFrag = InfomlGuide.newInstanceFromList(maskPositionList)
                frag.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(from: Int, to: Int) {
                        // The multi-mask guide only detaches on any click and leaves the guide
                        // records unmarked.
                        guideManager.detach()
                    }
                })
                return frag
            }

        })
    }


    override fun showInform(data: BaseSecondEntity<InformEntity>) {
        // Every loaded page, whether the first, a refresh or a load-more, passes through
        // adapterUtil.bind with the same adapter.
        adapterUtil.bind(adapter, data)
        // The guide is shown only once, after the first load
        if (showGuide && issueButton != null && guideEntities.isNotEmpty()) {
            // The !! is covered by the null check just above; the flag is cleared right after
            // showing, so repeated callbacks skip this block.
            guideManager.showGuide(issueButton!!)
            showGuide = false
        }
    }

}

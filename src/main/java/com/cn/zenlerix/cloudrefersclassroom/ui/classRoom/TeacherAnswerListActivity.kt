/*
 * Shows the current course's teacher answer items in a paged, pull-to-refresh list and lets the
 * teacher publish or delete each one. The presenter is injected through Dagger in initViews, and
 * every load and action call is null-safe on it, so a call made while it is null does nothing.
 * Page requests go through loadTeacherAnswers, sharing the pageIndex counter. The presenter
 * reports back through showTeacherAnswers, showAnswerItem and showAnswerStatus. A deletion carries
 * the adapter position out and back so that the same row can be removed.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classroom.contract.TeacherAnswerView
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeworkPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAnswerListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import event.ClassSelectEvent

class TeacherAnswerListActivity : BaseMvpActivity<HomeworkPresenter>(), TeacherAnswerView {

    /**
     * These three values are read from UserSession once, when the activity is constructed, so
     * later session changes are not seen by this screen.
     */
    private val mCourseRole = UserSession.instance.courseRole
    private val courseId = UserSession.instance.courseId
    private val pageSize = UserSession.instance.pageSize
    /**
     * This is the 1-based page counter shared by the initial load, refresh, retry and load-more.
     * For example, after the first page, load-more requests page 2.
     */
    private var pageIndex: Int = 1

    /**
     * The role is fixed when the adapter is first used, since it comes from the already-captured
     * mCourseRole.
     */
    private val mAdapter by lazy { TeacherAnswerListAdapter(mCourseRole) }
    private val mAdapterUtil by lazy { AdapterUtil<TeacherAnswerListEntity>() }
    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initData() {
        presenter?.loadTeacherAnswers(
            mCourseRole,
            courseId,
            pageSize,
            pageIndex,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectTeacherAnswerListActivity(this)
    }

    /**
     * Sets up the top bar record button, refresh, paging and item-button handlers. Only the two
     * item child-view ids below trigger actions.
     */
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_16)
        topBarLayout?.let {
            val rightTextButton = it.addRightTextButton("发布记录", 0)
            rightTextButton.setTextColor(getCompatColor(R.color.color_222222))
            rightTextButton.textSize = 16f

            throttleClicks(rightTextButton.viewClickObservable())
            {
                // Throttled clicks open the publish record list screen.
                startActivity(Intent(this, TeacherPracticeRecordListActivity::class.java))
            }
        }

        //设置刷新
        swipeRefreshLayout.setOnRefreshListener { onSwipeRefresh() }
        // Item and long-press callbacks are left empty, so taps on a row itself do nothing.
        mViewBinding.mRecyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })

        //设置加载更多
        mAdapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            presenter?.apply {
                // The counter is advanced before the request, so the request asks for the next
                // page rather than repeating the current one.
                pageIndex += 1
                loadTeacherAnswers(mCourseRole, courseId, pageSize, pageIndex, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }

        //设置adapter点击事件
        throttleClicks(mAdapter.childClickObservable()) {
            when (it.view?.id) {
                R.id.btn_issue_answer -> {
                    val dialog = ChoiceClassDialog.newInstance()
                    dialog.setInitialText("发布随堂测")
                    dialog.show(supportFragmentManager, "ChoiceClassDialog")

                    // The listener is created after the dialog is shown, then attached on the last
                    // line of this branch, so it receives the selection made in that dialog.
                    val mChoiceClassListener = object : ChoiceClassDialog.ChoiceClassListener {
                        override fun onSelected(event: ClassSelectEvent) {
                            presenter?.apply {
                                publishHomework(
                                    event.classIds,
                                    it.entity!!.id,
                                    mCourseRole
                                )
                            }
                            // Clearing the listener after the first selection stops a later
                            // selection in the same dialog from publishing again.
                            dialog.setListener(null)
                        }
                    }
                    dialog.setListener(mChoiceClassListener)
                }
                R.id.btn_delete_issue -> {
                    //删除提示
                    CommonDialog.CommonDialogBuilder()
                        .setTitle("删除提示")
                        .setMessage("删除当前随堂测")
                        .setConfirmListener { _ ->
                            presenter?.removeHomework(
                                mCourseRole, it.entity!!.id, it.position!!
                            )
                        }
                        .setConfirmBgColor(R.color.color_FD3D30)
                        .setConfirmTextColor(R.color.white)
                        .setConfirmText(getString(R.string.text_204))
                        .show(supportFragmentManager)
                }
            }
        }

    }

    private fun onSwipeRefresh() {
        // A refresh restarts paging from page 1, so a following load-more asks for page 2 again.
        pageIndex = 1
        presenter?.loadTeacherAnswers(
            mCourseRole,
            courseId,
            pageSize,
            pageIndex,
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
        )
    }

    override fun onRetry() {
        // A retry also restarts from page 1, using the full-page loading status like initData.
        pageIndex = 1
        presenter?.loadTeacherAnswers(
            mCourseRole,
            courseId,
            pageSize,
            pageIndex,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }


    /**
     * Hands each loaded page to AdapterUtil, which puts it into the adapter.
     */
    override fun showTeacherAnswers(data: BaseSecondEntity<TeacherAnswerListEntity>) {
        mAdapterUtil.bind(
            mAdapter,
            data
        )
    }

    override fun showAnswerItem(msg: String, position: Int) {
        // Removes the row at the position passed into removeHomework, then shows the message.
        mAdapter.remove(position)
        ToastUtils.showShort(msg)
    }

    override fun showAnswerStatus(allId: Int, msg: String) {
        ToastUtils.showShort(msg)
        val intent = Intent(this, TeacherInClassRecordResultOneActivity::class.java)
        // The received id is passed to the result screen under the extra key "all_id".
        intent.putExtra("all_id", allId)
        startActivity(intent)
    }

}

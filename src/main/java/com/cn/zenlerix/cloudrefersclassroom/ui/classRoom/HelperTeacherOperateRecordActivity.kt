/*
 * Shows a paged list of operation records for one teaching assistant within the current task. The
 * presenter is injected in initViews, initData requests the page held in currentPage, and each
 * load-more scroll requests the next page. Results come back through showOperateRecords and go
 * into the adapter. The assistant id comes from the launching intent and the task id from the user
 * session.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAssistantPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HelperTeacherOperateRecordAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.initList
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import app.classroom.contract.HelperTeacherView
import app.di.DaggerAppComponent

class HelperTeacherOperateRecordActivity : BaseMvpActivity<TeacherAssistantPresenter>(), HelperTeacherView {

    private val binding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val adapter by lazy {
        HelperTeacherOperateRecordAdapter()
    }

    /**
     * Taken from the "all_id" extra of the launching intent through ExtraDelegate, which is given
     * 0 as its default.
     */
    private val assistantUid by ExtraDelegate("all_id", 0)
    /**
     * Read once when the activity object is built, so a later change to the session is not seen
     * here.
     */
    private val taskId = UserSession.getInstance().getTaskId()
    /**
     * Page number of the most recent request. It starts at 1 and only grows through load-more.
     */
    private var currentPage =1
    override fun getLayoutResId() = R.layout.activity_common_no_refresh

    override fun initViews() {
        DaggerAppComponent.create().injectHelperTeacherOperateRecordActivity(this)
    }

    override fun setupView(v: View?, savedInstanceState: Bundle?) {
        setTitleText("助教操作记录")
        binding.mRecyclerList.initList(adapter,
            {}, { _, _ -> })
        // The pre-increment asks for the page after the last one requested and keeps the new value
        // for the next scroll: the first scroll asks for page 2, the next for page 3.
        adapter.setupLoadMore(this, binding.mRecyclerList) {
            presenter?.loadOperateRecords(
                taskId,assistantUid, ++currentPage,
                RxSchedulers.LoadingStatus.LOADING_MORE)
        }

    }

    override fun initData() {

        // Asks for the page held in currentPage, which is 1 on first load. onRetry also comes
        // through here and reuses whatever value load-more has advanced it to.
        presenter?.loadOperateRecords(
            taskId, assistantUid,currentPage,
            RxSchedulers.LoadingStatus.LOADING_MORE
        )
    }

    override fun onRetry() {
        initData()
    }

    override fun showOperateRecords(entity: BaseSecondEntity<HelperTeacherOperateRecordEntity>) {
        // Passes the whole paged response to the adapter through bindSecondEntity.
        adapter.bindSecondEntity(entity)
    }

    override fun showHelperMessage(msg: String) {

    }

    override fun getSelected(): MutableSet<ChouRenEntity> {
        return mutableSetOf()
    }

    override fun showHelperTeachers(entity: List<HelperTeacherListEntity>) {

    }

    override fun showRollCall(entity: BaseSecondEntity<ChouRenEntity>, filterList: List<ChouRenEntity>) {

    }


}

/*
 * Shows the app's version history as a paged list under a header that holds a version label and a
 * button that checks for an update. Loads start in the presenter: initData and onRetry request
 * page 1, and the load-more callback asks for the next page. Each result comes back through
 * showVersionHistory and is handed to adapterUtil with the adapter. The page counter is the only
 * state shared between these paths.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderHistoryVersionBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.AppVersionInstructionsDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AppVersionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HistoryAppVersionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate.AppUpdateChecker
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import app.classroom.contract.AppVersionView
import app.di.DaggerAppComponent

class HistoryAppVersionActivity : BaseMvpActivity<AppVersionPresenter>(), AppVersionView {

    /**
     * Inflated on its own rather than bound to the activity layout, because its root becomes the
     * adapter's header view.
     */
    private val headerViewBinding: HeaderHistoryVersionBinding by viewBinding(CreateMethod.INFLATE)

    private val viewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val adapterUtil by lazy {
        AdapterUtil<HistoryAppVersionEntity>()
    }

    /**
     * Page number of the last request; initData resets it to 1 and the load-more callback raises
     * it by one.
     */
    private var page: Int = 1

    private val adapter: HistoryAppVersionAdapter by lazy {
        HistoryAppVersionAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh

    private fun checkAppUpdate() {
        AppUpdateChecker().checkUpdateWithDialog()
    }

    override fun onRetry() = initData()

    override fun initData() {
        // Resetting here makes a retry reload from the first page rather than from wherever paging
        // stopped.
        page = 1
        presenter?.loadAppVersions(page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }

    override fun onUpdateDone() {}

    override fun initViews() {
        // This fills the presenter; every later use goes through a safe call, so loads are skipped
        // while it is null.
        DaggerAppComponent.create().injectHistoryAppVersionActivity(this)
    }

    override fun setupView(rootView: View?, savedInstanceState: Bundle?) {
        setTitleText("更新说明")
        viewBinding.mRecyclerList.setupRecycler(adapter, {}, { _, _ -> })
        adapter.setupLoadMore(this, viewBinding.mRecyclerList) {
            //加载下一页
            presenter?.let {
                // Incremented only when a presenter exists, so a skipped request does not move the
                // page forward.
                page++
                it.loadAppVersions(page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
            }
        }
        adapter.setHeaderAndEmpty(true)
        adapter.addHeaderView(headerViewBinding.root)
        adapter.quickEntityStream().throttleClicks {
            // The tapped item's entity is passed to the instructions dialog, which is shown under
            // a fixed tag.
            AppVersionInstructionsDialog.create(it.entity!!).show(
                supportFragmentManager,
                "AppVersionInstructionsDialog"
            )
        }
        // The label is fixed text and is not read from the installed package.
        headerViewBinding.appVersion.text = "版本号 4.3.42"
        headerViewBinding.upload.viewClickObservable().throttleClicks {
            checkAppUpdate()
        }
    }

    override fun showVersionHistory(entity: BaseSecondEntity<HistoryAppVersionEntity>) {
        adapterUtil.bind(adapter, entity)
    }
}

/*
 * Shows a paged list of weekly reports and opens one in WeeklyDetailActivity when tapped.
 * initViews injects the presenter through Dagger, initData asks for page 1, and load-more asks for
 * each following page. Every page comes back through showWeekly, which hands it to AdapterUtil to
 * bind into the adapter. The page counter is the only state that requests share.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.WeeklyView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.WeeklyPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.WeeklyReportAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView

/**
 * description : 周报列表
 */
class WeeklyReportActivity : BaseMvpActivity<WeeklyPresenter>(), WeeklyView {
    private val mViewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val adapter by lazy {
        WeeklyReportAdapter()
    }

    private val adapterHelper by lazy {
        AdapterUtil<WeeklyEntity>()
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh

    /**
     * A retry starts again from page 1.
     */
    override fun onRetry() {
        initData()
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectWeeklyReportActivity(this)
    }

    /**
     * Starts at 1, is reset by initData and rises before each load-more request, so after two
     * load-mores it is 3.
     */
    private var page = 1

    override fun initData() {
        page = 1
        presenter?.loadWeeklyList(page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun setupView(mRootView: View, mSavedInstanceState: Bundle?) {
        setTopBarTitle("周报列表")
        val recycler = mViewBinding.mRecyclerList
        // Both callbacks passed here are empty.
        recycler.setupRecyclerView(adapter, {}, { _, _ -> })
        setupLoadMore(adapter, this, recycler, {
            page++
            presenter?.loadWeeklyList(
                page,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        })
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item is marked read and its row is replaced before the detail screen opens, so
            // the list shows it as read.
            item?.setIsRead(1)
            adapter.setData(position, item!!)
            val intent = Intent(this, WeeklyDetailActivity::class.java)
            // WeeklyDetailActivity reads the "entity" extra lazily, and the "name" extra becomes
            // its title.
            intent.putExtra("entity", item)
            intent.putExtra("name", "周报详情")
            startActivity(intent)

        }
    }

    override fun showWeekly(entity: BaseSecondEntity<WeeklyEntity>) {
        // First pages and later pages all go through this same bind call.
        adapterHelper.bind(adapter, entity)
    }
}

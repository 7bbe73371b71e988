/*
 * Shows a paged list of news items of one category for the current course. Pages are loaded
 * through the presenter and each result is bound into the list adapter. The first page loads on
 * start, on retry and on swipe-to-refresh, while load-more asks for the next page. Tapping an item
 * stores a catalogue node for its link and raises its scan count locally. It also reports the view
 * to the server and opens the viewer screen with a title chosen from the category.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.NewsView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NewsPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NewInformationListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveCatalogue
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import model.CatalogueNode
import java.util.ArrayList

class NewInformationMoreActivity : BaseMvpActivity<NewsPresenter>(), NewsView {
    private val courseId: Int = UserSession.getInstance().courseId
    private val courseRole = UserSession.getInstance().courseRole
    /**
     * Category passed to every loadNews call; the titles treat "POLICY" as one category and any
     * other value as the second.
     */
    private val type: String by ExtraDelegate("study_type", "POLICY")
    private val listAdapter by lazy{ NewInformationListAdapter() }
    /**
     * Page counter shared by retry, refresh and load-more; the first two reset it to 1, so the
     * next load-more requests page 2.
     */
    private var page = 1
    private val adapterUtil by lazy { AdapterUtil<NewsInformationEntity>() }

    override fun onRetry() {
        page = 1
        presenter?.loadNews(courseId, type, courseRole, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    private val binding by viewBinding(ActivityCommonYesRefreshBinding::bind, R.id.rootView)

    override fun initData() {
        swipeRefreshLayout.setOnRefreshListener{
            page=1
            presenter?.loadNews(courseId, type, courseRole, page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        presenter?.loadNews(courseId, type, courseRole, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
        binding.mRecyclerList.setupRecyclerView(listAdapter,{
        }, { _, _ -> }, false)
        listAdapter.setupLoadMore(this,binding.mRecyclerList,{
            // Pre-increment sends the next page number, e.g. page 1 becomes 2 for the first
            // load-more, then 3.
            presenter?.loadNews(courseId, type, courseRole, ++page, RxSchedulers.LoadingStatus.LOADING_MORE)
        })
        listAdapter.childClickStream().throttleClicks {
            val intent = Intent(this@NewInformationMoreActivity, SourcesLookActivity::class.java)
            val listRes: MutableList<CatalogueEntiy.FilesBean> = ArrayList()
            val bean = CatalogueEntiy.FilesBean()
            // The item link becomes both the preview URL and body of the single file entry passed
            // to the viewer.
            bean.previewUrl=it.entity!!.link
            bean.body=it.entity.link
            listRes.add(bean)
            // files hosted on the course storage open with type 0, everything else with type 3
            val node = CatalogueNode(0, 0, "", "", listRes, if (it.entity!!.link.isNullOrEmpty()) 3 else if (it.entity.link!!.contains("files.storage.example")) 0 else 3, courseId, 0, 0, 0)
            // Saved under "course_data" before the viewer activity is started below.
            saveCatalogue(node, "course_data")
            // Raises the scan count on the tapped entity and writes it back at its position, so a
            // count of 5 shows as 6 without reloading.
            listAdapter.setData(it.position!!,it.entity.apply {
                scan = scan + 1
            })
            // Reports the view by newsId; success and error callbacks are empty, so the local
            // increment stays even if this call fails.
            ApiClient.getInstance().retrofit.scanNews(
                mutableMapOf<String, Any>().apply {
                    put("newsId", it.entity.newsId)
                }
            ).subscribeWithTransform({ this }, { }, { })
            // Same category-to-title choice as the screen title in setupView.
            intent.putExtra("course_name", if (type == "POLICY") "政策聚焦" else "行业动态")
            startActivity(intent)
        }

    }

    override fun initViews() {
        DaggerAppComponent.create().injectNewInformationMoreActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("更多" + if (type == "POLICY") "政策聚焦" else "行业动态")
    }

    override fun showNewsList(entity: BaseSecondEntity<NewsInformationEntity>) {
        // Every page result, whatever loading status produced it, goes through this single bind
        // call.
        adapterUtil.bind(listAdapter,entity)
    }
}

/*
 * Shows a course's news list and handles clicks on its items. The injected presenter loads page 1
 * and hands the result back through showNewsList, which binds it into the adapter. A click posts a
 * CatalogueNode event tagged "course_data" holding the item's link. It then bumps the item's local
 * scan count, reports the view to the server and opens SourcesLookActivity titled by mType.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.NewsInformationEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.NewsPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NewInformationListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.NewsView
import model.CatalogueNode

/**
 * 新闻资讯列表页面
 */
class NewsInformationListFragment : BaseMvpFragment<NewsPresenter>(), NewsView {

    /**
     * Keyed by "study_type", the same key newInstance writes; only "POLICY" changes the title set
     * on click, and any other value gives "行业动态".
     */
    private val mType by ExtraDelegate("study_type", "NEWS")
    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)
    /**
     * The course id and course role are read once when the fragment is created, so later session
     * changes are not picked up here.
     */
    private val mCourseId = UserSession.instance.courseId
    private val mCourseRole = UserSession.instance.courseRole
    private val mAdapter: NewInformationListAdapter by lazy { NewInformationListAdapter() }
    private val mAdapterUtil: AdapterUtil<NewsInformationEntity> by lazy { AdapterUtil<NewsInformationEntity>() }


    override fun initViews() {
        // This injection must set the presenter before loadData runs, because loadData calls it
        // through a safe call and silently skips loading when it is null.
        DaggerAppComponent.create().injectNewsInformationListFragment(this)
    }

    override fun initListeners() {
        // Both callbacks passed here are empty, so this fragment does nothing for them.
        mViewBinding.recyclerList.setupRecyclerView(
            mAdapter,
            { },
            { _, _ -> }
        )

        mAdapter.setEmptyView(getEmptyView())
        mAdapter.childClickStream().throttleClicks {
            val intent = Intent(requireContext(), SourcesLookActivity::class.java)
            val fileEntity = ArrayList<CatalogueEntiy.FilesBean>()
            CatalogueEntiy.FilesBean().apply {
                // The same link fills both preview and body; a null link gives a file with null
                // URLs and also fails later at link!! checks only where forced.
                previewUrl = it.entity!!.link
                body = it.entity!!.link
            }.run {
                fileEntity.add(this)
            }
            // True only for a non-empty link containing "files.example". It picks 0 for the node's
            // sixth argument, otherwise 3; for example, a null link gives false and therefore 3.
            val isAliyunCard = !it.entity!!.link.isNullOrEmpty() && it.entity!!.link!!.contains("files.example")
            postEvent(
                CatalogueNode(
                    0,
                    0,
                    "",
                    "",
                    fileEntity,
                    when (isAliyunCard) {
                        true -> 0
                        else -> 3
                    },
                    mCourseId,
                    0,
                    0,
                    0
                ),
                "course_data"
            )
            // Count the view locally, then report it to the server
            it.position!!.apply {
                (it.entity!!).scan += 1
                // Re-setting the entity at its position redraws that row, so the raised scan count
                // shows without reloading the list.
                mAdapter.setData(this, it.entity!!)
            }
            // The success and error callbacks are empty, so a failed report is ignored and the
            // local count stays raised.
            ApiClient.getInstance().retrofit.scanNews(
                mutableMapOf<String, Any>("newsId" to it.entity!!.newsId)
            ).subscribeWithTransform({ this }, { }, { })
            intent.putExtra(
                "course_name",
                when (mType) {
                    "POLICY" -> "政策聚焦"
                    else -> "行业动态"
                }
            )
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Always requests page 1 with the page-loading status, using the course id and role
        // captured at creation.
        presenter?.loadNews(mCourseId, mType, mCourseRole, 1, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun getLayoutResId() = R.layout.fragment_common_no_refresh_recyclerview

    override fun showNewsList(entity: BaseSecondEntity<NewsInformationEntity>) {
        mAdapterUtil.bind(mAdapter, entity)
    }

    companion object {
        /**
         * Stores the type under "study_type" so mType can read it back once the fragment is
         * attached.
         */
        fun newInstance(type: String) = NewsInformationListFragment().apply {
            this.arguments = Bundle().apply {
                putString("study_type", type)
            }
        }
    }

}

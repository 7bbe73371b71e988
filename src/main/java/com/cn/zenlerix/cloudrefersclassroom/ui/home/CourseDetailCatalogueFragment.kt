/*
 * Shows a course catalogue as an expandable list and sends clicks on its entries to the presenter,
 * to AfterClassUtil quote requests, or to SourcesShowActivity. The list data comes only from
 * updateData, so initListeners builds an adapter only if updateData has already supplied entities.
 * The "type" argument picks between two adapters, each with its own click wiring. A
 * "manual_cpmpute_study_progress" bus event updates matching items off the main thread and swaps
 * the adapter's data. Presenter results return through showBlockChain, which opens a dialog.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BlockChainEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.BlockchainDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.BlockChainPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.LevelOneItem
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseCatalogueAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyCourseCatalogueAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AfterClassUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.BlockChainView
import event.CourseDataTask
import event.StudyProgressEvent
import model.CatalogueNode

class CourseDetailCatalogueFragment : BaseMvpFragment<BlockChainPresenter>(),
    BlockChainView {
    private val viewBinding: FragmentCommonNoRefreshRecyclerviewBinding by viewBinding(
        FragmentCommonNoRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )
    /**
     * Raw catalogue nodes sent along in CourseDataTask when a resource opens; null is replaced by
     * an empty list there.
     */
    private var sourceNodes: List<CatalogueNode>? = null
    private var entities: MutableList<MultiItemEntity>? = null
    private var expandedPos = -1
    private val afterClassUtil: AfterClassUtil by lazy {
        AfterClassUtil()
    }
    /**
     * Read once when the fragment is constructed; "STUDENT" decides whether progress is written,
     * and the value is also passed to quote requests.
     */
    private val courseRole = UserSession.getInstance().courseRole
    /**
     * Loaded from the local store on first access, which is the first resource click in the
     * non-zero type; its uId goes to loadChainNode.
     */
    private val userEntity: UserEntity by lazy {
        ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
    }

    companion object {
        /**
         * A type of 0 selects CourseCatalogueAdapter and any other value selects
         * MyCourseCatalogueAdapter; an isExpandedPos of -1 leaves every group collapsed.
         */
        fun newInstance(type: Int = 0, isExpandedPos: Int = -1): CourseDetailCatalogueFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("isExpandedPos", isExpandedPos)
            val fragment = CourseDetailCatalogueFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_no_refresh_recyclerview
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCourseDetailCatalogueFragment(this)
    }

    override fun loadData() {
    }

    /**
     * Stores references to the caller's lists without touching any adapter, so it only has an
     * effect if it is called before initListeners builds the list.
     */
    fun updateData(
        sourceNode: List<CatalogueNode>,
        data: MutableList<MultiItemEntity>,
        index: Int = 0,
        expandedPos: Int = -1
    ) {
        this.sourceNodes = sourceNode
        this.entities = data
        this.expandedPos = expandedPos
    }

    override fun initListeners() {
        // With no entities, no adapter, empty view or progress subscription is set up at all.
        if (entities != null) {
            val adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> =
                when (requireArguments().getInt("type")) {
                    0 -> {
                        CourseCatalogueAdapter(entities!!).apply {
                            // Type 0 child clicks always pass 0 as the third argument to
                            // setResourcePublic.
                            setOnChildClick { _, viewType, position ->
                                presenter?.setResourcePublic(viewType, position, 0)
                            }
                            // Type 0 level clicks always request quote data with 1 as the public
                            // flag, whatever the node holds.
                            setOnLevelClick { node, data ->
                                afterClassUtil.requestQuoteData(node.resourceId,
                                    1,
                                    node.id,
                                    courseRole,
                                    node,
                                    requireActivity(),
                                    mCompositeDisposable,
                                    { showLoading() },
                                    { onLoadFailed() })
                            }
                        }
                    }
                    else -> MyCourseCatalogueAdapter(entities!!, UserSession.getInstance().courseRole).apply {
                        // Every resource click first loads the chain node for the current user; a
                        // click on iv_shanglian also calls setResourcePublic, so that view
                        // triggers both presenter calls.
                        setResourceListener { view, viewType, position ->
                            presenter?.loadChainNode(userEntity.uId, viewType, 1)
                            when (view.id) {
                                R.id.iv_shanglian -> {
                                    presenter?.setResourcePublic(viewType, position, 0)
                                }
                            }
                        }
                        setLevelListener { node, data ->
                            if (node.type == 6) {
                                afterClassUtil.requestQuoteData(node.resourceId,
                                    node.isPublic,
                                    node.id,
                                    courseRole,
                                    node,
                                    requireActivity(),
                                    mCompositeDisposable,
                                    { showLoading() },
                                    { onLoadFailed() })
                            } else {
                                val intent = Intent(requireContext(), SourcesShowActivity::class.java)
                                intent.putExtra("iconSink", node.icon)
                                intent.putExtra("nodeType", node.type)
                                openResource(intent, node, data)
                            }
                        }
                    }
                }
            viewBinding.recyclerList.setupAdapter(adapter, {}, { _, _ -> })
            // The position comes from the fragment arguments and is expanded only after the
            // adapter is attached to the RecyclerView.
            if (requireArguments().getInt("isExpandedPos") != -1) {
                adapter.expand(requireArguments().getInt("isExpandedPos"))
            }
            //设置空页面
            adapter.setEmptyView(getEmptyView())
            //更新对应条目的学习进度
            LiveEventBus.get(
                "manual_cpmpute_study_progress",
                StudyProgressEvent::class.java
            ).observe(this, Observer { event ->
                if (event != null && !event.items.isNullOrEmpty()) {
                    // For example, with event.id 42, each LevelOneItem whose entity id is 42 is
                    // marked last-opened, and its progress is set only when the role is "STUDENT".
                    // Other items are left as they are.
                    runInBackground(mCompositeDisposable, {
                        for (i in 0 until event.items.size) {
                            val item = event.items[i]
                            if (item is LevelOneItem) {
                                if (item.entity.id == event.id) {
                                    if (courseRole == "STUDENT") {
                                        item.uploadProgress(event.progress)
                                    }
                                    item.uploadIsLastOpen(1)
                                }
                            }
                        }
                        event.items
                    }, {
                        // The adapter gets the event's own list, not this fragment's entities, and
                        // only when that list is non-empty.
                        if (this.isNotEmpty()) {
                            adapter.setNewData(this)
                        }
                    })
                }
            })
        }
    }

    private fun openResource(
        intent: Intent,
        node: CatalogueNode,
        data: MutableList<MultiItemEntity>
    ) {
        // A node with no files is rejected with a toast. A type-4 node must also have a previewUrl
        // or a body on its first file.
        if (node.files.isEmpty() && node.type != 6) {
            ToastUtils.showShort("资源文件不存在!")
            return
        } else if (node.type == 4) {
            if (node.files[0].previewUrl.isEmpty() && node.files[0].body.isEmpty() && node.type != 6) {
                ToastUtils.showShort("资源文件不存在!")
                return
            }
        }
        // The posted task carries the clicked node, the adapter's flat list and the source nodes,
        // and it is sent before the activity starts.
        postEvent(CourseDataTask(node, data, sourceNodes ?: arrayListOf()), "course_data")
        startActivity(intent)
    }

    /**
     * Callback from the presenter through BlockChainView; the dialog is shown on the child
     * fragment manager, so it is tied to this fragment.
     */
    override fun showBlockChain(entity: BlockChainEntity, type: Int) {
        BlockchainDialog.create(entity, type)
            .show(childFragmentManager, "BlockchainDialog")
    }
}

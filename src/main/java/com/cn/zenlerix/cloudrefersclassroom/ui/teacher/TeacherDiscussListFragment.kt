/*
 * Shows a paged, pull-to-refresh list of one course's discussions for the current course role, and
 * lets a teacher open, end or delete items. Loads come from loadData, refreshList or the load-more
 * callback and go to the injected presenter with a page number and a loading status. The presenter
 * answers through the DiscussListView callbacks, which either bind a whole page or patch one row
 * in the adapter. All three load paths share the page counter and courseId, and only loadData
 * reads courseId from the arguments, so it must run before refresh or load-more can use the right
 * course.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.EndDiscussDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDiscussPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherDiscussListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.DiscussListView
import app.di.DaggerAppComponent
import app.floatwindow.FloatState

class TeacherDiscussListFragment : BaseMvpFragment<CourseDiscussPresenter2>(), DiscussListView {
    private val mViewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)
    /**
     * Read once when the fragment is created, then passed to the adapter and to every presenter
     * call.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()

    companion object {
        fun newInstance(courseId: Int): TeacherDiscussListFragment {
            val fragment = TeacherDiscussListFragment()
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_refresh_recyclerview
    }

    private val adapter: TeacherDiscussListAdapter by lazy { TeacherDiscussListAdapter(courseRole) }
    private val adapterUtil: AdapterUtil<CourseDiscussEntiy> by lazy { AdapterUtil<CourseDiscussEntiy>() }

    /**
     * Page numbers start at 1. loadData and refreshList reset the counter, and load-more raises it
     * before each request, so the first scroll to the end asks for page 2.
     */
    private var page: Int = 1

    private var pageSize = UserSession.getInstance().getPageSize()

    /**
     * Stays 0 until loadData reads the "course_id" argument. 0 is also used when that argument is
     * missing.
     */
    private var courseId: Int = 0


    override fun initViews() {
        // Injects the presenter, which initListeners and loadData both call.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTeacherDiscussListFragment(this)

    }

    override fun initListeners() {
        mViewBinding.recyclerList.adapter = adapter
        // The page counter is raised before the request is sent, whatever the request's outcome.
        adapter.setupLoadMore(requireContext(), mViewBinding.recyclerList) {
            page++
            presenter.loadDiscussList(
                courseRole,
                pageSize,
                courseId,
                page,
                LoadingStatus.LOADING_MORE
            )
        }
        adapter.itemChildClicks().throttleClicks {
            when (it.view?.id) {
                R.id.relative_root -> {
                    // The entity is force-unwrapped, so a click event without an entity throws.
                    val entity = it.entity!!
                    if (entity.status == "TODO") {
                        ToastUtils.showShort("该讨论暂未开始")
                    } else {
                        val intent =
                            Intent(context, TeacherDiscussDetailActivity::class.java).apply {
                                putExtra("course_id", courseId)
                                // The entity is sent to the detail screen through the event bus
                                // key "course_data", not as an intent extra. It is posted before
                                // startActivity is called.
                                it.entity!!.postEvent("course_data")
                            }
                        startActivity(intent)
                    }
                }

                R.id.btn_status -> {
                    val entity = it.entity!!
                    // Only a DOING discussion can be ended; a click on other statuses does
                    // nothing.
                    if (entity.status == "DOING") {
                        // 结束讨论
                        val dialog = EndDiscussDialog.newInstance()
                        dialog.setCourseData(it.entity)
                        dialog.show(childFragmentManager, "EndDiscussDialog")
                        // On confirm, this asks the presenter to finish the discussion, clears the
                        // float state and notifies the host activity. The cast requires the host
                        // to be a TeacherDiscussItemActivity. The listener is cleared afterwards,
                        // so only the first confirm acts.
                        dialog.setListener(object : EndDiscussDialog.ConfirmListener {
                            override fun onClick() {
                                val discuss = it.entity!!
                                presenter.finishDiscuss(
                                    discuss.id,
                                    it.position!!,
                                    courseRole,
                                )
                                FloatState.getInstance().setShown(false)
                                (activity as TeacherDiscussItemActivity).onDiscussEnded()
                                dialog.setListener(null)
                            }

                        })
                    }
                }

                R.id.btn_delete -> {
                    val discuss = it.entity!!
                    // The row is not removed here; it goes once the presenter calls
                    // showDiscussRecordDeleted.
                    presenter.deleteDiscussRecord(
                        discuss.id,
                        it.position!!,
                        courseRole
                    )
                }

            }
        }.addToDisposable(mCompositeDisposable)

        swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }
        // Any String posted under "discussFragment" reloads the list from page 1, for as long as
        // this fragment's lifecycle is active.
        LiveEventBus
            .get("discussFragment", String::class.java)
            .observe(this, Observer<String> {
                loadData()
            })
    }

    override fun loadData() {
        page = 1
        val arguments = requireArguments()
        courseId = arguments.getInt("course_id", 0)
        presenter.loadDiscussList(
            courseRole,
            pageSize,
            courseId,
            page,
            LoadingStatus.PAGE_LOADING
        )
    }

    private fun refreshList() {
        page = 1
        presenter.loadDiscussList(
            courseRole,
            pageSize,
            courseId,
            page,
            LoadingStatus.SWIPEREFRESH_LOADING
        )
    }

    /**
     * The position is the one captured when the delete button was clicked.
     */
    override fun showDiscussRecordDeleted(position: Int) {
        ToastUtils.showShort("删除成功")
        adapter.remove(position)
    }

    /**
     * Updates the row in place instead of reloading. For example, position 3 gets status DONE, and
     * only that row is reset.
     */
    override fun showDiscussFinished(position: Int) {
        // 刷新列表
        val item = adapter.getItem(position)!!
        item.status = "DONE"
        adapter.setData(position, item)
    }

    override fun showDiscussList(data: BaseSecondEntity<CourseDiscussEntiy>) {
        // Hands both the adapter and the returned page to AdapterUtil, which binds the page to the
        // adapter.
        adapterUtil.bind(adapter, data)
    }

}

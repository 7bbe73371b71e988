/*
 * Shows a student's homework as a paged pull-to-refresh list and opens one of three screens when a
 * row is tapped. Every load calls the presenter's loadHomeWorkList with the session's course role,
 * course id and class id, the shared page counter and the all_id argument. Results come back
 * through showHomeWorkList, and AdapterUtil binds them to the adapter. Swipe refresh and a
 * "StudentHomeWorkFragment" bus event reset the page to 1, while load-more advances it. The
 * presenter is reached through safe calls, so a load is skipped, not failed, while it is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.DaggerAppComponent
import app.classroom.contract.HomeWorkView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter3
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentHomeWorkAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus

class StudentHomeWorkFragment : BaseMvpFragment<HomeWorkPresenter3>(), HomeWorkView {

    private val adapter: StudentHomeWorkAdapter by lazy { StudentHomeWorkAdapter() }
    private val adapterUtil: AdapterUtil<HomeWorkListEntity> by lazy { AdapterUtil() }
    /**
     * Page number shared by all loads. It is 1 at start and after any refresh, and it is
     * incremented before each load-more request, so after two load-mores the request asks for page
     * 3.
     */
    private var page = 1

    /**
     * These three values are read once when the fragment object is constructed, so a later change
     * to the session is not seen by this instance.
     */
    private val courseId = UserSession.getInstance().courseId
    private val classId = UserSession.getInstance().classId
    private val courseRole = UserSession.getInstance().courseRole

    /**
     * Lazy so the bundle is read only on first use. requireArguments throws if no bundle was
     * attached, and a missing key gives null, which every load call turns into an empty string.
     */
    private val allId: String? by lazy {
        requireArguments().getString("all_id")
    }
    private val mViewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)

    override fun getLayoutResId() = R.layout.fragment_common_refresh_recyclerview

    override fun initViews() {
        DaggerAppComponent.create().injectStudentHomeWorkFragment(this)
    }

    override fun initListeners() {
        // Pull-to-refresh restarts paging at page 1 and uses the swipe-refresh loading status.
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            presenter?.loadHomeWorkList(courseRole, courseId, classId, page, allId ?: "", RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        val recyclerList = mViewBinding.recyclerList
        recyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        val rootLayout = mViewBinding.rootLayout
        rootLayout.setBackgroundColor(requireContext().getColorCompat(R.color.color_f9f9f9))
        // Each load-more request raises the page first and then requests it with the load-more
        // status.
        adapter.setupLoadMore(requireContext(), recyclerList) {
            page++
            presenter?.loadHomeWorkList(courseRole, courseId, classId, page, allId ?: "", RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        // Throttled row clicks are routed as follows: PENDING only clears the red dot; an
        // AFTER_CLASS item that is DOING with isCommit 0 opens the answering screen; any other
        // AFTER_CLASS item opens the answer-viewing screen; every other type opens the detail
        // screen. The subscription is added to mCompositeDisposable.
        adapter.quickEntityStream().throttleClicks {
            // Homework not started yet: only clear the red dot
            if (it.entity!!.status == "PENDING") {
                ToastUtils.showShort("作业未开始")
                val position = it.position!!
                it.entity.redPointNum = 0
                adapter.setData(position, it.entity)
                return@throttleClicks
            }

            if (it.entity.type == "AFTER_CLASS") {
                if (it.entity.status == "DOING" && it.entity.isCommit == 0) {
                    startActivity(Intent(requireContext(), StudentAfterClassActivity::class.java).apply {
                        putExtra("course_data", it.entity.receiverType)
                        // This reads redPointNum before it is zeroed a few lines below, so the
                        // opened screen receives the old count (for example 3) while the row is
                        // redrawn with 0.
                        putExtra("reply_id", it.entity.redPointNum)
                        putExtra("type", it.entity.type)
                        putExtra("all_id", it.entity.id)

                        // This runs inside the Intent's apply block, so the row is updated before
                        // startActivity is called.
                        val position = it.position!!
                        it.entity.redPointNum = 0
                        adapter.setData(position, it.entity)
                    })
                } else {
                    startActivity(Intent(requireContext(), StudentAfterClassLookAnswerActivity::class.java).apply {
                        putExtra("course_data", it.entity.receiverType)
                        putExtra("reply_id", it.entity.redPointNum)
                        putExtra("type", it.entity.type)
                        putExtra("all_id", it.entity.id)

                        val position = it.position!!
                        it.entity.redPointNum = 0
                        adapter.setData(position, it.entity)
                    })
                }
            } else {
                startActivity(Intent(requireContext(), StudentHomeWorkDetailActivity::class.java).apply {
                    putExtra("course_data", it.entity.receiverType)
                    putExtra("reply_id", it.entity.redPointNum)
                    putExtra("type", it.entity.type)
                    putExtra("all_id", it.entity.id)

                    val position = it.position!!
                    it.entity.redPointNum = 0
                    adapter.setData(position, it.entity)
                })
            }
        }.addToDisposable(mCompositeDisposable)

        // The observer uses this fragment as its lifecycle owner. The posted string is ignored,
        // and any event reloads from page 1 like a swipe refresh.
        LiveEventBus.get("StudentHomeWorkFragment", String::class.java).observe(this, Observer<String> {
            page = 1
            presenter?.loadHomeWorkList(courseRole, courseId, classId, page, allId ?: "", RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        })
    }

    override fun loadData() {
        // The first load uses the current page, 1 unless a listener has already changed it, with
        // the full-page loading status.
        presenter?.loadHomeWorkList(courseRole, courseId, classId, page, allId ?: "", RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showHomeWorkList(data: BaseSecondEntity<HomeWorkListEntity>) {
        adapterUtil.bind(adapter, data)
    }

    override fun showHomeWorkDetail(entity: HomeWorkDetailEntity) {
    }

    override fun showHomeWorkMessage(msg: String) {
    }

    companion object {
        /**
         * The value is always written under "all_id", so fragments built here never give allId as
         * null.
         */
        fun newInstance(value: String = ""): StudentHomeWorkFragment {
            val fragment = StudentHomeWorkFragment()
            val bundle = Bundle()
            bundle.putString("all_id", value)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Shows a teacher's sign-in records in a list whose header holds a course summary list and, unless
 * the sign type is common, a sign-in panel. Dagger injection runs in initViews, and initListeners
 * then builds both adapters and the panel from classSignList, courseHeaderList and teacherEvent as
 * they stand at that moment, so these fields must be set before it runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderTeacherDianmingBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ApiPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.sign.STSignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAllSignRecordAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherSignInHeaderAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInCourseInfo
import android.view.View

class AllSignRecordListFragment : BaseMvpFragment<ApiPresenter>() {

    /**
     * Handed to the record adapter once in initListeners, so assigning a new list to this field
     * afterwards does not reach that adapter.
     */
    private var classSignList: MutableList<SignEndEntity.ClassSignListBean>? = null

    var courseHeaderList: MutableList<CourseDataHeaderEntity>? = null
        private set
    var teacherEvent: TeacherMiddleEvent? = null
        private set
    private var placeholderText = ""


    var locationInfo = ""
        private set


    private val mHeaderAdapter by lazy { TeacherSignInHeaderAdapter() }


    /**
     * Inflated by the delegate rather than bound to the fragment's own view, because its root is
     * attached to the record list as a header view in initListeners.
     */
    private val mHeader: HeaderTeacherDianmingBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Binds from the view with id rootView inside the layout returned by getLayoutResId.
     */
    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)

    override fun initViews() {

        val appComponent =
            DaggerAppComponent.builder().networkModule(NetworkModule()).build()
        appComponent.injectAllSignRecordListFragment(this)

    }

    override fun loadData() {
    }

    override fun initListeners() {
        val adapter = TeacherAllSignRecordAdapter(classSignList)

        adapter.setHeaderView(mHeader.root)

        // Both callbacks passed here are no-ops, so this list only displays records.
        mViewBinding.recyclerList.setupRecyclerView(adapter, {}, { _, _ -> })



        mHeader.mRecyclerSignSituation.setupRecyclerView(mHeaderAdapter, {}, { _, _ -> })
        mHeaderAdapter.setNewData(courseHeaderList)

        // The sign-in panel is hidden for the common sign type
        mHeader.fraglayout.visibility =
            if (teacherEvent?.signType == "COMMON") View.GONE else View.VISIBLE
        // The factory chooses the sign-in handler from the event, and that handler fills the
        // header's panel container.
        val factory = STSignInFactor.instance
        // The sign-in handler is only attached when teacherEvent is set, matching the visibility
        // check above, which accepts null.
        teacherEvent?.let { event ->
            val signInHandler = factory.createSignInHandler(event, requireContext())
            signInHandler.attach(mHeader.fraglayout)
        }
        mHeader.tvLocaltionText.text = "暂无位置信息"
        mHeader.tvSignTime.text = locationInfo

        LiveEventBus.get("refresh", SignInCourseInfo::class.java)
            .observe(this, Observer<SignInCourseInfo> { })

    }

    override fun getLayoutResId(): Int {
        // This layout must contain rootView and recyclerList, which mViewBinding depends on.
        return R.layout.fragment_common_no_refresh_recyclerview
    }


    companion object {

    }
}

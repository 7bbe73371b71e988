/*
 * Lists a course's authors, which are passed in when the fragment is created. newInstance stores
 * the list as parcelable arguments, and initListeners attaches the adapter and fills it straight
 * from them. No request is made, so loadData does nothing even though a presenter is injected.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailDataEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDetailSecretAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import app.di.DaggerAppComponent

/**
 * 功能：
 * <p/>
 *   data: 传参为课程信息
 */
class CourseDetailSecretFragment: BaseMvpFragment<RetrofitPresenter>() {

    private val mViewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)

    val mAdapter by lazy { CourseDetailSecretAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_no_refresh_recyclerview
    }

    override fun initViews() {
        // Injects this fragment through a newly built component.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCourseDetailSecretFragment(this)
    }

    override fun initListeners() {
        mViewBinding.recyclerList.adapter = mAdapter
        // Lets list children draw outside the root layout's bounds.
        mViewBinding.rootLayout.clipChildren = false

        // Reads the list under "course_data", the key that newInstance writes. If the key is
        // missing, null is passed to the adapter.
        mAdapter.setNewData(requireArguments().getParcelableArrayList("course_data"))
    }

    companion object {
        fun newInstance(data: ArrayList<CourseDetailDataEntity.AuthorsBean>) = CourseDetailSecretFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("course_data", data)
            }
        }
    }

    /**
     * Left empty because the data already arrives with the arguments.
     */
    override fun loadData() { }
}

/*
 * A study-plan list page that shows the CustomStudyPlanTwoEntity list passed to newInstance and
 * whose next button moves the host CustomStudyPlanActivity to page 1. The list travels in the
 * fragment arguments under "course_data" and is read back when listeners are set up, so both
 * places must use the same key.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCustomStudyPlanOneBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CustomStudyPlanOneAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import app.di.DaggerAppComponent

/**
 * 自定义学习计划列表页面
 */
class CustomStudyPlanOneFragment : BaseMvpFragment<RetrofitPresenter>() {

    private val binding by viewBinding({ FragmentCustomStudyPlanOneBinding.bind(it) }, R.id.rootView)

    private val adapter by lazy { CustomStudyPlanOneAdapter() }

    override fun getLayoutResId() = R.layout.fragment_custom_study_plan_one

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCustomStudyPlanOneFragment(this)
    }

    override fun loadData() {}

    override fun initListeners() {
        binding.planOneRecycler.adapter = adapter
        binding.nextPageButton.setOnClickListener { openFirstStep(it) }
        // Reading from arguments instead of a field lets the list come back with the fragment
        // after it is recreated; with no arguments, null reaches setNewData.
        adapter.setNewData(arguments?.getParcelableArrayList<CustomStudyPlanTwoEntity>("course_data"))
    }

    /**
     * The cast throws ClassCastException if the host is any other activity.
     */
    private fun openFirstStep(view: View) {
        (activity as CustomStudyPlanActivity).setCurrentPage(1)
    }

    companion object {
        fun newInstance(data: ArrayList<CustomStudyPlanTwoEntity>): CustomStudyPlanOneFragment {
            val args = Bundle()
            args.putParcelableArrayList("course_data", data)
            val fragment = CustomStudyPlanOneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows a selectable list of course entries on one page of CustomStudyPlanActivity, with a header
 * title that highlights the chosen course name. newInstance puts the entries in the arguments, and
 * initListeners binds them to the adapter. Tapping an item marks it as the only selected entry and
 * rewrites the header. It also copies that entry's totalNumber into the first element of the
 * activity's fallback list. The next button sends the activity to page 2, and the cast to
 * CustomStudyPlanActivity means any other host throws.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCustomStudyPlanTwoBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderCustomStudyPlanTwoBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CustomStudyPlanTwoAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupWithAdapter
import app.di.DaggerAppComponent

class CustomStudyPlanTwoFragment : BaseMvpFragment<RetrofitPresenter>() {
    private val mAdapter: CustomStudyPlanTwoAdapter by lazy {
        CustomStudyPlanTwoAdapter()
    }

    /**
     * 标题中当前高亮显示的课程名
     */
    private var selectedName: String = "持之以恒"

    private val mHeader: HeaderCustomStudyPlanTwoBinding by viewBinding(CreateMethod.INFLATE)
    private val mViewBinding: FragmentCustomStudyPlanTwoBinding by viewBinding(FragmentCustomStudyPlanTwoBinding::bind, R.id.rootView)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_custom_study_plan_two
    }

    override fun initViews() {
        //注入方法
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCustomStudyPlanTwoFragment(this)
    }

    override fun initListeners() {
        mViewBinding.studyPlanRecycler.setupWithAdapter(mAdapter, {}, { _, _ -> })
        // Captured by the click lambdas below, so every handler talks to this same host instance.
        val activity = activity as CustomStudyPlanActivity
        mAdapter.apply {
            addHeaderView(mHeader.root)
            setOnItemClickListener { _, _, position ->
                val courseItem = getItem(position)
                val data = this.data
                // Only the tapped position ends up selected, so at most one entry is highlighted;
                // setNewData then redraws the list.
                data.forEachIndexed { index, entity ->
                    entity.setSelect(index == position)
                }
                setNewData(data)
                mHeader.tvTitle.text =
                    StatusTextBuilder.highlightText(
                        ContextCompat.getColor(requireContext(), R.color.color_0284FF),
                        ContextCompat.getColor(requireContext(), R.color.color_3CACF9),
                        mHeader.tvTitle.text.toString().replace(selectedName, courseItem!!.name),
                        courseItem.name
                    )
                selectedName = courseItem.name
                // Only element 0 of the fallback list changes; a null list skips the update.
                activity.getFallbackList()?.get(0)?.let {
                    it.totalNumber = courseItem.totalNumber
                    activity.getFallbackList()?.set(0, it)
                }
            }
        }
        // Initial title highlights the default selectedName within R.string.text_268.
        mHeader.tvTitle.text = StatusTextBuilder.highlightText(
            ContextCompat.getColor(requireContext(), R.color.color_0284FF),
            ContextCompat.getColor(requireContext(), R.color.color_3CACF9),
            getString(R.string.text_268),
            selectedName
        )

        mViewBinding.nextPageButton.setOnClickListener {
            activity.setCurrentPage(2)
        }

        val courseData = arguments?.getParcelableArrayList<CustomStudyPlanTwoEntity>("course_data")
        activity.getFallbackList()?.let {
            if (it.isNotEmpty()) {
                val item: CustomStudyPlanTwoEntity = it[0]
                // Seeds element 0 with the totalNumber of entry index 1, so courseData must be
                // non-null with at least two entries or this throws.
                item.totalNumber = courseData?.get(1)!!.totalNumber
                it[0] = item
            }
        }
        mAdapter.setNewData(courseData)
    }

    override fun loadData() {

    }

    companion object {
        /**
         * Stores the list under "course_data", the key initListeners reads back.
         */
        fun newInstance(data: ArrayList<CustomStudyPlanTwoEntity>): CustomStudyPlanTwoFragment {
            val fragment = CustomStudyPlanTwoFragment()
            val args = Bundle().apply {
                putParcelableArrayList("course_data", data)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

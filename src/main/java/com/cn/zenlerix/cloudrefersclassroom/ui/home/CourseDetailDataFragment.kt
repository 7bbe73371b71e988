/*
 * Shows statistics for one course. The id passed to newInstance is read back from the fragment
 * arguments and handed to an injected CourseDataPresenter, which answers through showCourseData.
 * That callback fills an arc chart and three adapters (header, middle and bottom), which
 * initListeners attached to their lists beforehand. The presenter field must be injected by
 * initViews before loadData calls it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FragCourseDataParams
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCourseDetailDataBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDataPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDataBottomAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDataHeader
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDataMiddleAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.dip2px
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.classroom.contract.CourseDataView
import app.di.DaggerAppComponent

/**
 * 功能：
 * <p/>
 *   data: 传参为课程的id
 */
class CourseDetailDataFragment: BaseMvpFragment<CourseDataPresenter> (), CourseDataView {
    private val mViewBinding by viewBinding(FragmentCourseDetailDataBinding::bind, R.id.rootView)

    /**
     * Set from the arguments in loadData and 0 until then. getInt also yields 0 when the
     * "course_id" key is absent.
     */
    private var courseId = 0

    /**
     * The adapters are attached to their lists in initListeners, and showCourseData only replaces
     * their data. Both therefore rely on the same lazily created instances.
     */
    private val mHeaderAdapter by lazy { CourseDataHeader() }
    private val mMiddleAdapter by lazy { CourseDataMiddleAdapter() }
    private val mBottomAdapter by lazy { CourseDataBottomAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_course_detail_data
    }

    override fun initViews() {
        // Builds a fresh component and injects this fragment, which supplies the presenter that
        // loadData uses.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCourseDetailDataFragment(this)
    }

    override fun initListeners() {
        mViewBinding.browseRecycler.adapter = mHeaderAdapter
        // The browse items are spaced 10dp apart, converted to pixels for the current display.
        mViewBinding.browseRecycler.addItemDecoration(
            AlmightyIntervalDecoration(false,
                dip2px(requireContext(), 10),true,true))
        mViewBinding.questionTypeRecycler.adapter = mMiddleAdapter
        // Both cards get a 12dp corner radius, a 10dp shadow elevation and a shadow alpha of 0.85.
        mViewBinding.middleLinear.setRadiusAndShadow(QMUIDisplayHelper.dp2px(requireContext(), 12),
            QMUIDisplayHelper.dp2px(requireContext(), 10), 0.85f)
        mViewBinding.bottomLinear.setRadiusAndShadow(QMUIDisplayHelper.dp2px(requireContext(), 12),
            QMUIDisplayHelper.dp2px(requireContext(), 10), 0.85f)
        mViewBinding.keJianShuRecycler.adapter = mBottomAdapter
    }

    override fun loadData() {
        // requireArguments throws if the fragment was created without arguments, which newInstance
        // always supplies.
        courseId = requireArguments().getInt("course_id")
        presenter.loadCourseData(courseId)

    }

    companion object {
        /**
         * Stores the id under the same "course_id" key that loadData reads back.
         */
        fun newInstance(courseId: Int) = CourseDetailDataFragment().apply {
            arguments = Bundle().apply {
                putInt("course_id", courseId)
            }
        }
    }

    override fun showCourseData(entity: FragCourseDataParams) {
        // The chart receives the values together with their total. For example, [2, 3, 5] is
        // passed with 10.
        mViewBinding.arcView.setData(entity.middleData, entity.middleData.sum())
        mViewBinding.arcView.setMaxNum(5)
        mHeaderAdapter.setNewData(entity.headerData)
        mMiddleAdapter.setNewData(entity.middleText)
        mBottomAdapter.setNewData(entity.bottomData)
    }
}

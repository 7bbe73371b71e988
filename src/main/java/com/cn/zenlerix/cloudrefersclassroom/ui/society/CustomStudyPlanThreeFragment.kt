/*
 * Shows one step of a custom study plan wizard: a list of plan options built from the Parcelable
 * list passed through newInstance, under an inflated header. The hosting CustomStudyPlanActivity
 * is shared state. Selecting an option, and opening the screen, copies a totalNumber into index 1
 * of the activity's fallback list. The next button moves the activity to page 3.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCustomStudyPlanThreeBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderCustomStudyPlanTwoBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CustomStudyPlanThreeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent

class CustomStudyPlanThreeFragment :
    BaseMvpFragment<RetrofitPresenter>() {

    companion object {
        /**
         * The list is stored under "course_data", the same key initListeners reads back.
         */
        fun newInstance(data: ArrayList<CustomStudyPlanTwoEntity>): CustomStudyPlanThreeFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("course_data", data)
            val fragment = CustomStudyPlanThreeFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Selects only the clicked plan and copies its total to the activity's second entry
        private fun onItemClick(
            fragmentAdapter: CustomStudyPlanThreeAdapter,
            baseActivity: CustomStudyPlanActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = fragmentAdapter.getItem(position)
            // Every entry is rewritten, so exactly one stays selected; clicking position 2 leaves
            // only index 2 with select true.
            fragmentAdapter.data.forEachIndexed { index, customStudyPlanTwoEntity ->
                customStudyPlanTwoEntity.select = index == position
            }
            // The same list is resubmitted so the adapter redraws the changed selection flags.
            fragmentAdapter.setNewData(fragmentAdapter.data)

            // Needs the fallback list to hold at least two entries, since get(1) is called on it
            // directly.
            baseActivity.getFallbackList()?.get(1)?.run {
                this.totalNumber = item!!.totalNumber
                baseActivity.getFallbackList()?.set(1, this)
            }
        }

        private fun onStepClick(baseActivity: CustomStudyPlanActivity, view: View) {
            baseActivity.setCurrentPage(3)
        }

    }

    private val mAdapter by lazy { CustomStudyPlanThreeAdapter() }

    /**
     * Bound to the fragment view through the view with id rootView.
     */
    private val mViewBinding by viewBinding(FragmentCustomStudyPlanThreeBinding::bind, R.id.rootView)

    /**
     * Inflated separately from the fragment layout and attached as the adapter header in
     * initListeners.
     */
    private val mHeader by viewBinding<HeaderCustomStudyPlanTwoBinding>(CreateMethod.INFLATE)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_custom_study_plan_three
    }

    override fun initViews() {
        // Runs the Dagger injection for this fragment before the listeners are set up.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectCustomStudyPlanThreeFragment(this)
    }

    override fun loadData() {

    }

    override fun initListeners() {
        mViewBinding.studyPlanRecycler.setupRecyclerView(mAdapter, {}, { _, _ -> })
        // The host must be a CustomStudyPlanActivity, or this cast throws.
        val baseActivity = activity as CustomStudyPlanActivity
        mAdapter.addHeaderView(mHeader.root)
        mAdapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClick(mAdapter, baseActivity, quickAdapter, view, position)
        }
        mHeader.run {
            tvTitle.text = getString(R.string.text_269)
            ivOne.setImageResource(R.mipmap.icon_custom_study_two)
            (ivOne.layoutParams as RelativeLayout.LayoutParams).run {
                // Sets the header icon to 24 by 29 dp, converted to pixels for the current
                // display.
                width = QMUIDisplayHelper.dp2px(context, 24)
                height = QMUIDisplayHelper.dp2px(context, 29)
            }
        }

        mViewBinding.nextPageButton.setOnClickListener {
            onStepClick(baseActivity, it)
        }

        val courseData = arguments?.getParcelableArrayList<CustomStudyPlanTwoEntity>("course_data")

        // When the fallback list is non-empty, its entry 1 starts with the total of the third
        // course entry. This requires at least two fallback entries and at least three course
        // entries.
        baseActivity.getFallbackList()?.run {
            if (isNotEmpty()) {
                val fallback = get(1)
                fallback.totalNumber = courseData?.get(2)!!.totalNumber
                set(1, fallback)
            }
        }
        // The list is shown as passed in, with no entry marked selected here.
        mAdapter.setNewData(courseData)
    }
}

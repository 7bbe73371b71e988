/*
 * Shows a selectable list of study-plan entries, passed in as fragment arguments, below an
 * inflated header, and requires CustomStudyPlanActivity as its host. During setup, entry 1's
 * totalNumber is copied into slot 2 of the activity's fallback list. Tapping a row makes it the
 * only selected entry and copies its totalNumber into that same slot. The next button asks the
 * activity to show page 4.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCustomStudyPlanFourBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderCustomStudyPlanTwoBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CustomStudyPlanFourAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent

class CustomStudyPlanfourFragment : BaseMvpFragment<RetrofitPresenter>() {

    private val adapter by lazy {
        CustomStudyPlanFourAdapter()
    }

    companion object {
        /**
         * The list is stored under "course_data", the key initListeners reads it back from.
         */
        fun newInstance(data: ArrayList<CustomStudyPlanTwoEntity>) =
            CustomStudyPlanfourFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("course_data", data)
                }
            }
    }

    /**
     * Binds to the already inflated view found at R.id.rootView, while headerBinding inflates its
     * own layout and only appears once added as the adapter header.
     */
    private val viewBinding: FragmentCustomStudyPlanFourBinding by viewBinding(FragmentCustomStudyPlanFourBinding::bind, R.id.rootView)
    private val headerBinding by viewBinding<HeaderCustomStudyPlanTwoBinding>(CreateMethod.INFLATE)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_custom_study_plan_four
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCustomStudyPlanfourFragment(this@CustomStudyPlanfourFragment)

    }

    override fun initListeners() {
        viewBinding.studyPlanRecycler.setupAdapter(adapter, {}, { _, _ -> })
        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val act = activity as CustomStudyPlanActivity
        adapter.apply {
            addHeaderView(headerBinding.root)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                data.apply {
                    // Example: tapping position 1 of three entries leaves select as false, true,
                    // false.
                    forEachIndexed { index, customStudyPlanTwoEntity ->
                        customStudyPlanTwoEntity.select = index == position
                    }
                }
                // Passing the same list back refreshes the rows so the new selection flags are
                // redrawn.
                setNewData(data)
                act.getFallbackList()?.apply {
                    get(2)?.apply {
                        // Throws if getItem returned null for the tapped position.
                        this.totalNumber = item!!.totalNumber
                        act.getFallbackList()?.set(2, this)
                    }
                }
            }
        }
        headerBinding.apply {
            tvTitle.text = getString(R.string.text_270)
            ivOne.setImageResource(R.mipmap.icon_custom_study_three)
            ivOne.layoutParams.apply {
                // The cast fails unless ivOne sits in a RelativeLayout, and the 25 by 32 dp size
                // is converted to pixels for this screen.
                this as RelativeLayout.LayoutParams
                width = QMUIDisplayHelper.dp2px(context, 25)
                height = QMUIDisplayHelper.dp2px(context, 32)
            }
        }
        viewBinding.apply {
            nextPageButton.setOnClickListener {
                act.setCurrentPage(4)
            }
        }
        val selectData = arguments?.getParcelableArrayList<CustomStudyPlanTwoEntity>("course_data")

        act.getFallbackList()?.apply {
            // Only emptiness is checked, so this[2] needs at least three entries and selectData
            // needs at least two, or an index error or NullPointerException follows.
            if (isNotEmpty()) {
                val entity = this[2]
                entity.totalNumber = selectData?.get(1)!!.totalNumber
                set(2, entity)
            }
        }

        // The argument list itself becomes the adapter data, so later taps change those entries'
        // select flags.
        adapter.setNewData(selectData)
    }

    override fun loadData() {
    }
}

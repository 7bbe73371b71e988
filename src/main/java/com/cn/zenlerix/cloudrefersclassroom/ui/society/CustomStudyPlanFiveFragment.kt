/*
 * A study-plan page hosted by CustomStudyPlanActivity that shows the host's fallback list each
 * time it resumes. The commit button turns the list's totals into a keyed map and passes it to the
 * presenter. The presenter answers through showStudyPlan, which shows a success toast, posts the
 * returned entity under "plan_refresh" and finishes the activity. The upload text sends the host
 * to page 1 instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCustomStudyPlanFiveBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanListPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CustomStudyPlanOneAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.sendEvent
import app.classroom.contract.StudyPlanView3
import app.di.DaggerAppComponent

/**
 * 重制学习计划页面
 */
class CustomStudyPlanFiveFragment : BaseMvpFragment<StudyPlanListPresenter>(), StudyPlanView3 {

    private val binding by viewBinding({ FragmentCustomStudyPlanFiveBinding.bind(it) }, R.id.rootView)

    private val adapter by lazy { CustomStudyPlanOneAdapter() }

    override fun getLayoutResId() = R.layout.fragment_custom_study_plan_five

    override fun initViews() {
        // Builds a Dagger component and injects this fragment; submitCounts calls presenter
        // through ?., so a null presenter makes the commit do nothing.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCustomStudyPlanFiveFragment(this)
    }

    override fun loadData() {}

    override fun initListeners() {
        binding.fiveRecycler.adapter = adapter
        binding.uploadText.setOnClickListener { openFirstStep(it) }
        binding.commitButton.setOnClickListener { submitCounts(it) }
    }

    /**
     * Receivers must listen for the same "plan_refresh" key, and finishing the activity ends the
     * whole hosted flow, not just this page.
     */
    override fun showStudyPlan(entity: StudyPlanEntity) {
        ToastUtils.showShort("重制学习计划已成功");
        sendEvent(entity, "plan_refresh")
        activity?.finish()
    }

    private fun openFirstStep(view: View) {
        (activity as CustomStudyPlanActivity).setCurrentPage(1)
    }

    override fun onResume() {
        super.onResume()
        // Refilled on every resume rather than once, so the list is re-read from the host whenever
        // this page comes back to the foreground; the cast throws if the host is another activity.
        adapter.setNewData((activity as CustomStudyPlanActivity).getFallbackList())
    }

    private fun submitCounts(view: View) {
        // LinkedHashMap keeps insertion order, so the keys go out as resourceNum, questionNum,
        // paperNum; an empty adapter still sends an empty map.
        val countMap = LinkedHashMap<String, Any>()
        val statKeys = arrayOf("resourceNum", "questionNum", "paperNum")
        for (i in 0 until adapter.data.size) {
            // Position decides the key: item 0 is resourceNum, 1 questionNum, 2 paperNum. The
            // adapter must hold at most three items, or the index throws.
            countMap[statKeys[i]] = adapter.data[i].totalNumber
        }
        presenter?.loadStudyPlan(countMap)
    }

    companion object {
        fun newInstance(): CustomStudyPlanFiveFragment {
            val args = Bundle()
            val fragment = CustomStudyPlanFiveFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

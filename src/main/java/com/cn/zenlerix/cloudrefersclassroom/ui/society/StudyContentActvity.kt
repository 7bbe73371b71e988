/*
 * Shows study content for one id taken from the launching intent. The presenter is injected
 * through Dagger and is asked for that id's data with the fixed type "RESOURCE"; showPlanQuestions
 * hands the returned items to the adapter. Both initData and onRetry make the same request.
 * Tapping an item's child view expands or collapses it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RecordBehaviorEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyContentAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.di.DaggerAppComponent
import app.classroom.contract.StudyPlanView

class StudyContentActvity : BaseMvpActivity<StudyPlanPresenter>(), StudyPlanView {
    private val mAdapter by lazy { StudyContentAdapter() }
    private val mViewBinding: ActivityCommonNoRefreshBinding by viewBinding(
        ActivityCommonNoRefreshBinding::bind
    )
    /**
     * Defaults to 0 when the "all_id" extra is absent; it is only set in setupView, so any request
     * made before that uses 0.
     */
    private var allId: Int = 0

    private fun toggleShowNode(
        adapter: StudyContentAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Flips the item's showNode flag. The !! calls throw if the position has no item.
        adapter.getItem(position)!!.showNode = !adapter.getItem(position)!!.showNode
        // Writes the same item back at its position so the adapter redraws that row in its new
        // state.
        adapter.setData(position, adapter.getItem(position)!!)
    }

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        mPresenter?.showData(allId, "RESOURCE")
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudyContentActvity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("内容学习")
        mViewBinding.mRecyclerList.setupRecyclerView(mAdapter, {

        }, { _, _ ->

        })
        allId = intent.getIntExtra("all_id", 0)
        mAdapter.setEmptyView(emptyView)
        mAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
            toggleShowNode(mAdapter, baseAdapter, view, position)
        }
        // The caller receives 102 whenever this screen finishes, unless a later setResult replaces
        // it.
        setResult(102)
        // Records a study behavior each time the view is set up. The record uses fixed placeholder
        // values, none taken from allId or the loaded items.
        StudyRecordBehavior.getInstance().saveRecord(
            ComputeStudyRecordEntity(RecordBehaviorEntity("", "1", "0", 0L, 0L), null, 0, 0.0f, 0, 0.0f)
        )
    }

    override fun showPlanQuestions(entity: List<StutyPlanQuestionEntity>) {
        // Replaces the whole list; an empty result shows the empty view set above.
        mAdapter.setNewData(entity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }
}

/*
 * Lists the practice questions of one study plan, identified by the "all_id" intent extra. The
 * presenter is asked for "QUESTION" data, and its result arrives in showPlanQuestions and replaces
 * the adapter contents. Tapping a row opens PlanQuestionActivity with request code 101. When that
 * screen returns result 102, the list reloads with LOADING_MORE status.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.StudyPlanView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TestQuestionPracticeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity

/**
 *  计划内试题练习列表
 */
class PlanPracticeListActivity : BaseMvpActivity<StudyPlanPresenter>(), StudyPlanView {

    /**
     * Stays 0 until setupView reads the "all_id" extra, and also stays 0 if that extra is missing.
     */
    private var allId = 0

    /**
     * The adapter is created lazily on first access. The adapter property below is only a non-null
     * view of it.
     */
    private val adapterDelegate by lazy {
        return@lazy TestQuestionPracticeAdapter()
    }

    private val adapter: TestQuestionPracticeAdapter get() = adapterDelegate

    private val binding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId() = R.layout.activity_common_no_refresh

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        // onRetry calls this too, so a retry repeats the same request with the current allId.
        presenter?.showData(allId, "QUESTION")
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectPlanPracticeListActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        this.setTopBarTitle("试题练习")
        binding.mRecyclerList.adapter = adapter
        allId = intent.getIntExtra("all_id", 0)
        adapter.emptyView = emptyView
        // item!! throws if getItem returns null for the position. The row's doneNum is passed as
        // "pos" so the question screen can start at that index.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val intent = Intent(
                this@PlanPracticeListActivity,
                PlanQuestionActivity::class.java
            )
            intent.putExtra("all_id", allId)
            intent.putExtra("pos", item!!.doneNum)
            intent.putExtra("course_id", item.courseId)
            startActivityForResult(intent, 101)
        }
        // Sets result 102 up front, so whoever started this screen gets 102 when it closes.
        setResult(102)
    }

    override fun showPlanQuestions(questions: List<StutyPlanQuestionEntity>) {
        adapter.setNewData(questions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for the request started above and only when the child reports 102. Any
        // other result leaves the list as it is.
        if (requestCode == 101 && resultCode == 102) {
            presenter?.showData(allId, "QUESTION", RxSchedulers.LoadingStatus.LOADING_MORE)
        }
    }

}

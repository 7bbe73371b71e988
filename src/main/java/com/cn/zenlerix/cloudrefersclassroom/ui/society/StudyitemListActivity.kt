/*
 * Lists the papers of one study plan so the user can pick one to practise. setupView reads the
 * plan id from the "all_id" extra, and initData requests that plan's "PAPER" items. The presenter
 * returns them through showPlanQuestions, which fills the adapter. Tapping a paper saves student
 * study parameters to UserSession and then opens PracticePaperDetailActivity with that paper's
 * details as extras.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyItemListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.PracticePaperDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import app.classroom.contract.StudyPlanView
import app.di.DaggerAppComponent

class StudyitemListActivity : BaseMvpActivity<StudyPlanPresenter>(), StudyPlanView {
    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh

    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    private val mAdapter by lazy { StudyItemListAdapter() }

    /**
     * The current user is looked up by AppConstants.userId on first click and may be null. In that
     * case classId is left unset on the saved parameters.
     */
    private val mUserEntity by lazy {
        ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
    }

    /**
     * Stays 0 until setupView reads the "all_id" extra; 0 is also the fallback when the extra is
     * missing. initData sends whatever value is present at call time.
     */
    private var allId = 0

    override fun onRetry() {
        this.initData()
    }

    override fun initData() {
        presenter?.showData(allId, "PAPER")
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectStudyitemListActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("选择试卷")
        mViewBinding.rootLayout.background =
            ContextCompat.getDrawable(this@StudyitemListActivity, R.color.color_f9f9f9)
        allId = intent.getIntExtra("all_id", 0)
        mViewBinding.mRecyclerList.adapter = mAdapter
        mAdapter.emptyView = emptyView
        // Every tap overwrites the saved session parameters before the detail screen starts.
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = mAdapter.getItem(position)
            val intent =
                Intent(this@StudyitemListActivity, PracticePaperDetailActivity::class.java)
            val paramsEntity = ParamsEntity()
            paramsEntity.courseRole = "STUDENT"
            // The double-bang throws if the adapter has no item at the tapped position.
            paramsEntity.courseId = entity!!.courseId
            if (mUserEntity != null) {
                paramsEntity.classId = mUserEntity!!.classId
            }
            paramsEntity.isStudy = 1
            UserSession.getInstance().saveParams(paramsEntity)
            intent.putExtra("course_id", entity.courseId)
            intent.putExtra("paperId", entity.paperId)
            intent.putExtra("title", entity.paperName)
            intent.putExtra("content", entity.remark)
            // Sends a 0/1 flag rather than the count: a doneNum of 0 or less gives 0, and a
            // doneNum of 3 gives 1.
            intent.putExtra("practiceNum", if (entity.doneNum <= 0) 0 else 1)
            startActivity(intent)
        }
        // Result code 102 is set during setup, so any return from this screen carries it whether
        // or not a paper was opened.
        setResult(102)
    }

    override fun showPlanQuestions(entity: List<StutyPlanQuestionEntity>) {
        mAdapter.setNewData(entity)
    }
}

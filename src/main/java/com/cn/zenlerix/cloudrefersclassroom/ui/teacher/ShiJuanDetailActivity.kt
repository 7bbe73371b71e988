/*
 * Shows a paper's questions under sticky headers by question type, with its total score, and can
 * open IssueAssessActivity to assign it. Dagger injection in initViews comes first; initData then
 * requests the detail with the all_id extra and the session's course role, and the presenter
 * answers through showExamDetail. That result fills both the adapter and a local questions list
 * the header decoration reads. onRetry repeats the same request.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.classroom.contract.ExamDetailView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityShijuandDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PaperPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ShiJuanDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.gavin.com.library.StickyDecoration
import com.gavin.com.library.listener.GroupListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ShiJuanDetailActivity : BaseMvpActivity<PaperPresenter>(), ExamDetailView {
    /**
     * Read once at construction and sent with every detail request, retries included.
     */
    private var mCourseRole = UserSession.getInstance().courseRole

    /**
     * Kept as a field because onRetry and the assess button need it after initData; 0 when the
     * extra is missing.
     */
    private var allId: Int = 0

    /**
     * Indexed by adapter position inside the sticky header callback.
     */
    private val questions = arrayListOf<BaseQuestionBean>()

    override fun getLayoutResId(): Int = R.layout.activity_shijuand_detail

    override fun initData() {
        allId = intent.getIntExtra("all_id", 0)
        val courseId = intent.getIntExtra("course_id", 0)
        val name = intent.getStringExtra("sources_name")
        presenter.loadPaperDetail(allId, mCourseRole)
        // Clicks are throttled and the subscription is tied to mCompositeDisposable; the paper id,
        // name and course id are forwarded with is_shijuan set to true.
        mViewBinding.issueAssessButton.viewClickObservable().throttleClicks {
            startActivity(
                Intent(this, IssueAssessActivity::class.java).apply {
                    putExtra("all_id", allId)
                    putExtra("is_shijuan", true)
                    putExtra("sources_name", name)
                    putExtra("course_id", courseId)
                }
            )
        }.addToDisposable(mCompositeDisposable)
    }

    override fun initViews() {
        // initData and onRetry both use presenter, so this injection has to have run first.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectShiJuanDetailActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        // A type extra of 1 hides the assess button; any other value, or none, keeps it visible.
        if (intent.getIntExtra("type", 0) == 1) {
            mViewBinding.issueAssessButton.visibility = View.GONE
        }
        mViewBinding.finishImage.setOnClickListener {
            finish()
        }
        mViewBinding.titleText.text = intent.getStringExtra("sources_name")
        //头部标签
        val decoration = StickyDecoration.Builder.init(object : GroupListener {
            override fun getGroupName(position: Int): String? {
                // Positions past the loaded questions, such as before data arrives, get null as
                // their group name.
                return if (questions.size > position) questions[position].typeDesc else null
            }
        })
            .setGroupBackground(ContextCompat.getColor(this, R.color.color_F5F5F5))
            .setGroupHeight(QMUIDisplayHelper.dp2px(this, 35))
            .setGroupTextColor(ContextCompat.getColor(this, R.color.color_0C0C0C))
            .setGroupTextSize(QMUIDisplayHelper.sp2px(this, 18))
            .setTextSideMargin(QMUIDisplayHelper.dp2px(this, 15))
            .setDivideColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
            .setDivideHeight(QMUIDisplayHelper.dp2px(this, 10))
            .build()

        mViewBinding.recyclerList.adapter = mAdapter
        mViewBinding.recyclerList.addItemDecoration(decoration)
        mAdapter.emptyView = emptyView
    }


    override fun showExamDetail(data: ShiJuanDetailEntity) {
        // Filled in the same order as the adapter data, so the decoration's positions match the
        // rows.
        questions.addAll(data.questions)
        mAdapter.setNewData(data.questions)
        mViewBinding.totalScoreText.text = data.totalScore.toString()
    }

    //ui
    private val mAdapter by lazy { ShiJuanDetailAdapter() }

    private val mViewBinding by viewBinding(ActivityShijuandDetailBinding::bind)

    override fun onRetry() {
        presenter.loadPaperDetail(allId, mCourseRole)
    }
}

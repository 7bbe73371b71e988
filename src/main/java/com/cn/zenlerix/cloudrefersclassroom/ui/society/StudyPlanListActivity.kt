/*
 * Shows one study plan as a list of three progress rows (course content, question practice and
 * mock exam papers) under a header, and opens each row's screen on tap. Rows arrive two ways: from
 * the presenter through showStudyPlans, or from a "plan_refresh" event that builds the rows from a
 * StudyPlanEntity. Both paths replace the adapter data and store the rows in planItems. The
 * setting button passes planItems to the custom plan screen. Swipe-to-refresh and a returning
 * result code both set forceRefresh before reloading, and that flag suppresses the setup and hint
 * dialogs on those reloads.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.classroom.contract.StudyPlanView2
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanParams
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudyPlanListBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderStudyPlanListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.SettingPlanDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.StudyPlanHintDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyPlanListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class StudyPlanListActivity : BaseMvpActivity<StudyPlanPresenter2>(), StudyPlanView2 {
    /**
     * Null until setupView adds it; showStudyPlans hides it when an empty list arrives, and
     * nothing here shows it again.
     */
    private var settingButton: QMUIAlphaImageButton? = null
    /**
     * Holds the latest rows from either source. It stays null until the first load, so the setting
     * button can send a null "course_data" extra.
     */
    private var planItems: ArrayList<CustomStudyPlanTwoEntity>? = null
    private val studyPlanAdapter by lazy { StudyPlanListAdapter() }
    private val headerBinding: HeaderStudyPlanListBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Read lazily once from MmkvStore with a false default, so a change to the stored flag while
     * this activity lives is not seen.
     */
    private val hintEnabled by lazy {
        MmkvStore.getBool("custom_study_hint", false)
    }
    /**
     * Nothing here resets this flag to false, so after the first manual refresh or returned result
     * this instance shows no dialog again.
     */
    private var forceRefresh = false
    private val viewBinding: ActivityStudyPlanListBinding by viewBinding(ActivityStudyPlanListBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_study_plan_list

    /**
     * Retrying repeats the initial load without a status argument.
     */
    override fun onRetry() {
        initData()
    }

    override fun initData() {
        presenter?.loadData()
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudyPlanListActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // Gives a transparent top bar with a dark status bar; the default left views are cleared
        // so only this back button remains.
        topBarLayout.setBackgroundAlpha(0)
        topBarLayout.removeAllLeftViews()
        topBarLayout.addLeftImageButton(R.drawable.qmui_icon_topbar_back, 0).setOnClickListener { finish() }

        settingButton = topBarLayout.addRightImageButton(R.mipmap.icon_white_setting, 0)
        settingButton?.setOnClickListener {
            val intent = Intent(this, CustomStudyPlanActivity::class.java)
            intent.putExtra("course_data", planItems)
            startActivity(intent)
        }

        viewBinding.mRecyclerPlan.setAdapter(studyPlanAdapter)
        studyPlanAdapter.addHeaderView(headerBinding.root)
        // Keeps the header visible together with the empty view when there are no rows.
        studyPlanAdapter.setHeaderAndEmpty(true)
        emptyView.setBackgroundResource(android.R.color.transparent)
        studyPlanAdapter.setEmptyView(emptyView)
        // Each position maps to the fixed row order 0 content, 1 practice, 2 papers, which matches
        // the order the event path builds. Every row carries the same plan id, and each target
        // starts with request code 101 so that onActivityResult can reload.
        studyPlanAdapter.setOnItemClickListener { adapter, view, position ->
            val customStudyPlanTwoEntity = studyPlanAdapter.getItem(position)
            when (position) {
                0 -> {
                    val intent = Intent(this, StudyContentActvity::class.java)
                    intent.putExtra("all_id", customStudyPlanTwoEntity!!.id)
                    startActivityForResult(intent, 101)
                }
                1 -> {
                    val intent = Intent(this, PlanPracticeListActivity::class.java)
                    intent.putExtra("all_id", customStudyPlanTwoEntity!!.id)
                    startActivityForResult(intent, 101)
                }
                2 -> {
                    val intent = Intent(this, StudyitemListActivity::class.java)
                    intent.putExtra("all_id", customStudyPlanTwoEntity!!.id)
                    startActivityForResult(intent, 101)
                }
            }
        }


        // Bound to this activity's lifecycle. A null event value leaves the list empty, which
        // clears the adapter and planItems' contents.
        LiveEventBus.get("plan_refresh", StudyPlanEntity::class.java)
            .observe(this, Observer { studyPlanEntity ->
                // 处理接收到的自定义事件
                val customStudyPlanTwoEntityMutableList =
                    ArrayList<CustomStudyPlanTwoEntity>()
                studyPlanEntity?.let {
                    // Summary example: resourceNum 5 gives "共有5节内容需要学习"; the row also keeps the
                    // done and total counts for the adapter.
                    customStudyPlanTwoEntityMutableList.add(
                        CustomStudyPlanTwoEntity(
                            "课程内容", "共有" + studyPlanEntity.resourceNum + "节内容需要学习",
                            studyPlanEntity.resourceStatus, studyPlanEntity.id,
                            studyPlanEntity.resourceDoneNum, studyPlanEntity.resourceNum
                        )
                    )
                    // The practice text reports only the done count, for example questionDoneNum 3
                    // gives "已完成3道试题练习".
                    customStudyPlanTwoEntityMutableList.add(
                        CustomStudyPlanTwoEntity(
                            "试题练习", "已完成" + studyPlanEntity.questionDoneNum + "道试题练习",
                            studyPlanEntity.questionStatus, studyPlanEntity.id,
                            studyPlanEntity.questionDoneNum, studyPlanEntity.questionNum
                        )
                    )
                    // Paper example: paperNum 4 and paperDoneNum 1 give "共有4份试卷，已完成1份".
                    customStudyPlanTwoEntityMutableList.add(
                        CustomStudyPlanTwoEntity(
                            "试卷模拟考试",
                            "共有" + studyPlanEntity.paperNum + "份试卷" + "，" + "已完成"
                                    + studyPlanEntity.paperDoneNum + "份",
                            studyPlanEntity.paperStatus, studyPlanEntity.id,
                            studyPlanEntity.paperDoneNum, studyPlanEntity.paperNum
                        )
                    )
                }

                planItems = customStudyPlanTwoEntityMutableList
                studyPlanAdapter.setNewData(customStudyPlanTwoEntityMutableList)
            })

        // The refresh sets forceRefresh first so that the reload's showStudyPlans skips both
        // dialogs.
        swipeRefreshLayout.setOnRefreshListener {
            forceRefresh = true
            presenter?.loadData(RxSchedulers.LoadingStatus.LOADING_MORE)
        }
    }

    /**
     * Called by the presenter with the loaded rows.
     */
    override fun showStudyPlans(response: List<CustomStudyPlanTwoEntity>) {
        if (response.isEmpty()) {
            settingButton?.visibility = View.GONE
        }
        studyPlanAdapter.setNewData(response)
        planItems = response as ArrayList<CustomStudyPlanTwoEntity>

        // Indexes 0 to 2 are read, so a non-empty response is expected to hold all three rows.
        // When every row is "DONE" on a non-forced load, the setup dialog opens with the rows.
        if (response.isNotEmpty() && response[0].status == "DONE" && response[1].status == "DONE" && response[2].status == "DONE" && !forceRefresh) {
            val dialog = SettingPlanDialog.newInstance(planItems!!)
            dialog.show(supportFragmentManager, "SettingPlanDialog")
        } else {
            // Otherwise the hint dialog appears only on a non-forced, non-empty load while the
            // stored flag is false.
            if (!hintEnabled && response.isNotEmpty() && !forceRefresh) {
                val hintDialog = StudyPlanHintDialog.newInstance()
                hintDialog.show(supportFragmentManager, "StudyPlanHintDialog")
            }
        }
    }

    /**
     * Always returns null here; the rows live in planItems instead.
     */
    override fun getStudyPlans(): ArrayList<CustomStudyPlanTwoEntity>? = null

    override fun showStudyPlanParams(response: StudyPlanParams) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a screen opened with request 101 that returns result 102 triggers the forced
        // reload.
        if (requestCode == 101 && resultCode == 102) {
            forceRefresh = true
            presenter?.loadData(RxSchedulers.LoadingStatus.LOADING_MORE)
        }
    }
}

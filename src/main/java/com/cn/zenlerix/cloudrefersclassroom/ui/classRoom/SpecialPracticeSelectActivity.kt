/*
 * Shows a fixed five-entry practice menu and routes each tap, by its list position, to a practice
 * screen, a knowledge-choice screen, the wrong-question and collected-question lists, or a
 * paper-choice dialog. Once the presenter delivers the teacher knowledge data, showKnowledge
 * anchors a step-by-step guide overlay on the first list row, but only if matching guide records
 * exist. The guide pages and the knowledge-point event from LiveEventBus both call back into this
 * activity. The presenter also delivers a randomly chosen paper to showChoicePaper, which opens
 * its detail screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.SpecialPracticeSelectEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceTestPaperDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.KnowledgePresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SpecialPracticeSelectAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.KnowledgeChoiceActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.markGuidesFinished
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFragmentFactory
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.ChoicePaperView
import event.KnowledgePointEvent

class SpecialPracticeSelectActivity : BaseMvpActivity<KnowledgePresenter2>(), ChoicePaperView {
    /**
     * These session values are read once, when the activity instance is constructed, so later
     * changes to the session are not seen by this screen.
     */
    private var courseId = UserSession.getInstance().getCourseId()
    private var classId = UserSession.getInstance().getClassId()
    private var courseRole = UserSession.getInstance().getCourseRole()
    private val taskId = UserSession.getInstance().getTaskId()
    private var knowledgeId = 0
    private var knowledgeType = 0
    private var knowledgeList: ArrayList<TeacherKnowledgeEntity.LedgeListBean> = ArrayList()
    /**
     * Built on first access in setupView; the entry order from initRoomTypes is the order that the
     * click handler's position cases depend on.
     */
    private val adapter by lazy {
        SpecialPracticeSelectAdapter(initRoomTypes())
    }
    /**
     * Queries the local store once, on first access, for guide records whose code equals
     * "RANDOM_PRACTISE"; an empty result means showKnowledge never shows the guide.
     */
    private val guideList by lazy {
        ObjectBoxHolder.daoSession.guideEntityDao.queryBuilder()
            .where(GuideEntityDao.Properties.Code.equal("RANDOM_PRACTISE")).list()
    }
    private val guideManager by lazy {
        GuideHelper(this)
    }

    private val mViewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)
    /**
     * Injection supplies the presenter that initData, onRetry and the click handlers call, so it
     * must happen before any of them runs.
     */
    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectSpecialPracticeSelectActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    /**
     * Asks the presenter for the teacher knowledge data; the result arrives in showKnowledge.
     */
    override fun initData() {
        presenter.loadTeacherKnowledge(
            taskId, courseRole, courseId, 1,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_68)
        // 设置列表
        mViewBinding.mRecyclerList.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerList.adapter = adapter
        mViewBinding.root.setBackgroundColor(getCompatColor(R.color.backgound_color))
        // The throttled click stream yields the tapped position and entity; its subscription goes
        // into mCompositeDisposable so it is disposed together with the screen's other
        // subscriptions.
        quickEntityStream(adapter).throttleClicks {
            val intent = Intent()
            // Positions 0 to 4 match the five entries added in initRoomTypes, in that order, so
            // adding or reordering entries there changes which branch a tap reaches.
            when (it.position) {
                0 -> {
                    YzPullEvent.event("exercise_random", "", courseId)
                    intent.setClass(this, SpecialPracticeActivity::class.java)
                    // Force-unwraps the clicked entity, so a click event without an entity throws
                    // here.
                    intent.putExtra("course_name", it.entity!!.questionTypes)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("know_ledge_id", knowledgeId)
                    intent.putExtra("know_ledge_type", knowledgeType)
                    // Type 0 marks the random mode, while the knowledge-point event handler below
                    // opens the same screen with type 1.
                    intent.putExtra("type", 0)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(this, KnowledgeChoiceActivity::class.java)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("all_id", 1)
                    startActivity(intent)
                }
                2 -> {
                    intent.setClass(this, WrongBookActivity::class.java)
                    intent.putExtra("course_id", courseId)
                    startActivity(intent)
                }
                3 -> {
                    intent.setClass(this, CollectListActivity::class.java)
                    startActivity(intent)

                }
                4 -> {
                    // Neither choice in the dialog navigates directly: the first choice opens the
                    // paper list, and the second loads a paper whose result is handled in
                    // showChoicePaper.
                    ChoiceTestPaperDialog.newInstance().apply {
                        show(
                            this@SpecialPracticeSelectActivity.supportFragmentManager,
                            "ChoiceTestPaperDialog"
                        )
                        this.setOnChoiceListener(object :
                            ChoiceTestPaperDialog.OnTestPaperChoiceListener {
                            override fun onTestPaperSelected() {
                                val intent =
                                    Intent(
                                        this@SpecialPracticeSelectActivity,
                                        PracticeitemListActivity::class.java
                                    )
                                intent.putExtra("course_id", courseId)
                                this@SpecialPracticeSelectActivity.startActivity(intent)
                            }

                            override fun onRandomPaperSelected() {
                                presenter.loadChoicePaper(
                                    courseId,
                                    classId,
                                    courseRole
                                )
                            }
                        })

                    }

                }
            }
        }.addToDisposable(mCompositeDisposable)

        // The factory builds the guide fragments that guideManager shows; each fragment reports
        // taps back through GuideClickListener.
        guideManager.setFragmentFactory(object : GuideFragmentFactory {
            override fun createFragment(maskPosition: TargetScreenPostion): Fragment {
                val guideFragment = SpecialPracticeGuide.newInstance(maskPosition)
                guideFragment.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(position: Int, size: Int) {
                        // While position is below size, the guide moves to that page; for example,
                        // with size 3, a tap reporting position 1 shows page 1, and one reporting
                        // position 3 ends the guide.
                        if (position < size) {
                            guideManager.goToPage(position)
                        } else {
                            // 引导结束后标记为已展示
                            guideManager.detach()
                            // Marking the records finished happens only when the last page is
                            // passed, not when the list-style guide is dismissed.
                            markGuidesFinished(guideList)
                        }
                    }
                })
                return guideFragment
            }

            override fun createListFragment(maskPositionList: ArrayList<TargetScreenPostion>): Fragment {
                val guideFragment =
                    SpecialPracticeGuide.newInstanceList(maskPositionList)
                guideFragment.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(position: Int, size: Int) {
                        // The multi-mask guide closes on any tap without advancing pages or
                        // marking the guide records.
                        guideManager.detach()
                    }
                })
                return guideFragment

            }
        })
        // Observed with this activity as the lifecycle owner; an event with a null entity is
        // ignored, otherwise the chosen knowledge point's id opens the practice screen in type 1
        // mode.
        LiveEventBus.get("know_ledge_id", KnowledgePointEvent::class.java)
            .observe(
                this,
            ) {
                if (it?.entity != null) {
                    YzPullEvent.event("exercise_special", it.entity!!.name, courseId)
                    val intent = Intent(this@SpecialPracticeSelectActivity, SpecialPracticeActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("course_name", "专项练习")
                    intent.putExtra("know_ledge_id", it.entity!!.id)
                    startActivity(intent)
                }
            }
    }

    /**
     * Each entry holds an icon resource, a title and a description; the list order defines the
     * positions handled in setupView.
     */
    private fun initRoomTypes(): List<SpecialPracticeSelectEntity> {
        val roomTypes = ArrayList<SpecialPracticeSelectEntity>()
        roomTypes.add(
            SpecialPracticeSelectEntity(
                R.mipmap.icon_randompractice,
                "随机练习",
                "随机抽题训练，考核学生的综合应用能力"
            )
        )
        roomTypes.add(
            SpecialPracticeSelectEntity(
                R.mipmap.icon_specialpractice,
                "专项练习",
                "特定知识点专项练习巩固"
            )
        )
        roomTypes.add(
            SpecialPracticeSelectEntity(R.mipmap.icon_wrongbook, "错题本", "历史错题和薄弱环节专项练习")
        )
        roomTypes.add(
            SpecialPracticeSelectEntity(
                R.mipmap.icon_collection,
                "收藏题",
                "收藏题目巩固练习"
            )
        )
        roomTypes.add(
            SpecialPracticeSelectEntity(
                R.mipmap.icon_simulationpractice,
                "模拟练习",
                "对整卷进行练习，模拟真实考试环境"
            )
        )
        return roomTypes
    }

    /**
     * Repeats the initData request with the same arguments, so a retry reloads the same knowledge
     * data.
     */
    override fun onRetry() {
        presenter.loadTeacherKnowledge(
            taskId, courseRole, courseId, 1,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * Only the first paper in the returned list is opened; an empty list shows a toast instead.
     */
    override fun showChoicePaper(data: BaseSecondEntity<ChoiceShiJuanEntity>) {
        if (data.list.isNotEmpty()) {
            val intent =
                Intent(this, PracticePaperDetailActivity::class.java)
            intent.putExtra("course_id", courseId)
            intent.putExtra("paperId", data.list[0].paperId)
            intent.putExtra("title", data.list[0].name)
            intent.putExtra("content", data.list[0].remark)
            intent.putExtra(
                "practiceNum",
                if (data.list[0].myCount <= 0) 0 else 1
            )
            startActivity(intent)
        } else {
            ToastUtils.showShort("暂无试卷可供练习")
        }
    }

    /**
     * Replaces the stored list instead of appending to it, so repeated loads after a retry do not
     * duplicate entries.
     */
    override fun showKnowledge(entity: TeacherKnowledgeEntity) {
        knowledgeList.clear()
        knowledgeList.addAll(entity.ledgeList)
        // The guide anchors to the linear_top view of row 0; getViewByPosition gives null when
        // that row is not laid out, and the guide is then skipped.
        val viewByPosition =
            adapter.getViewByPosition(mViewBinding.mRecyclerList, 0, R.id.linear_top)
        if (viewByPosition != null&&guideList.isNotEmpty()) {
            guideManager.showGuide(viewByPosition)
        }
    }
}

/*
 * Lets a teacher publish a discussion by choosing classes, a topic, and either an in-class or an
 * extracurricular mode with optional start and end times, then asking the presenter to publish it.
 * Topic details arrive from the launching intent's "course_data" parcel or from "all_id"
 * TopicEvent posts, and both routes go through showTopic. Click handlers, dialogs and the radio
 * group write into the activity's fields and the class adapter's list, and submitIssue checks
 * those before calling the presenter. The presenter answers through showPageIndex, which opens the
 * live discussion for in-class mode and always closes this screen. A step-by-step overlay guide is
 * shown over the radio group when the stored guide query returns rows.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BodyBean
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityIssusDiscussBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TimeSelectDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TopicClassPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.DiscussionActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.markGuidesFinished
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFragmentFactory
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideHelper
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import app.classroom.contract.PageIndexView
import app.di.DaggerAppComponent
import app.floatwindow.FloatState

import event.ClassSelectEvent
import event.TopicEvent

/**
 * Implements PageIndexView so the presenter can hand back the new record id, and
 * View.OnClickListener for the rows registered in setupView.
 */
class IssueDiscussActivity : BaseMvpActivity<TopicClassPresenter>(), PageIndexView, View.OnClickListener {

    /**
     * Zero or below blocks submission; replaced by the intent parcel and by every TopicEvent.
     */
    private var topicId: Int = 0
    private var courseId: Int = 0
    /**
     * Read from the "course_status" extra in setupView; when false the topic row click does
     * nothing and initData takes the topic from the intent parcel.
     */
    private var courseStatus: Boolean = false
    private var classIds: IntArray? = null
    /**
     * True only while the extracurricular button is checked; it gates the time range check in
     * submitIssue.
     */
    private var isOffCourse = false
    /**
     * Zero means no time was picked; the end picker is opened with this value as its argument.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Read once when the activity is constructed, so a later change in UserSession is not seen by
     * publishDiscuss.
     */
    private val courseRole = UserSession.getInstance().courseRole
    /**
     * Sent to the presenter unchanged and compared in showPageIndex; onCourseTypeChanged keeps it
     * in step with isOffCourse.
     */
    private var courseType = "ON_COURSE"
    private val classAdapter by lazy { IssueChoiceClassAdapter() }
    private val guideManager by lazy {
        GuideHelper(this)
    }
    /**
     * Lazy, so the query runs on first access only and later changes to the stored rows are not
     * seen by this list.
     */
    private val guideEntities by lazy {
        ObjectBoxHolder.daoSession.guideEntityDao.queryBuilder()
            .where(GuideEntityDao.Properties.Code.equal("OFF_COURSE_DISCUSS")).list()
    }

    private val binding by viewBinding(ActivityIssusDiscussBinding::bind)

    /**
     * A fixed topic from the intent is shown first, and the TopicEvent observer can still replace
     * it afterwards.
     */
    override fun initData() {
        if (!courseStatus) {
            intent.getParcelableExtra<TopicListEntity>("course_data")?.let { topic ->
                topicId = topic.id
                showTopic(
                    topic.resourceName,
                    topic.content,
                    topic.title,
                    topic.imgs.getOrElse(0){""},
                    topic.icon
                )
            }
            // Clears all four compound drawables on the topic row for the fixed-topic case.
            binding.tvTopicName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        // Bound to this activity's lifecycle; each event overwrites topicId and the shown card
        // whatever courseStatus is.
        LiveEventBus.get("all_id", TopicEvent::class.java).observe(this) {
            topicId = it.topicId
            showTopic(
                it.tvTopicName,
                it.content,
                it.title,
                it.imgPath,
                it.icon
            )
        }
    }

    /**
     * Fills the topic card. A non-empty topicName shows the node badge, button background and icon
     * and keeps the content to one line; an empty one hides them and lets the content wrap to two
     * lines.
     */
    fun showTopic(
        topicName: String,
        content: String,
        title: String,
        imgPath: String,
        icon: String,
    ) {
        // Removes the placeholder once any topic has been shown.
        binding.tvTopicName.hint = ""
        binding.layoutTopic.tvNodeName.text = topicName
        binding.layoutTopic.tvName.text = title
        binding.layoutTopic.ivNode.setImageResource(icon.iconForExtension())
        binding.layoutTopic.tvContent.apply {
            text = content
            if (topicName.isNotEmpty()) {
                setSingleLine()
            } else {
                isSingleLine = false
                maxLines = 2
            }

        }
        binding.layoutTopic.btnBg.isVisible = topicName.isNotEmpty()
        binding.layoutTopic.ivNode.isVisible = topicName.isNotEmpty()
        binding.layoutTopic.tvNodeName.isVisible = topicName.isNotEmpty()
        // The image view is hidden for an empty path, but loadImage is still called with it.
        binding.layoutTopic.ivImg.isVisible = imgPath.isNotEmpty()
        binding.layoutTopic.ivImg.loadImage(imgPath)
        // The card stays hidden until the first topic is shown.
        binding.qmuiLinearLayout.isVisible = true
    }

    /**
     * Builds the Dagger component and injects this activity; the presenter used by submitIssue
     * comes from this injection.
     */
    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule())
            .build().injectIssueDiscussActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_issus_discuss

    /**
     * The status bar height is added as top margin so the top view sits below it.
     */
    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("")
        (binding.topView.layoutParams as RelativeLayout.LayoutParams).topMargin =
            QMUIDisplayHelper.getStatusBarHeight(this)
        courseId = intent.getIntExtra("course_id", 0)
        courseStatus = intent.getBooleanExtra("course_status", false)
        binding.linearChoiceClass.setOnClickListener(this)
        binding.linearTopic.setOnClickListener(this)
        // Taps on the publish button are throttled, and the subscription is kept in
        // mCompositeDisposable.
        binding.btnIssue.viewClickObservable().throttleClicks {
            submitIssue()
        }.addToDisposable(mCompositeDisposable)
        binding.ivFinish.setOnClickListener(this)
        binding.linearEndTime.setOnClickListener(this)
        binding.linearStartTime.setOnClickListener(this)
        binding.ivExplain.setOnClickListener(this)
        binding.rg.setOnCheckedChangeListener { _, checkedId -> onCourseTypeChanged(checkedId) }
        // The listener is registered on the line above, so this check runs onCourseTypeChanged and
        // starts in ON_COURSE with the time rows hidden.
        binding.rg.check(R.id.rb_in_class)

        //班级列表
        binding.mRecyclerAllClass.adapter = classAdapter
        binding.mRecyclerAllClass.layoutManager = FlexboxLayoutManager(this)
        // Child clicks in a class chip remove that class from the list.
        classAdapter.setOnItemChildClickListener { adapter, view, position ->
            onClassRemoveClick(adapter, view, position)
        }

        binding.qmuiLinearLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(this, 8), 0, QMUIDisplayHelper.dp2px(this, 2), .85f)
        // Single-step guide pages move forward while the clicked position is below the guide size;
        // at the end the overlay is detached and the stored guide rows are marked finished. A list
        // page detaches on any click without marking anything.
        guideManager.setFragmentFactory(object : GuideFragmentFactory {
            override fun createFragment(maskPosition: TargetScreenPostion): Fragment {
                val frag = IssueDiscussGuide.Factory.newInstance(maskPosition)
                frag.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(maskPosition: Int, guideSize: Int) {
                        if (maskPosition < guideSize) {
                            guideManager.goToPage(maskPosition)
                        } else {
                            guideManager.detach()
                            guideEntities.markGuidesFinished()
                        }

                    }

                })
                return frag
            }

            override fun createListFragment(maskPositionList: java.util.ArrayList<TargetScreenPostion>): Fragment {
                val frag = IssueDiscussGuide.Factory.newInstanceWithList(maskPositionList)
                frag.addClickListener(object : GuideClickListener {
                    override fun onGuideClick(maskPosition: Int, guideSize: Int) {
                        guideManager.detach()
                    }
                })
                return frag
            }
        })
        // Negative left and top with positive right and bottom grow the highlighted area by 10 dp
        // on every side.
        guideManager.setPadding(
            -dp2px(10),
            -dp2px(10),
            dp2px(10),
            dp2px(10)
        )
        // Posted so the radio group has been laid out before the guide measures its position.
        binding.rg.post {
            if (guideEntities.isNotEmpty()) guideManager.showGuide(binding.rg)
        }
    }

    /**
     * Any id other than the two buttons leaves the mode, flag and rows unchanged.
     */
    private fun onCourseTypeChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rb_in_class -> {
                isOffCourse = false
                binding.linearEndTime.isVisible = false
                binding.linearStartTime.isVisible = false
                courseType = "ON_COURSE"
            }
            R.id.rb_extracurricular -> {
                isOffCourse = true
                binding.linearEndTime.isVisible = true
                binding.linearStartTime.isVisible = true
                courseType = "OFF_COURSE"
            }
        }
    }

    /**
     * Restores the placeholder once the last class is removed.
     */
    private fun onClassRemoveClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        classAdapter.remove(position)
        if (classAdapter.data.isEmpty()) binding.tvClassName.hint = getString(R.string.text_141)
    }

    /**
     * Checks run in order: classes, then time range, then topic, and the first failure shows a
     * toast and stops. The time check runs only in extracurricular mode when at least one time is
     * set; start 200 and end 0 fails because 0 <= 200, and both at 0 skip the check.
     */
    private fun submitIssue() {
        if (classAdapter.data.size == 0) {
            ToastUtils.showShort("请选择班级")
            return
        }
        if (isOffCourse && (startTime != 0L || endTime != 0L)) {
            if (endTime <= startTime) {
                ToastUtils.showShort("讨论结束时间不能小于开始时间")
                return
            }
        }
        if (topicId <= 0) {
            ToastUtils.showShort("请选择话题")
            return
        }
        runInBackground(mCompositeDisposable, {
            // Ids are built in the background from the adapter list.
            val ids = IntArray(classAdapter.data.size)
            for (i in 0 until classAdapter.data.size) {
                ids[i] = classAdapter.data[i].id
            }
            ids
        }, {
            presenter.publishDiscuss(courseRole, topicId, this, courseType, startTime, endTime)
        })

    }

    /**
     * Off-course publishing only shows a toast and closes. On-course publishing also resets the
     * stored discussion and opens DiscussionActivity. Both post a refresh to "discussFragment".
     */
    override fun showPageIndex(recordId: Int) {
        if (courseType == "OFF_COURSE") ToastUtils.showShort("发布成功")
        postEvent("刷新TeacherDiscussListFragment数据", "discussFragment")
        if (courseType == "ON_COURSE") {
            val bodyBean = BodyBean()
            bodyBean.topicId = topicId
            bodyBean.recordId = recordId
            // Both tables are emptied before the insert, so the new body bean is the only stored
            // row.
            ObjectBoxHolder.daoSession.bodyBeanDao.deleteAll()
            ObjectBoxHolder.daoSession.chatEntiyDao.deleteAll()
            ObjectBoxHolder.daoSession.bodyBeanDao.insert(bodyBean)
            // Marks the float window shown and pending before the discussion screen starts.
            FloatState.getInstance().isShown = true
            FloatState.getInstance().isPending = true
            SocketServiceImpl.allId("judge_teacher_issue_discuss", true)
            startActivity(Intent(this, DiscussionActivity::class.java))
        }
        finish()
    }

    /**
     * Shows an explanation popup at the given window x, with y taken from the anchor's window
     * position.
     */
    private fun showExplainPopup(content: String, anchor: View, xOffset: Int) {
        val popup = CustomPopup.PopupBuilder(this).setLayoutRes(R.layout.popup_teacher_model_explain)
            .setWrapContent(true).create()
        val positions = IntArray(2)
        // Fills positions with the anchor's x and y in window coordinates; only y is used below.
        anchor.getLocationInWindow(positions)
        val textView = popup.findView(R.id.tv_popup_text) as TextView
        textView.text = content
        popup.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)
        // Gravity.NO_GRAVITY with a window y of the anchor's top plus 25 dp places the popup just
        // below the anchor.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, positions[1] + QMUIDisplayHelper.dp2px(this, 25))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.linear_choice_class -> {
                // The listener is set after show and clears itself after the first selection, so
                // each open of the dialog delivers one result.
                val dialog = ChoiceClassDialog.Factory.newInstance()
                dialog.show(supportFragmentManager, "ChoiceClassDialog")
                dialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                    override fun onSelected(classes: ClassSelectEvent) {
                        this@IssueDiscussActivity.classIds = classes.classIds
                        binding.tvClassName.hint = ""
                        // Replaces the whole class list with the dialog's selection.
                        classAdapter.setNewData(classes.entities)
                        dialog.setListener(null)
                    }

                })
            }
            R.id.linear_topic -> {
                // The topic can only be changed when the course status extra was true.
                if (!courseStatus) return
                val intent = Intent()
                intent.setClass(this, TopicChoiceActivity::class.java)
                intent.putExtra("course_id", courseId)
                startActivity(intent)
            }
            R.id.iv_finish -> finish()
            R.id.linear_start_time -> {
                // The start picker always opens with 0; the end picker below opens with the
                // current startTime.
                val dialog = TimeSelectDialog.Factory.newInstance(0)
                dialog.show(supportFragmentManager, "TimeSelectDialog")
                dialog.setOnChangeTimeListener {
                    binding.tvStartTime.text = DateUtils.format(it, "yyyy-MM-dd HH:mm")
                    startTime = it
                }
            }
            R.id.linear_end_time -> {
                val dialog = TimeSelectDialog.Factory.newInstance(startTime)
                dialog.show(supportFragmentManager, "TimeSelectDialog")
                dialog.setOnChangeTimeListener {
                    binding.tvEndTime.text = DateUtils.format(it, "yyyy-MM-dd HH:mm")
                    endTime = it
                }
            }
            R.id.iv_explain -> {
                // The popup sits 128 dp from the window's left edge.
                showExplainPopup(getString(R.string.text_272), v, QMUIDisplayHelper.dp2px(this, 128))
            }
        }
    }

}

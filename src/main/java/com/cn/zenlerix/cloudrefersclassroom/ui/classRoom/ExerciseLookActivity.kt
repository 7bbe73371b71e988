/*
 * Shows one catalogue node's exercise questions and their analysis as a horizontal list that snaps
 * page by page. initData takes the node from the sticky "course_data" event and asks the presenter
 * to load it. showExerciseLook then receives the entity and sets up the adapter, the "n/total"
 * title and both buttons. Scroll callbacks and button clicks keep the title and the next-question
 * button in step with the last completely visible page. mEntity stays null until showExerciseLook
 * runs, so scroll updates before then treat publish and submit as false.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ExerciseLookEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityExerciseLookBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExerciseLookPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ExerciseLookAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindScrollTracking
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setButtonState
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.visibleOrGone
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.ExerciseLookView
import app.di.DaggerAppComponent
import event.CourseDataTask
import java.util.concurrent.TimeUnit
import model.CatalogueNode

//查看解析界面
class ExerciseLookActivity : BaseMvpActivity<ExerciseLookPresenter>(), ExerciseLookView {
    private val mViewBinding by viewBinding(ActivityExerciseLookBinding::bind)

    private var mQuestionInfo: CatalogueNode? = null
    private var mEntity: ExerciseLookEntity? = null
    /**
     * Read once when the activity is constructed. It is compared with "STUDENT" to choose the
     * button texts, tags and colors below.
     */
    private val mCourseRole = UserSession.instance.courseRole

    private val mAdapter by lazy { ExerciseLookAdapter() }

    private val mManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Reloads with the node already received. It does nothing if no "course_data" event has set
     * mQuestionInfo. It also runs whenever the "StudentHomeWorkFragment" event fires.
     */
    override fun onRetry() {
        mQuestionInfo?.let {
            presenter?.loadExerciseLook(
                it.resourceId, it.isPublic,
                it.id, mCourseRole
            )
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_exercise_look
    }

    override fun initData() {
        // The `!!` throws if the event carries null. The load below reads mQuestionInfo right
        // after subscribing, so it depends on the sticky value having been delivered by then; if
        // not, nothing loads here.
        val observer = Observer<CourseDataTask> { courseDataTask ->
            mQuestionInfo = courseDataTask!!.recyclerNode
        }
        LiveEventBus.get("course_data", CourseDataTask::class.java)
            .observeStickyForever(observer)
        if ((this as Any) is Fragment) {
            ((this as Any) as Fragment).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("course_data", CourseDataTask::class.java)
                            .removeObserver(observer)
                    }
                }
            })
        } else {
            // observeStickyForever is not tied to a lifecycle, so the observer is removed by hand
            // on ON_DESTROY to stop it outliving the activity.
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("course_data", CourseDataTask::class.java)
                            .removeObserver(observer)
                    }
                }
            })
        }

        val questionInfo = mQuestionInfo
        if (questionInfo != null) {
            presenter?.loadExerciseLook(
                questionInfo.resourceId, questionInfo.isPublic,
                questionInfo.id, mCourseRole
            )
        }

        // Tied to this activity's lifecycle, so it needs no manual removal. Any string posted on
        // this channel triggers a reload.
        LiveEventBus.get("StudentHomeWorkFragment", String::class.java)
            .observe(this, Observer<String> { onRetry() })
    }

    override fun initViews() {
        // Builds a new Dagger component on every call and injects into this activity.
        DaggerAppComponent.create().injectExerciseLookActivity(this)
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        setTitleText("")
        mViewBinding.recyclerList.layoutManager = mManager

        //绑定滚动监听和提示
        mViewBinding.recyclerList.bindScrollTracking(mAdapter, { state ->
            if (state == RecyclerView.SCROLL_STATE_IDLE && mAdapter.data.isNotEmpty()) {  //空闲状态 获取最后一个完全可见项的位置
                // Converts the 0-based index to a 1-based counter. For example, index 2 of 5 items
                // shows "3/5". When no item is fully visible the call returns -1, which would show
                // "0/5".
                val lastVisiblePosition = mManager.findLastCompletelyVisibleItemPosition() + 1
                topBarLayout.setTitle("$lastVisiblePosition/${mAdapter.data.size}")
            }
        }, { dx, dy ->
            val lastPositionHorizontal = mManager.findLastCompletelyVisibleItemPosition()
            val lastPosition = mAdapter.data.size - 1
            val isLastPosition = lastPositionHorizontal == lastPosition
            val isPublish = mEntity?.isPublish == 1
            val isSubmit = mEntity?.isSubmit == 1
            updateNextButton(isLastPosition, isPublish, isSubmit)
        })

        // 使用 PagerSnapHelper 实现水平滚动并按 item 对齐
        PagerSnapHelper().attachToRecyclerView(mViewBinding.recyclerList)

        // Both buttons share one handler, throttled to 200 ms so rapid taps don't start repeated
        // screens or scrolls.
        multipleViewClicks(mViewBinding.btnAnswer, mViewBinding.btnNextQuestion).throttleClicksWithUnit({
            when (it.id) {
                R.id.btn_answer -> {
                    // The tag is set in showExerciseLook. "go_answer" opens the homework screen;
                    // any other tag reveals the analysis in place.
                    if (it.tag == "go_answer") {
                        mEntity?.let { biz ->
                            //查看作业详情
                            Intent(this, StudentAfterClassActivity::class.java).also { intent ->
                                intent.putExtra("course_data", biz.receiverType)
                                intent.putExtra("type", biz.schoolWorkType)
                                intent.putExtra("all_id", biz.schoolWorkId)
                                startActivity(intent)
                            }
                        }
                    } else {
                        // The range check skips the -1 returned mid-scroll. Only the current row's
                        // flags are set and only that row is rebound.
                        val position = mManager.findLastCompletelyVisibleItemPosition()
                        if (position in 0 until mAdapter.data.size) {
                            mAdapter.data[position].closeShiTiFenXi = true
                            mAdapter.data[position].show = true
                            mAdapter.data[position].closeZhiShiDian = true
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }

                R.id.btn_next_question -> {
                    // This targets the next index. At the last page, e.g. index 4 of 5, it gives
                    // 5, which is out of range, so no scroll happens.
                    val currentPosition = mManager.findLastCompletelyVisibleItemPosition() + 1
                    if (currentPosition in 0 until mAdapter.data.size) {
                        mViewBinding.recyclerList.smoothScrollToPosition(currentPosition)
                    }
                }
            }
        }, 200L, TimeUnit.MILLISECONDS)

        mAdapter.setEmptyView(emptyView)
    }

    override fun showExerciseLook(entity: ExerciseLookEntity) {
        // Kept for the scroll callback and the answer click, which read publish, submit and the
        // homework ids from it.
        mEntity = entity
        //显示提醒是否发布
        mViewBinding.tvIssueHomework.visibleOrGone(entity.isPublish == 1 && entity.isSubmit == 0)

        // 默认提示 跳转下一题
        val list = entity.bindQuestions
        if (!list.isNullOrEmpty()) {
            // The snapped list starts at the first question, so the counter begins at 1.
            topBarLayout.setTitle("1/" + list.size)
        }

        // A single question is already the last one. A null list gives false here.
        val isLastPosition = list?.size == 1
        updateNextButton(isLastPosition, entity.isPublish == 1, entity.isSubmit == 1)
        // 显示是否是下一个问题
        mViewBinding.btnNextQuestion.visibleOrGone(list?.isNotEmpty() ?: false)

        // Mode, pay type and role are set before setNewData so the rows bind with them.
        mAdapter.apply {
            payType = entity.answerMode
            mode = entity.isPublish
            role = mCourseRole
            setNewData(list ?: arrayListOf())

        }
        mViewBinding.btnAnswer.apply {
            // A student on published work gets "go answer", and the button is hidden once
            // submitted. A student on unpublished work sees no button. Every other role gets the
            // analysis button.
            if (mCourseRole == "STUDENT" && entity.isPublish == 1) { //老师发布未发布均可查看解析
                text = "去作答"
                setTag("go_answer")
                visibleOrGone(entity.isSubmit == 0)
            } else if (mCourseRole == "STUDENT" && entity.isPublish != 1) {
                visibleOrGone(false)
            } else {
                visibleOrGone(true)
                this.setTag("look_teaching")
                text = "查看解析"
            }

        }
        // This overrides the visibility set above by adding the role check, so only a student with
        // published, unsubmitted work sees the notice.
        mViewBinding.tvIssueHomework.visibleOrGone(
            mCourseRole == "STUDENT"
                    && entity.isPublish == 1
                    && entity.isSubmit == 0
        )
    }

    /**
     * Sets the next button's stroke, text color, background and enabled state. On the last page it
     * is disabled with a gray background, white stroke and text, and the last-question label.
     * Otherwise its background is white, or blue for the student case below.
     */
    private fun updateNextButton(
        isLastPosition: Boolean,
        isPublish: Boolean,
        isSubmit: Boolean
    ) {
        mViewBinding.btnNextQuestion.apply {
            val color = R.color.color_AEAEAE
            var colorStateList = getColorStateList2(this@ExerciseLookActivity, color)
            var textColor = if (isLastPosition) R.color.white else R.color.color_0C0C0C
            val bgColor: Int
            // A student whose work is unpublished or already submitted gets a blue button with
            // white text. The last-page branch below still overrides these colors.
            if (mCourseRole == "STUDENT" && (!isPublish || isSubmit)) {
                //学生端才有
                bgColor = R.color.color_007bff
                setTextColor(getColor(this@ExerciseLookActivity, R.color.white))
                colorStateList = getColorStateList2(this@ExerciseLookActivity, R.color.color_007bff)
                textColor = R.color.white
            } else {
                bgColor = R.color.white
            }
            this.setStrokeColors(
                if (isLastPosition) getColorStateList2(this@ExerciseLookActivity, R.color.white) else colorStateList
            )
            setTextColor(getColor(this@ExerciseLookActivity, textColor))
            // The enabled flag is !isLastPosition, so the button can't be tapped on the final
            // question.
            setButtonState(
                !isLastPosition,
                if (!isLastPosition) bgColor else color,
                if (isLastPosition) "已经是最后一道题" else "下一题"
            )
        }
    }


}

/*
 * Shows a teacher-side detail screen for one after-class exercise. It asks the presenter for the
 * detail using intent extras and the session's course role. The result arrives in
 * showTeacherHomeWork, which fills a list and a tabbed ViewPager and stores the entity and its
 * status. That status is shared with setupView and showPopupWindow, which decide whether the
 * top-bar more button and each popup action appear. The popup either deletes the exercise or moves
 * its status forward through the presenter, and a load failure resets the page state and closes
 * the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherHomeWorkDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAfterClassDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.backgroundViewRadius
import com.cn.zenlerix.cloudrefersclassroom.utilts.createBackgroundDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getAppColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.resetPageState
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.TriangleEdgeTreatment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

import app.classroom.contract.HomeWorkDetailView
import app.di.DaggerAppComponent

/**
 * Receives the presenter's callbacks through HomeWorkDetailView and forwards user actions back to
 * the presenter.
 */
class T_ExercisesActivity : BaseMvpActivity<HomeWorkPresenter2>(), HomeWorkDetailView {
    private val mViewBinding by viewBinding(ActivityTeacherHomeWorkDetailBinding::bind)

    /**
     * type, allId, replyId and courseData come from the launching intent, and initData and
     * reloadData pass them unchanged, together with courseRole, to loadTeacherHomeWorkDetail.
     */
    private val type: String by ExtraDelegate("type", "")
    private val allId: Int by ExtraDelegate("all_id", 0)
    private val replyId: Int by ExtraDelegate("reply_id", 0)
    private val courseData: String by ExtraDelegate("course_data", "")
    /**
     * Read once when the activity is constructed and then compared against "TEACHER" and
     * "ASSISTANT" to gate the more button and the delete entry.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Stays null when setupView skips adding the button, so showTeacherHomeWork reaches it only
     * through a safe call.
     */
    private var moreButton: QMUIAlphaImageButton? = null
    /**
     * Assigned at the end of showTeacherHomeWork, and until then footer clicks flip the tag but
     * leave the list unchanged.
     */
    private var teacherDetail: HomeWorkTeacherDetailEntity? = null
    /**
     * Starts as "" and is compared against "DOING", "PENDING" and "TERMINAL".
     */
    private var schoolworkStatus: String? = ""
    /**
     * Created with an empty list, and its contents are replaced wholesale by setNewData.
     */
    private val adapter by lazy { TeacherAfterClassDetailAdapter(mutableListOf()) }

    /**
     * Uses PAGE_LOADING, and the answer comes back through showTeacherHomeWork on success or
     * showHomeWorkError on failure.
     */
    override fun initData() {
        presenter?.loadTeacherHomeWorkDetail(
            type,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            replyId,
            courseRole,
            courseData,
            allId
        )
    }

    override fun initViews() {
        DaggerAppComponent.create().injectT_ExercisesActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_teacher_home_work_detail
    /**
     * Sets the selected and normal tab text colors, and is handed to updateParentTabBuilder in
     * setupView.
     */
    private fun applyTabStyle(tabBuilder: QMUITabBuilder) {
        tabBuilder.setSelectColor(getAppColor(R.color.color_222222))
            .setNormalColor(getAppColor(R.color.color_666666))
    }

    /**
     * Re-sends exactly the same request as the first load.
     */
    override fun onRetry() {
        initData()
    }

    /**
     * One shared instance lives inside footerView, and its icon is swapped so that up means the
     * full list and down means the shrunk list.
     */
    private val arrowView by lazy {
        ImageView(this).apply {
            setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    /**
     * The tag records the list state: "open" while dataList is shown and "close" while shrinkList
     * is shown.
     */
    private val footerView: FrameLayout by lazy {
        FrameLayout(this).apply {
            tag = "open"
            addView(
                arrowView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER // Center the arrow in the footer
                    height =
                        this@T_ExercisesActivity.dp2px(30) // 30dp converted to pixels
                }
            )
        }
    }


    /**
     * xPos is the popup's absolute x, and setupView passes the screen width there.
     */
    private fun showPopupWindow(view: View, xPos: Int) {
        // Build the popup from its layout
        val popup = CustomPopup.PopupBuilder(this)
            .setLayoutRes(R.layout.popup_teacher_homework)
            .setWrapContent(true).create()

        // Get the button's location in the window
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val homeworkLayout = popup.findView(R.id.ll_homework)
        // Builds a bubble with corner radius 20 and a 10dp triangle on its top edge, shifted 32dp
        // in the negative direction from the edge's middle so it acts as a pointer.
        val materialShapeDrawable = createBackgroundDrawable(this) {
            backgroundViewRadius(20)
                .setTopEdge(
                    OffsetEdgeTreatment(
                        TriangleEdgeTreatment(
                            dp2px(10).toFloat(),
                            false
                        ),
                        -dp2px(32).toFloat()
                    )
                ).build()
        }

        materialShapeDrawable.fillColor = getColorStateList2(this, R.color.white)
        // Set fill style
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        // Elevation shadow
        materialShapeDrawable.elevation = dp2px(10).toFloat()
        materialShapeDrawable.setShadowColor(getColor(this, R.color.color_999999))
        homeworkLayout.background = materialShapeDrawable
        // Shown only to a teacher, and confirming the dialog calls commitExercise with allId and
        // the role.
        popup.findView(R.id.tv_popup_delete).apply {
            setVisibleOrGone(courseRole == "TEACHER")
            viewClickObservable().throttleClicks {
                CommonDialog.CommonDialogBuilder()
                    .setMessage("该操作不可逆,是否确认删除?")
                    .setConfirmListener { presenter?.commitExercise(allId, courseRole) }.show(
                        supportFragmentManager
                    )
            }
        }
        (popup.findView(R.id.tv_popup_text) as TextView).apply {
            // The tag holds the next status to send, so PENDING sends "DOING" and DOING sends
            // "TERMINAL", while any other status hides this entry.
            when (schoolworkStatus) {
                "DOING" -> {
                    text = "结束"
                    tag = "TERMINAL"
                }

                "PENDING" -> {
                    text = "进行中"
                    tag = "DOING"
                }

                else -> visibility = View.GONE
            }
            // Sends the tag chosen above and closes the popup right away, without waiting for the
            // presenter.
            viewClickObservable().throttleClicks {
                presenter?.updateStatus(allId, tag.toString(), courseRole)
                popup.dismiss()
            }
        }
        // Drop-down animation from the right
        popup.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)

        // With NO_GRAVITY the x and y are window coordinates: for a button whose top is at y 100px
        // and a dp2px(25) of 75px, the popup's top is placed at 175px.
        popup.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            xPos,
            location[1] + dp2px(25)
        )
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("课后习题")
        // Attaches the shared adapter with no-op callbacks for the two lambda parameters.
        mViewBinding.mRecyclerDetail.setupRecyclerView(adapter, {}, { _, _ -> })
        mViewBinding.qmuiTab.apply {
            // The indicator drawable is force-unwrapped, so a missing course_indicator resource
            // throws here.
            setIndicator(
                QMUITabIndicator(
                    ContextCompat.getDrawable(
                        this@T_ExercisesActivity,
                        R.drawable.course_indicator
                    )!!,
                    false,
                    true,
                    R.attr.course_detail_indictor_color
                )
            )

            // Applies applyTabStyle to the tab builder of qmuiTab.
            updateParentTabBuilder(::applyTabStyle)
        }

        topBarLayout.apply {
            // Hidden only for an assistant once the exercise has ended
            if (!(schoolworkStatus == "TERMINAL" && (courseRole == "ASSISTANT"))) {
                // Clicks are throttled and pass the button itself as the anchor view for the
                // popup's y position.
                moreButton = addRightImageButton(R.mipmap.icon_more, 0).apply {
                    viewClickObservable().throttleClicks {
                        showPopupWindow(it, QMUIDisplayHelper.getScreenWidth(this@T_ExercisesActivity))
                    }
                }
            }
        }
        // Added once here, and after that only its tag and the arrow icon change.
        adapter.addFooterView(footerView)
        footerView.viewClickObservable().throttleClicks {
            // Example: the first click sees "open", sets "close" and shows shrinkList with the
            // down arrow, and the next click restores dataList and the up arrow.
            if (it.tag == "open") {
                it.tag = "close"
                teacherDetail?.apply {
                    adapter.setNewData(this.shrinkList)
                    arrowView.setImageResource(R.mipmap.icon_arrow_down_one)
                }
            } else {
                it.tag = "open"
                teacherDetail?.apply {
                    adapter.setNewData(this.dataList)
                    arrowView.setImageResource(R.mipmap.icon_arrow_up)
                }
            }
        }
    }

    override fun showHomeWorkDetail(schoolwork: HomeWorkDetailEntity) {
    }

    override fun showTeacherHomeWork(homeWork: HomeWorkTeacherDetailEntity) {
        // The full list is shown again, so the footer state and the arrow are reset to "open" to
        // match it.
        adapter.setNewData(homeWork.dataList)
        footerView.tag = "open"
        arrowView.setImageResource(R.mipmap.icon_arrow_up)
        // The status is taken only from the first entry, so an empty dataList throws here. The
        // popup and the more button both read this value.
        schoolworkStatus =
            homeWork.dataList[0].schoolwork?.status
        // For non-teachers the more button shows only while the exercise has not ended
        if (courseRole != "TEACHER") {
            moreButton?.setVisibleOrGone(schoolworkStatus != "TERMINAL")
        }
        mViewBinding.mVpHomeWork.apply {
            // The pages and their titles both come from the response, and the tab titles are taken
            // from this adapter.
            adapter = HomePagerAdapter(
                supportFragmentManager,
                homeWork.fragments,
                homeWork.fragmentTile
            )
            // Setting the limit to the page count keeps every page alive while swiping between
            // them.
            offscreenPageLimit = homeWork.fragmentTile.size
        }
        // Binds the tabs to the pager only after its adapter exists.
        mViewBinding.qmuiTab.setupWithViewPager(mViewBinding.mVpHomeWork, true)
        // Stored last, and footer toggles read dataList and shrinkList from it.
        teacherDetail = homeWork
    }

    /**
     * Public entry for a reload: clears the page state registered under "TeacherHomeWorkFragment",
     * then repeats initData's request.
     */
    fun reloadData() {
        resetPageState("", "TeacherHomeWorkFragment")
        presenter?.loadTeacherHomeWorkDetail(
            type,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            replyId,
            courseRole,
            courseData,
            allId
        )
    }

    /**
     * Clears the same page state as reloadData and closes the screen without showing msg.
     */
    override fun showHomeWorkError(msg: String) {
        resetPageState("", "TeacherHomeWorkFragment")
        finish()
    }

    override fun showError(msg: String) {
    }

}

/*
 * Shows one school course's detail page and lets the user join the course as a self-selected
 * course or share it. The activity reads course ids, role and the joined flags from the launching
 * intent, asks the injected presenter to load the course, and fills the header and a four-tab
 * pager when the presenter calls back through CourseInfoView. A custom right-hand top-bar view
 * holds the join and share buttons. An AppBarLayout offset listener restyles that view, the back
 * icon and the status bar as the header collapses or expands. The joined flags and the last
 * collapse state are shared between the click handler, the presenter callbacks and
 * updateJoinButton.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySchoolCourseDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.SchoolCourseRightButtonBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ShareDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.sendRefreshEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.socialize.UMShareAPI

import app.classroom.contract.CourseInfoView
import app.di.DaggerAppComponent

class SchoolCourseDetailActivity :
    BaseMvpActivity<CourseDetailPresenter>(), CourseInfoView {

    /**
     * Inflated separately rather than found in the layout; it only appears on screen after
     * setupView adds its root to the top bar.
     */
    private val mRightView: SchoolCourseRightButtonBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Binds to the already-set content view through its R.id.rootView, so it is usable only after
     * the layout is in place.
     */
    private val mViewBinding by viewBinding(ActivitySchoolCourseDetailBinding::bind, R.id.rootView)
    private var classId = 0
 
    //是否折叠
    private var isCollapsed = false
 
    private var backButton: QMUIAlphaImageButton? = null
 
    /**
     * existsMission and existsSelect come from intent extras; the code treats the value 1 as
     * already joined and any other value as not joined.
     */
    private var existsMission = 0
    private var existsSelect = 0
    private var isPublic = 0
    private var courseId = 0
    /**
     * Null until showCourseDetail runs, so sharing before the detail loads builds a dialog with
     * null title, content and thumbnail.
     */
    private var detailParams: CourseDetailParams? = null
 
    private val tabTitles = arrayOf("简介", "目录", "数据", "问答")
 
    //课程权限 老师or学生
    private var courseRole = "STUDENT"
 
    /**
     * Sends whatever ids and role the fields hold at call time; if the intent extras are absent
     * they stay 0 and "STUDENT".
     */
    override fun initData() {
        presenter.loadCourseDetail(existsMission, classId, courseId, isPublic, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING)
        presenter.refreshCourse(courseId)
    }
 
    /**
     * Retries only the detail request; the refreshCourse call made in initData is not repeated.
     */
    override fun onRetry() {
        presenter.loadCourseDetail(existsMission, classId, courseId, isPublic, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }
 
    override fun initViews() {
        // Builds a fresh Dagger component and injects this activity, which is how presenter gets
        // set.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSchoolCourseDetailActivity(this)
    }
 
    override fun getLayoutResId(): Int {
        return R.layout.activity_school_course_detail
    }
 
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_32)
        // Without an "all_id" extra, classId, courseId, isPublic and courseRole keep their
        // defaults.
        intent.getParcelableExtra<ParamsEntity?>("all_id")?.let {
            isPublic = it.isPublic
            classId = it.classId
            courseRole = it.courseRole
            courseId = it.courseId
        }
        existsMission = intent.getIntExtra("existsMission", 0)
        existsSelect = intent.getIntExtra("existsSelect", 0)
        val sourceFlag = intent.getStringExtra("sourceFlag")
        // A null or unlisted sourceFlag leaves tagText exactly as the layout defines it.
        when (sourceFlag) {
            "SELF" -> {
                mViewBinding.tagText.text = "自建"
                mViewBinding.tagText.setTextColor(ContextCompat.getColor(this@SchoolCourseDetailActivity, R.color.color_ff8d27))
            }
            "PURCHASE" -> {
                mViewBinding.tagText.text = "引进"
                mViewBinding.tagText.setTextColor(ContextCompat.getColor(this@SchoolCourseDetailActivity, R.color.color_007bff))
            }
        }
 
        backButton = mViewBinding.topBar.addLeftBackImageButton()
        backButton?.setOnClickListener { finish() }
        // The right-hand view is 48dp tall with a 10dp right margin.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, QMUIDisplayHelper.dp2px(this@SchoolCourseDetailActivity, 48))
        lp.addRule(RelativeLayout.START_OF)
        lp.rightMargin = QMUIDisplayHelper.dp2px(this@SchoolCourseDetailActivity, 10)
        mViewBinding.topBar.addRightView(mRightView.root,
            R.id.btn_add_study, lp)
 
        // Both buttons share one throttled listener and are told apart by view id.
        multipleViewClicks(mRightView.btnJoinInCourse, mRightView.ibShapeCourse)
            .throttleClicks {
                when (it.id) {
                    // When either joined flag is 1, a click does nothing, so a joined course
                    // cannot be added twice from this button.
                    R.id.btn_joinIn_course -> {
                        //未加入课程
                        if (existsSelect != 1 && existsMission != 1) {
                            //加入课程
                            presenter.addUserCourse(courseId)
                        }
                    }
 
                    R.id.ib_shape_course -> {
                        // Share requests go to the presenter, which answers through
                        // showShareAddress.
                        presenter?.getShareInfo(courseId, courseRole)
                    }
                }
            }
 
        mViewBinding.collapsingTopBarLayout.run {
            setCollapsedTitleTextColor(ContextCompat.getColor(this@SchoolCourseDetailActivity, R.color.color_222222))
            setExpandedTitleColor(ContextCompat.getColor(this@SchoolCourseDetailActivity, R.color.color_222222))
        }
 
        // Collapse cut-off in pixels; for example, at a display density of 3, 113dp gives 339px,
        // so a verticalOffset of -400 counts as collapsed and -200 as expanded.
        val threshold = QMUIDisplayHelper.dp2px(this, 113)
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= threshold) {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
                backButton?.setImageResource(R.mipmap.icon_black_back)
                //分享
                mRightView.ibShapeCourse.setImageResource(R.mipmap.icon_share)
                // Runs on every offset change, which also records the collapse state that
                // showCourseJoined reuses.
                updateJoinButton(true)
            } else if (Math.abs(verticalOffset) < threshold) {
                // The expanded case pairs dark status-bar icons with the light-on-image back and
                // share icons.
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
                backButton?.setImageResource(R.drawable.qmui_icon_topbar_back)
                //分享
                mRightView.ibShapeCourse.setImageResource(R.mipmap.icon_share_one)
                updateJoinButton(false)
            }
        })
        //课程 未加入 默认值
        updateJoinButton(false)
 
    }
 
    @SuppressLint("SetTextI18n")
    override fun showCourseDetail(data: CourseDetailParams) {
        detailParams = data
        // The pager pages come from data.fragments, while the titles are always the four fixed
        // tabTitles.
        val adapter = HomePagerAdapter(supportFragmentManager, data.fragments)
        adapter.setTitles(tabTitles.toList())
        mViewBinding.courseViewPager.adapter = adapter
        // Keeps every tab in memory, since the limit equals the number of tabs.
        mViewBinding.courseViewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.tabLayout.setViewPager(mViewBinding.courseViewPager)
 
        mViewBinding.collapsingTopBarLayout.title = data.courseName
        loadImage(mViewBinding.backgroundImage, data.img, R.mipmap.icon_course_detail_header_bg)
        mViewBinding.classHourText.text = "${data.classHour}课时"
        mViewBinding.peopleNumText.text = data.stuNum.toString()
        // Shows the stored scan count plus one; a scan of 41 is displayed as 42.
        mViewBinding.browseNumText.text = (data.scan + 1).toString()
    }
 
    /**
     * msg is not used. For a mission course nothing changes, because its button already shows the
     * mission-joined state.
     */
    override fun showCourseJoined(msg: String) {
        //加入任务课程则不用更改,反之更改
        if (existsMission != 1) {
            // Setting this flag makes the next updateJoinButton draw the joined style and makes
            // later join clicks do nothing.
            existsSelect = 1
            ToastUtils.showShort("加入成功！请在“我的-自选”处查看课程")
            // Reuses the last recorded collapse state so the restyled button matches the header's
            // current position.
            updateJoinButton(isCollapsed)
            sendRefreshEvent("refresh_school_data", "refresh")
        }
    }
 
    /**
     * Forwards results to UMShareAPI so that share flows started from the dialog can receive their
     * outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this@SchoolCourseDetailActivity).onActivityResult(requestCode, resultCode, data)
    }
 
    /**
     * Called by the presenter with the link returned for the share request; the course name, intro
     * and image fill the rest of the dialog.
     */
    override fun showShareAddress(address: String) {
        ShareDialog.newInstance(WeeklyEntity().apply {
            weeklyReportSharePath = address
            shareTitle = detailParams?.courseName
            shareContent = detailParams?.intro
            shareThumb = detailParams?.img
        })
            .show(supportFragmentManager, "ShareDialog")
    }
 
    /**
     * @param isCollapsed:Boolean 是否折叠状态
     */
    private fun updateJoinButton(isCollapsed: Boolean) {
        // Remembers the state so showCourseJoined can redraw without waiting for another offset
        // change.
        this.isCollapsed = isCollapsed
        // Either flag being 1 selects the joined styling; only when both are not 1 does the button
        // offer to join.
        if (existsSelect == 1 || existsMission == 1) {
            //课程已加入状态
            when (isCollapsed) {
                true -> {
                    //灰色底
                    mRightView.btnJoinInCourse.setTextColor(getColorStateList2(this, R.color.color_666666))
                    mRightView.btnJoinInCourse.setStrokeData(dpToPx(this, 1),
                        getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_F6F6F6))
                    mRightView.btnJoinInCourse.setBgData(getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_F6F6F6))
                }
                false -> {
                    //透明底
                    mRightView.btnJoinInCourse.setStrokeData(dpToPx(this, 1), getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_F6F6F6))
                    mRightView.btnJoinInCourse.setTextColor(getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_F6F6F6))
                    mRightView.btnJoinInCourse.setBgData(getColorStateList2(this@SchoolCourseDetailActivity, R.color.translucent))
                }
            }
            // If both flags are 1, the mission label wins.
            mRightView.btnJoinInCourse.text = if (existsMission == 1) "已加入任务课程" else "已加入自选课程"
 
        } else {
            //课程未加入状态
            when (isCollapsed) {
                true -> {
                    //白底 007bff 蓝色
                    mRightView.btnJoinInCourse.setStrokeData(dpToPx(this, 1), getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_007bff))
                    mRightView.btnJoinInCourse.setBgData(getColorStateList2(this@SchoolCourseDetailActivity, R.color.white))
                    mRightView.btnJoinInCourse.setTextColor(getColorStateList2(this@SchoolCourseDetailActivity, R.color.color_007bff))
                }
                false -> {
                    //透明底
                    mRightView.btnJoinInCourse.setStrokeData(dpToPx(this, 1), getColorStateList2(this@SchoolCourseDetailActivity, R.color.white))
                    mRightView.btnJoinInCourse.setTextColor(getColorStateList2(this@SchoolCourseDetailActivity, R.color.white))
                    mRightView.btnJoinInCourse.setBgData(getColorStateList2(this@SchoolCourseDetailActivity, R.color.translucent))
                }
            }
            // Every course that is not yet joined gets the same label, whatever courseRole is.
            mRightView.btnJoinInCourse.text = "加入自选课程"
        }
    }
 
}

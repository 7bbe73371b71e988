/*
 * Builds the classroom screen: a ViewPager starts with a task page and a self-study page, bound to
 * a scaling tab layout. Selecting a page decides whether the scan icon or the management button
 * shows, and stores the page index in the scan icon's tag. A scan reads that tag to pick which
 * page's course list to search for the scanned course id. A "is_helper_teacher" event on
 * LiveEventBus appends a third, assistant page. initViews runs Dagger injection for this fragment,
 * and showCourseCount opens the course detail screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentClassroomBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CoursePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.di.DaggerAppComponent
import app.classroom.contract.CourseListView

class ClassRoomFragment : BaseMvpFragment<CoursePresenter>(), CourseListView {
    companion object {
        /**
         * Stores the starting page under "position_img", the same key mSelectItem reads back with
         * a default of 0.
         */
        fun newInstance(position: Int): ClassRoomFragment =
            ClassRoomFragment().apply {
                arguments = Bundle().apply {
                    putInt("position_img", position)
                }
            }
    }



    /**
     * Created on first use in initListeners, holding only the task and study fragments until the
     * assistant event replaces its list.
     */
    private val mAdapter by lazy {
        HomePagerAdapter(childFragmentManager, buildFragmentList())
    }
    /**
     * Lazy single instances, so each rebuild of the fragment list reuses the same fragments and
     * the scan handler reads the adapters the pager shows.
     */
    private val mTaskFragment by lazy {MyTaskFragment.create()}
    private val mAssistantTask by lazy {AssistantTaskFragment.newInstance()}
    private val mMyStudyFragment by lazy {MyStudyFragment.newInstance()}

    private val mClassRoomViewBinding:FragmentClassroomBinding by viewBinding(FragmentClassroomBinding::bind, R.id.rootView)
    override fun getLayoutResId() = R.layout.fragment_classroom
    private val tabTitles = arrayOf("任务","自选")
    private val mSelectItem by ExtraDelegate("position_img", 0)
    override fun loadData() {

    }


    /**
     * Returns a new list on every call, so the event handler can append the assistant fragment
     * without changing the list passed to the adapter earlier.
     */
    private fun buildFragmentList(): MutableList<Fragment> =
        mutableListOf<Fragment>().apply {
            add(mTaskFragment)
            add(mMyStudyFragment)
        }

    // 根据当前页切换扫码图标和管理按钮的显示
    private fun updateTabIndicator(position: Int) {
        mClassRoomViewBinding.ivSwitchModel.apply {
            // Pages 0 (tasks) and 2 (assistant) show the scan icon and page 1 shows the management
            // button. The tag keeps the page index for the scan handler.
            setVisibleOrGone(position == 0 || position == 2)
            tag = position
        }
        mClassRoomViewBinding.tvManagement.apply {
            setVisibleOrGone(position == 1)
        }
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectClassRoomFragment(this)
    }

    override fun initListeners() {
        // Sizes the spacer view to the status bar height, so the content sits below it.
        mClassRoomViewBinding.statusBarView.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(activity)
        mClassRoomViewBinding.myVp.apply {
            mAdapter.setTitles(tabTitles.asList())
            adapter = mAdapter
            currentItem = mSelectItem
            // A limit of 2 keeps all three pages alive once the assistant page is added, so their
            // adapters keep their loaded course data.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateTabIndicator(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // 为 ScaleTabLayout 绑定 ViewPager
        mClassRoomViewBinding.scalTabLayout.apply {
            setViewPager(mClassRoomViewBinding.myVp)
            // 设置当前选中的 tab
            setCurrentItem(mSelectItem)
        }

        // 扫码后按课程 id 在当前列表中查找课程及其角色
        mClassRoomViewBinding.ivSwitchModel.throttleClicks()
            .subscribeClick { view ->
                ScanKitUtil.instance.requestScanPermission( requireActivity())
                    .setOnScanListener { hmsScan ->
                        var courseEntity: CourseEntiy? = null
                        // The first callback turns the scanned course id into a role. It uses the
                        // matching course's courseRole, or "TEACHER" when the tag is 0 and
                        // "ASSISTANT" otherwise. For example, no match on page 0 gives "TEACHER".
                        // It also sets courseEntity, which the second callback reads.
                        ScanKitUtil.instance.connectProjection(hmsScan.originalValue,{ courseId ->
                            val courseList: List<CourseEntiy> = when (view.tag) {
                                0 -> mTaskFragment.mLinearAdapter.data
                                2 -> mAssistantTask.mAdapter.data
                                else -> mutableListOf()
                            }
                            // An empty list leaves courseEntity null, which leads to the toast
                            // below.
                            if (courseList.isNotEmpty()) {
                                courseEntity = courseList.find { it.id == courseId }
                            }

                            courseEntity?.courseRole ?: if (view.tag == 0) "TEACHER" else "ASSISTANT"
                        }) { type, courseId ->
                            if (type == "qrCode") {
                                // Only the "qrCode" type is handled. A null courseEntity means the
                                // id is not in the course list of the page that was showing.
                                if(courseEntity == null){
                                    ToastUtils.showShort("您当前没有该课程，请检查课程列表中是否存在？")
                                }else{
                                    // Courses found in the assistant list are also opened through
                                    // the task fragment.
                                    mTaskFragment.openCourseDetail(courseEntity!!)
                                }
                            }
                        }
                    }
            }

        mClassRoomViewBinding.tvManagement.setOnClickListener {
            launchActivity(requireActivity(), StudyCourseManaagementActivity::class.java)
        }

        // 初始化指示器状态
        updateTabIndicator(mSelectItem)

        LiveEventBus
            .get("is_helper_teacher", String::class.java)
            .observe(this@ClassRoomFragment, Observer<String> {
                // Adds the tab without selecting it. The titles are replaced with three entries,
                // the fragment list is rebuilt with the assistant page appended, and the adapter
                // is refreshed so the pager takes the new count.
                mClassRoomViewBinding.scalTabLayout.addTab("助教", false)
                mAdapter.apply {
                    setTitles(listOf("任务","自选","助教"))
                    setFragments(buildFragmentList().apply {
                        add(mAssistantTask)
                    })
                    notifyDataSetChanged()
                }
            })
    }

    override fun showCourses(data: List<CourseEntiy>) {

    }




    /**
     * Sends the count together with the video, name and picture fields to the detail screen. Any
     * field that is still null is passed as a null extra.
     */
    override fun showCourseCount(count: Int) {
        Intent(activity, CourseDetailActivity::class.java).apply {
            putExtra("scan_num",count)
            putExtra("video_src",videoSrc)
            putExtra("course_name",courseName)
            putExtra("course_pic",coursePic)
            startActivity(this)
        }
    }

    private var videoSrc: String? = null
    private var courseName: String? = null
    private var coursePic: String? = null
}

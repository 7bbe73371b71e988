/*
 * Shows a course's sign-in results as tabbed lists. initData reads the course id and status from
 * the intent, then asks the presenter for signDetail when status is 1 and for signEnd otherwise.
 * onRetry repeats that same choice. The presenter replies through showSignRecords, which rebuilds
 * the pager and tabs from the titles and fragments it receives. The search button posts the first
 * list's data under "course_data", then opens the student search screen with the course id.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SeacherSignEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherResultBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SignRecordPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import app.di.DaggerAppComponent
import app.classroom.contract.SignRecordView

/**
 * 老师端签到结果
 */
class TeacherResultActvity : BaseMvpActivity<SignRecordPresenter?>(), SignRecordView {

    private var courseId = 0
    private var status = 0
    /**
     * Read once, when the activity is created, and sent with every request.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()

    /**
     * Holds the fragments from the last non-empty reply, so the search button can reach the first
     * list's data.
     */
    private val signRecordFragments: MutableList<SignRecordListFragment> = ArrayList()
    private val viewBinding by viewBinding(ActivityTeacherResultBinding::bind, R.id.rootView)

    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_result
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectTeacherResultActvity(this)
    }

    override fun initData() {
        setTopBarTitleRes(R.string.text_179)
        //设置搜索点击事件
        topBarLayout.addRightImageButton(R.mipmap.icon_home_search, 0).setOnClickListener {
            //跳转所有学生搜索界面
            postEvent(
                SeacherSignEvent(if (signRecordFragments.isNotEmpty()) signRecordFragments[0].adapterData else ArrayList()),
                "course_data"
            )
            val intent = Intent(
                this@TeacherResultActvity,
                TeacherSearchSignStudentActivity::class.java
            )
            intent.putExtra("all_id", courseId)
            startActivity(intent)
        }
        // Both extras default to 0, and a status of 0 leads to the signEnd request.
        courseId = intent.getIntExtra("all_id", 0)
        status = intent.getIntExtra("status", 0)
        //请求签到数据
        if (status == 1) {
            mPresenter!!.signDetail(courseId, courseRole)
        } else {
            mPresenter!!.signEnd(courseId, courseRole)
        }
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {

    }

    /**
     * Uses the status stored in initData, so a retry repeats the request the screen first made.
     */
    protected override fun onRetry() {
        if (status == 1) {
            mPresenter!!.signDetail(courseId, courseRole)
        } else {
            mPresenter!!.signEnd(courseId, courseRole)
        }
    }

    override fun showSignRecords(
        title: List<String>,
        fragment: List<SignRecordListFragment>,
        data: List<SignEndEntity.ClassSignListBean>
    ) {
        // An empty reply keeps the previous fragments for search, yet the pager below is still
        // rebuilt with the empty list.
        if (fragment.isNotEmpty()) {
            signRecordFragments.clear()
            signRecordFragments.addAll(fragment)
        }
        // Clears the old tabs before a new adapter is attached, then binds the tabs to the pager
        // and selects the first tab.
        viewBinding.tabLayout.clearTabs()
        val adapter = HomePagerAdapter(supportFragmentManager, fragment)
        adapter.setTitles(title)
        viewBinding.contentViewPager.adapter = adapter
        // Sets the offscreen limit to the fragment count, so every tab's list stays alive. For
        // example, three tabs give a limit of 3.
        viewBinding.contentViewPager.offscreenPageLimit = fragment.size
        viewBinding.tabLayout.setViewPager(viewBinding.contentViewPager)
        viewBinding.tabLayout.setCurrentItem(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the fragment references after the activity is destroyed.
        signRecordFragments.clear()
    }
}

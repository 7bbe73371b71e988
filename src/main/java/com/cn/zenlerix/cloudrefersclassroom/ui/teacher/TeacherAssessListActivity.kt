/*
 * Shows a teacher's assessment list as three swipeable tabs, each backed by a
 * TeacherAllListFragment for the same course. The course id comes from the "course_id" intent
 * extra. It is also passed on to IssueAssessActivity when the top-bar text button is tapped. The
 * pager adapter is created lazily, so the fragments only see the course id if it is read from the
 * intent before the ViewPager first asks for its adapter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherAssessListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.di.DaggerAppComponent

class TeacherAssessListActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * Built on first access, and it reads courseId at that moment; setupView assigns courseId
     * before giving mAdapter to the ViewPager, otherwise every fragment would be created with 0.
     */
    private val mAdapter by lazy {
        HomePagerAdapter(supportFragmentManager, createFragments())
    }

    /**
     * Stays 0 until setupView reads the intent; 0 is also what it holds when the "course_id" extra
     * is absent.
     */
    private var courseId = 0

    private val mViewBinding: ActivityTeacherAssessListBinding by viewBinding(ActivityTeacherAssessListBinding::bind)

    /**
     * The list order must match the order of the three tabs in setupView, because tabs and pages
     * are linked by position; the second argument (-1, 0, 1) is passed through unchanged.
     */
    private fun createFragments(): MutableList<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(TeacherAllListFragment.newInstance(courseId, -1))
            add(TeacherAllListFragment.newInstance(courseId, 0))
            add(TeacherAllListFragment.newInstance(courseId, 1))
        }
    }

    /**
     * Builds a new Dagger component with a fresh NetworkModule and injects this activity from it.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build()
                .injectTeacherAssessListActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_assess_list
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle(getString(R.string.text_67))
        mTopBarLayout?.apply {
            // The click lambda reads courseId only when the button is tapped, so it sends the
            // intent value even though the handler is registered before courseId is set; the
            // subscription is added to mCompositeDisposable.
            addRightTextButton(R.string.text_137, 0).apply {
                setTextColor(getColor(this@TeacherAssessListActivity,R.color.color_007bff))
            }.viewClickObservable().throttleClicks {
                Intent(this@TeacherAssessListActivity, IssueAssessActivity::class.java).apply {
                    putExtra("course_id", courseId)
                }.let(this@TeacherAssessListActivity::startActivity)
            }.addToDisposable(mCompositeDisposable)
        }
        courseId = intent.getIntExtra("course_id", 0)
        // One builder is reused for all tabs, so colors and text are set again before each build;
        // the labels read All, In progress and Ended, in that order.
        val tabBuilder = mViewBinding.tabSegment.tabBuilder()
        mViewBinding.tabSegment.addTab(tabBuilder
                .setSelectColor(getColor(this, R.color.color_222222))
                .setNormalColor(getColor(this, R.color.color_666666))
                .setText("全部").build(this))
                .addTab(tabBuilder
                        .setSelectColor(getColor(this, R.color.color_222222))
                        .setNormalColor(getColor(this, R.color.color_666666))
                        .setText("进行中").build(this))
                .addTab(tabBuilder
                        .setSelectColor(getColor(this, R.color.color_222222))
                        .setNormalColor(getColor(this, R.color.color_666666))
                        .setText("已结束").build(this))

        mViewBinding.tabSegment.setIndicator(QMUITabIndicator(ContextCompat.getDrawable(this,R.drawable.course_indicator)!!,false,true,
                R.attr.course_detail_indictor_color))

        mViewBinding.viewPager.apply {
            adapter = mAdapter
            // Three pages never have more than two neighbours, so a limit of 3 keeps every
            // fragment alive while swiping.
            offscreenPageLimit = 3
        }
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)
    }

    /**
     * Left empty; the activity itself requests nothing.
     */
    override fun initData() {
    }
}

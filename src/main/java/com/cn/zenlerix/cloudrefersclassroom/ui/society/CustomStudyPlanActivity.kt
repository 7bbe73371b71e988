/*
 * Walks the user through setting up a study plan in a ViewPager whose pages come from plan
 * parameters that StudyPlanPresenter2 loads. initData asks the presenter for the parameters, and
 * onRetry repeats that request. The presenter then calls showStudyPlanParams, which installs a
 * HomePagerAdapter and a page listener. Each page change goes to updatePageIndicator, which
 * switches between the background image and the planStep view and decides whether the top bar's
 * previous-step button is visible. getStudyPlans and getFallbackList supply plan entries, adding
 * three default items when none are given.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanParams
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCustomStudyPlanBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyPlanPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import app.classroom.contract.StudyPlanView2
import app.di.DaggerAppComponent

/**
 * 定制个性化学习方案
 */
class CustomStudyPlanActivity :
    BaseMvpActivity<StudyPlanPresenter2>(), StudyPlanView2 {

    private val mViewBinding: ActivityCustomStudyPlanBinding by viewBinding(ActivityCustomStudyPlanBinding::bind, R.id.rootView)

    /**
     * Added to the top bar in setupView and hidden at first; updatePageIndicator shows it on
     * positions 2 and 3.
     */
    private var prevButton: Button? = null

    /**
     * Kept so that a later showStudyPlanParams call can remove the old listener before adding a
     * new one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private var courseData: ArrayList<CustomStudyPlanTwoEntity>? = null
    private var fallbackList: ArrayList<CustomStudyPlanTwoEntity>? = null

    /**
     * Each call reads "course_data" from the intent again and replaces courseData. When the extra
     * is missing or empty, three default entries with zero values are added, so the returned list
     * is never empty.
     */
    override fun getStudyPlans(): ArrayList<CustomStudyPlanTwoEntity>? {
        courseData = intent.getParcelableArrayListExtra<CustomStudyPlanTwoEntity>("course_data")
        if (courseData == null) {
            courseData = arrayListOf()
        }
        if (courseData!!.isEmpty()) {
            courseData!!.add(CustomStudyPlanTwoEntity("课程内容", "", "", 0, 0, 0))
            courseData!!.add(CustomStudyPlanTwoEntity("试题练习", "", "", 0, 0, 0))
            courseData!!.add(CustomStudyPlanTwoEntity("试卷模拟考试", "", "", 0, 0, 0))
        }
        return courseData
    }

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        presenter?.loadPlanParams()
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCustomStudyPlanActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_custom_study_plan
    }

    /**
     * Sets up the top bar: the left close button finishes the activity, the background is made
     * fully transparent, and a hidden previous-step text button is added.
     */
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("制定进阶学习")
        topBarLayout.removeAllLeftViews()
        topBarLayout.addLeftImageButton(R.mipmap.icon_login_close, 0)
                .setOnClickListener { this@CustomStudyPlanActivity.finish() }
        topBarLayout.setBackgroundAlpha(0)
        prevButton = topBarLayout.addRightTextButton("上一步", 0)
        prevButton!!.setTextColor(ContextCompat.getColor(this, R.color.color_007bff))
        prevButton!!.visibility = View.GONE
        // Steps back one page without animation; the button is shown on positions 2 and 3, so the
        // target page becomes 1 or 2.
        prevButton?.setOnClickListener {
            val currentPosition = mViewBinding.studyCustomVp.currentItem
            mViewBinding.studyCustomVp.setCurrentItem(currentPosition - 1,false)
        }
    }

    /**
     * Unlike getStudyPlans, this list is created once and filled with the three defaults only
     * while it is empty, so repeated calls return the same instance.
     */
    fun getFallbackList() : ArrayList<CustomStudyPlanTwoEntity>? {
        if(fallbackList == null) {
            fallbackList = arrayListOf()
        }
        if(fallbackList!!.isEmpty()) {
            fallbackList!!.add(CustomStudyPlanTwoEntity("课程内容", "", "", 0, 0, 0))
            fallbackList!!.add(CustomStudyPlanTwoEntity("试题练习", "", "", 0, 0, 0))
            fallbackList!!.add(CustomStudyPlanTwoEntity("试卷模拟考试", "", "", 0, 0, 0))
        }
        return fallbackList
    }

    /**
     * Jumps without animation; a changed position still triggers onPageSelected, which updates the
     * indicator.
     */
    fun setCurrentPage(currentItem: Int) {
        mViewBinding.studyCustomVp.setCurrentItem(currentItem,false)
    }

    override fun showStudyPlans(entity: List<CustomStudyPlanTwoEntity>) {
    }

    /**
     * The adapter is rebuilt from entity.list on every call, so a retry starts again at page 0.
     */
    override fun showStudyPlanParams(entity: StudyPlanParams) {
        val mAdapter =
            HomePagerAdapter(supportFragmentManager, entity.list)
        mViewBinding.studyCustomVp.adapter = mAdapter
        mViewBinding.studyCustomVp.currentItem = 0
        // Keeps five pages on each side of the current one, so positions 0 to 4 all stay loaded
        // together.
        mViewBinding.studyCustomVp.offscreenPageLimit = 5
        // Removing the previous listener first stops repeated calls from stacking listeners that
        // would each run updatePageIndicator.
        pageChangeListener?.let { mViewBinding.studyCustomVp.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                //Page状态改变事件
                this@CustomStudyPlanActivity.updatePageIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        mViewBinding.studyCustomVp.addOnPageChangeListener(pageChangeListener!!)
    }

    /**
     * Maps the page position to the header state. Positions 0 and 4 show ivBg, with a
     * right-aligned round image or a full-width double-circle image. Positions 1 to 3 hide ivBg
     * and show planStep at that position, and only 2 and 3 show the previous-step button. Other
     * positions leave everything unchanged.
     */
    private fun updatePageIndicator(position: Int) {
        when (position) {
            0 -> {
                mViewBinding.ivBg.visibility = View.VISIBLE
                prevButton?.visibility = View.GONE
                mViewBinding.planStep.visibility = View.INVISIBLE
                val params =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                // Fresh LayoutParams drop any earlier rules, so the right alignment is added again
                // each time page 0 is shown.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                mViewBinding.ivBg.layoutParams = params
                mViewBinding.ivBg.setImageResource(R.mipmap.icon_custom_study_round_circle)
            }
            1 -> {
                prevButton?.visibility = View.GONE
                mViewBinding.ivBg.visibility = View.INVISIBLE
                mViewBinding.planStep.visibility = View.VISIBLE
                mViewBinding.planStep.setPos(position)
            }
            2, 3 -> {
                prevButton?.visibility = View.VISIBLE
                mViewBinding.ivBg.visibility = View.INVISIBLE
                mViewBinding.planStep.visibility = View.VISIBLE
                mViewBinding.planStep.setPos(position)
            }
            4 -> {
                mViewBinding.ivBg.visibility = View.VISIBLE
                prevButton?.visibility = View.GONE
                mViewBinding.planStep.visibility = View.INVISIBLE
                val params =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                mViewBinding.ivBg.layoutParams = params
                mViewBinding.ivBg.setImageResource(R.mipmap.icon_custom_study_double_circle)
            }
            else -> {/* do nothing*/
            }
        }
    }
}

/*
 * Shows one practice paper: its title and description at the top, a two-page pager with an
 * analysis page and a practice-condition page, and a button that starts answering the paper.
 * Intent extras and the session course id are read into fields. The lazily created pager adapter
 * builds both fragments from these fields the first time setupView assigns it. The tab strip is
 * built by hand in the same order as the fragments, so tab index and page index match, and
 * selectConditionTab relies on that order to jump to the second page.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityPracticePaperDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.EmptyPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.di.DaggerAppComponent

/**
 * 测试包含分析和练习情况。
 */
class PracticePaperDetailActivity : BaseMvpActivity<EmptyPresenter2>() {

    /**
     * Read from the session once, when the activity object is created, not each time a fragment is
     * built.
     */
    private val courseId = UserSession.getInstance().courseId
    /**
     * Paper id from the extra "paperId", 0 when absent; it goes to both fragments and to the
     * answer screen.
     */
    private val mPaperId: Int by ExtraDelegate("paperId", 0)
    private val mTitle: String by ExtraDelegate("title", "")
    private val mContent: String by ExtraDelegate("content", "")
    /**
     * Used as the initial pager index, not as a count: 0 opens the analysis page and 1 opens the
     * practice-condition page.
     */
    private val mPracticeNum: Int by ExtraDelegate("practiceNum", 0)
    private val mPageAdapter by lazy { HomePagerAdapter(supportFragmentManager, createFragments()) }

    override fun getLayoutResId() = R.layout.activity_practice_paper_detail

    /**
     * List order is page order: index 0 is analysis and index 1 is practice condition, matching
     * the tabs added in setupView.
     */
    private fun createFragments(): List<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(ItemAnalyzeFragment.newInstance(mPaperId))
            add(PracticeConditionFragment.newInstance(mPaperId, courseId))
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectPracticePaperDetailActivity(this)
    }

    /**
     * Binds lazily, on first access, to the view with id rootView.
     */
    private val mViewBinding by viewBinding(ActivityPracticePaperDetailBinding::bind, R.id.rootView)
    override fun setupView(
        mRootView: View,
        savedInstanceState: Bundle?
    ) {
        setTopBarTitle(getString(R.string.text_237))
        mViewBinding.tvName.text = mTitle
        // An empty description falls back to a fixed placeholder text.
        if (mContent.isNotEmpty()) mViewBinding.tvExam.text = mContent else mViewBinding.tvExam.text = "暂无说明"
        val viewPager = mViewBinding.vp
        viewPager.adapter = mPageAdapter
        // The false argument skips the scroll animation; ViewPager clamps an out-of-range
        // practiceNum, such as 5, to the last page.
        viewPager.setCurrentItem(mPracticeNum, false)
        // Throttling keeps rapid taps from opening several answer screens; the subscription is
        // tied to mCompositeDisposable so it ends with the activity.
        mViewBinding.btnStart.viewClickObservable().throttleClicks {
            val courseData = UnAnsweredEvent(0, mPaperId)
            YzPullEvent.event("exercise_virtual", "", mPaperId)
            val intent = Intent(this, UnAnsweredActivity::class.java)
            // The event carries the paper id under course_data, together with the isPractice flag
            // set to 1.
            intent.putExtra("course_data", courseData)
            intent.putExtra("isPractice",1)
            startActivity(intent)
        }.addToDisposable(mCompositeDisposable)
        val segment = mViewBinding.qmuiTab
        val builder = segment.tabBuilder()
        val commonTab = builder.setSelectColor(getColorCompat(R.color.color_222222))
            .setNormalColor(getColorCompat(R.color.color_CCCCCC))
            .setText(getString(R.string.text_152))
            .build(this)
        val practiceTab =
            builder.setSelectColor(getColorCompat(R.color.color_222222))
                .setNormalColor(getColorCompat(R.color.color_CCCCCC))
                .setText("练习情况")
                .build(this)
        val drawable = ContextCompat.getDrawable(this, R.drawable.select_round_size_47)
        val indicator = QMUITabIndicator(drawable!!, false, true, R.attr.course_detail_indictor_color)
        with(segment) {
            setIndicator(indicator)
            addTab(commonTab)
                .addTab(practiceTab)
            // The false argument keeps the two tabs added above instead of taking titles from the
            // pager adapter, and links tab selection to page swipes in both directions.
            setupWithViewPager(mViewBinding.vp, false)
        }

    }

    /**
     * Switches without animation to page 1, the practice-condition fragment; it needs setupView to
     * have run so the pager has its adapter.
     */
    fun selectConditionTab(){
        mViewBinding.vp.setCurrentItem(1,false)
    }
}

/*
 * Shows a course's wrong-question book: the presenter loads a CuoTiBenEntity for the chosen
 * mastery status and calls back showMistakeItem, which fills both a list and a tag cloud and
 * updates the three counters. The ViewPager holds blank fragments and only drives the tabs; page
 * selection toggles between the RecyclerView (page 0) and the tag cloud (page 1), both of which
 * sit outside the pager. The status field is shared state: the filter boxes set it, and every
 * reload (filter tap, retry, the "refresh" event) and the detail screen opened by an item click
 * read it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCuotibenBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.WrongQuestionPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CuoTiBenAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TextTagsAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getAppColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import app.di.DaggerAppComponent
import app.classroom.contract.MistakeBookView
import java.util.concurrent.TimeUnit

class WrongBookActivity : BaseMvpActivity<WrongQuestionPresenter2>(), MistakeBookView {
    private var tagAdapter: TextTagsAdapter? = null
    /**
     * Last selected pager page; showMistakeItem reads it to decide whether to attach the new tag
     * adapter at once.
     */
    private var pageIndex: Int = 0
    private var courseId = 0
    /**
     * Keeps the most recent entity per status string, overwritten on each load for that status.
     */
    private val entityMap = mutableMapOf<String,CuoTiBenEntity>()
    private val adapter by lazy {
        CuoTiBenAdapter(mutableListOf())
    }
    /**
     * Read once when the activity is constructed, so every load uses this value for the activity's
     * lifetime.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Holds "ALL", "MASTERED" or "NO_MASTER"; starts as "ALL" so the first load shows every
     * question.
     */
    private var status = "ALL"

    private val binding by viewBinding(ActivityCuotibenBinding::bind)
    /**
     * Both pages are empty fragments and exist so the tab segment has two tabs with these titles.
     */
    private val pagerAdapter by lazy {
        val fragmentManager = supportFragmentManager
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(Fragment())
        fragments.add(Fragment())
        val titles = listOf("知识点分布", "词云")
        HomePagerAdapter(fragmentManager, fragments, titles)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_cuotiben
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectWrongBookActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_82)

        // 设置 RecyclerView
        binding.cuotiRecycler.layoutManager = LinearLayoutManager(this)
        binding.cuotiRecycler.setupRecyclerView(adapter, {}, { _, _ -> })

        // 配置 Tab Segment
        binding.tabSegment.apply {
            setIndicator(
                com.qmuiteam.qmui.widget.tab.QMUITabIndicator(
                    ContextCompat.getDrawable(this@WrongBookActivity, R.drawable.course_indicator)!!,
                    false,true, R.attr.course_detail_indictor_color
                )
            )
            updateParentTabBuilder {
                initTabColors(it)
            }
        }

        // 配置 ViewPager
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // tagAdapter stays null until the first showMistakeItem call; if data arrives later
            // while on page 1, showMistakeItem attaches it then.
            override fun onPageSelected(position: Int) {
                setCurrentPage(position)
                if (position==1){
                    binding.tagCloud.adapter = tagAdapter
                }
                binding.cuotiRecycler.setVisibleOrGone(position==0)
                binding.tagCloud.setVisibleOrGone(position==1)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Tabs are built from the pager, so their count and titles follow pagerAdapter.
        binding.tabSegment.setupWithViewPager(binding.viewPager, true)

        // 设置适配器空视图
        adapter.emptyView = emptyView

        // 设置列表点击监听
        courseId = intent.getIntExtra("course_id",0)
        adapter.quickEntityStream()
            .throttleClicksWithUnit({ item: QuickEntity<CuoTiBenEntity.WeakLedgeListBean> ->
                YzPullEvent.event("exercise_wrong",item.entity!!.name,courseId)
                // The detail screen receives the current filter status plus the item's name and
                // ledgeId, so it opens with the same filter.
                startActivity(Intent(this, CuoTiBenListActivity::class.java).apply {
                    putExtra("course_status",status)
                    putExtra("all_id",item.entity.name)
                    putExtra("know_ledge_id",item.entity.ledgeId)
                })
            }, 50, TimeUnit.MILLISECONDS).addToDisposable(mCompositeDisposable)
        // 按掌握状态筛选
        multipleViewClicks(binding.zongBox,binding.yiBox,binding.weiBox)
            .throttleClicks {
                // Only box_wei and box_yi map to specific statuses; any other id, which here is
                // zongBox, falls back to "ALL".
                status = when(it.id){
                    R.id.box_wei -> "NO_MASTER"
                    R.id.box_yi -> "MASTERED"
                    else -> "ALL"
                }
                // Highlight the box first, then reload; the list changes only when the presenter
                // calls showMistakeItem.
                updateBoxColors(it.id)
                presenter?.loadWrongQuestions(courseRole,courseId,status)
            }
    }

    override fun onRetry() {
        // Retries with the current filter, not the default.
        presenter.loadWrongQuestions(courseRole,courseId,status)
    }

    override fun initData() {
        presenter.loadWrongQuestions(courseRole,courseId,status)
        // Sticky observation also delivers the last posted "refresh" value, if one exists, as soon
        // as it registers, so a second load can follow right after the one above.
        LiveEventBus.get("refresh", String::class.java).observeSticky(this) {
            presenter.loadWrongQuestions(courseRole,courseId,status)
        }
    }

    /**
     * Every box is reset to its unselected colour before the tapped one is given its selected
     * colour; an id matching no box leaves all three unselected.
     */
    fun updateBoxColors(viewId: Int) {
        binding.zongBox.setBackgroundColor(getAppColor(R.color.color_总题数))
        binding.weiBox.setBackgroundColor(getAppColor(R.color.color_未掌握))
        binding.yiBox.setBackgroundColor(getAppColor(R.color.color_已掌握))
        when (viewId) {
            R.id.box_zong -> binding.zongBox.setBackgroundColor(getAppColor(R.color.color_总题数_选中))
            R.id.box_yi -> binding.yiBox.setBackgroundColor(getAppColor(R.color.color_已掌握_选中))
            R.id.box_wei -> binding.weiBox.setBackgroundColor(getAppColor(R.color.color_未掌握_选中))
        }
    }


    /**
     * 记录当前页面位置
     */
    fun setCurrentPage(position: Int) {
        pageIndex = position
    }

    /**
     * status is the filter the data was loaded for and becomes the key in entityMap.
     */
    override fun showMistakeItem(entity: CuoTiBenEntity, status: String) {
        adapter.apply {
            emptyView = this@WrongBookActivity.emptyView
            // Replaces the whole list with this response's weak knowledge points.
            setNewData(entity.weakLedgeList)
        }
        // A new tag adapter is built for each response, so the tag cloud never holds data from an
        // older filter.
        tagAdapter = TextTagsAdapter(entity.weakLedgeList,courseId)
        // While the cloud page is showing, the new adapter is swapped in directly. Visibility is
        // flipped and then set back, so the view ends as it was before.
        if (pageIndex==1){
            binding.tagCloud.adapter = tagAdapter
            val visible = binding.tagCloud.visibility==View.VISIBLE
            binding.tagCloud.setVisibleOrGone(visible.not())
            binding.tagCloud.setVisibleOrGone(visible)
        }
        entityMap[status] = entity
        binding.yiText.text = "${entity.gotCount}"
        binding.weiText.text = "${entity.unGotCount}"
        // The total goes through String.format with %d, while the other two counts use string
        // templates; all three show a plain integer.
        binding.zongText.text = String.format("%d",entity.total)
    }

    /**
     * 初始化Tab颜色
     */
    private fun initTabColors(builder: QMUITabBuilder) {
        // Applied through updateParentTabBuilder, so the colours affect tabs created after this
        // call, including those from setupWithViewPager.
        builder.setSelectColor(getAppColor( R.color.color_222222)).setNormalColor(getAppColor( R.color.color_666666))
    }

    companion object {
    }
}

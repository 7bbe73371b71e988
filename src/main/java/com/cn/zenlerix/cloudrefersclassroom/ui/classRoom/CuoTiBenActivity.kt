/*
 * Shows a course's wrong-answer notebook: weak knowledge points appear either as a list or as a
 * tag cloud, alongside mastered, unmastered and total counts. The presenter's a fetches data with
 * the course role and course id on load, on init and on every sticky "refresh" event. The
 * presenter's f refetches with a status filter when one of the three count views is tapped.
 * showEntity fills both the list adapter and a freshly built tag adapter. courseStatus is shared
 * by the filter handler and the item-click handler: it records the last chosen filter and is
 * handed to CuoTiBenListActivity together with the tapped point.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCuotibenBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CuoTiBenPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CuoTiBenAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TextTagsAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.adapterClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserRoleUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.colorOf
import com.cn.zenlerix.cloudrefersclassroom.utilts.merge
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.CuotibenItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import contract.CuoTiBenView
import injection.ActivityInjector

/**
 * 错题本界面
 */

class CuoTiBenActivity : BaseMvpActivity<CuoTiBenPresenter>(), CuoTiBenView {
    /**
     * True while the tag cloud is shown instead of the list. The switch button flips it, and
     * showEntity reads it to decide whether to attach the new tag adapter at once.
     */
    private var tagMode = false
    /**
     * Stays 0 until initView reads the "course_id" extra, which also yields 0 when the extra is
     * absent.
     */
    private var courseId = 0
    private val mAdapter: CuoTiBenAdapter by lazy { CuoTiBenAdapter(ArrayList()) }
    /**
     * Read once when the activity is constructed, so the same role goes into every presenter call
     * for the life of this screen.
     */
    private val mCourseRole = UserRoleUtil.getInstance().getCourseRole()
    /**
     * Holds the last filter chosen among "ALL", "MASTERED" and "NO_MASTER". It starts as
     * "NO_MASTER" until a count view is tapped, and is forwarded as "course_status" on item
     * clicks.
     */
    private var courseStatus = "NO_MASTER"
    private val mViewBinding: ActivityCuotibenBinding by viewBinding(ActivityCuotibenBinding::bind)

    /**
     * Icon placed on the switch button while in tag mode, next to the text that offers a return to
     * the list.
     */
    private val mTagList: Drawable? by lazy {
        ContextCompat.getDrawable(
            this,
            R.mipmap.icon_danlieliebiao
        )
    }
    /**
     * Icon placed on the switch button while in list mode, next to the text that offers the tag
     * cloud.
     */
    private val mTagCircle: Drawable? by lazy {
        ContextCompat.getDrawable(
            this,
            R.mipmap.icon_ciyuntu
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_cuotiben
    /**
     * Replaced on every showEntity call and null until the first result arrives.
     */
    private var tagAdapter: TextTagsAdapter? = null
    override fun loadData() {
        mPresenter.a(mCourseRole, courseId)
    }

    /**
     * Fetches once, then observes "refresh" stickily, so an event posted earlier also triggers a
     * fetch once the observer is active. Each later post refetches with the current courseId.
     */
    override fun initData() {
        mPresenter.a(mCourseRole, courseId)
        LiveEventBus.get("refresh", String::class.java)
            .observeSticky(this, Observer<String> {
                mPresenter.a(mCourseRole, courseId)
            })
    }

    override fun injectDependencies() {
        ActivityInjector.builder().activityModule(
            ActivityModule()
        ).build().inject(this)
    }

    override fun initView(mRootView: View, savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.text_82)
        with(mViewBinding.mRecyclerCuotiBen) {
            layoutManager = LinearLayoutManager(this@CuoTiBenActivity)
            setupRecycler(mAdapter, {}, { _, _ -> })
            //添加item分割线
            addItemDecoration(
                CuotibenItemDecoration.Builder()
                    .setColor(ContextCompat.getColor(this@CuoTiBenActivity, R.color.color_666666))
                    .setSize(20)
                    .build()
            )
        }
        mAdapter.emptyView = mEmptyView

        // 在列表和词云之间切换
        mViewBinding.tvSwitchMode.setOnClickListener {
            // Example: from list mode, a tap sets tagMode to true, hides the recycler, shows the
            // tag view and relabels the button "列表" with mTagList. A second tap reverses each
            // step.
            tagMode = !tagMode
            mViewBinding.mRecyclerCuotiBen.setVisible(!tagMode)
            mViewBinding.tagView.setVisible(tagMode)
            with(it as TextView) {
                text = if (tagMode) "列表" else "词云"
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (tagMode) mTagList else mTagCircle,
                    null,
                    null,
                    null
                )
            }
            // The tag view receives the adapter only when it becomes visible. showEntity covers
            // results that arrive while it is already visible.
            if (tagMode) {
                mViewBinding.tagView.adapter = tagAdapter
            }
        }
        kotlin.run {
            courseId = intent.getIntExtra("course_id", 0)
            // Each adapter click logs an "exercise_wrong" event with the point's name and opens
            // the detail list. entity!! throws if a click carries no entity. The subscription is
            // disposed with mCompositeDisposable.
            mAdapter.adapterClicks().subscribeEvent {
                //点击了某一个知识点
                YzPullEvent.event("exercise_wrong", it.entity!!.name, courseId)
                // The name is sent as "all_id" and the ledgeId as "know_ledge_id". courseStatus
                // carries the filter in force at the moment of the click.
                startActivity(
                    Intent(this, CuoTiBenListActivity::class.java)
                        .putExtra("course_status", courseStatus)
                        .putExtra("all_id", it.entity.name)
                        .putExtra("know_ledge_id", it.entity.ledgeId)
                )
            }.addTo(mCompositeDisposable)
        }


        kotlin.run {
            val views = arrayOf<View>(
                mViewBinding.qmuiProgress,
                mViewBinding.sketchGotCount,
                mViewBinding.sketchUnGotCount
            )
            // Clicks on the three views arrive in one stream and are told apart by id. Each branch
            // stores the filter, asks the presenter's f for that status, colours the tapped view
            // 007bff and sets the others to 0C0C0C. The total count and its label always share one
            // highlight.
            views.merge().subscribeEvent(
                view@{
                    when (it.id) {
                        R.id.qmui_progress -> {
                            courseStatus = "ALL"
                            mPresenter?.f(mCourseRole, courseId, "ALL")
                            with(mViewBinding) {
                                sketchGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                sketchUnGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                tvTotalCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_007bff))
                                tvTotalLabel.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_007bff))
                            }
                        }
                        R.id.sketch_gotCount -> {
                            courseStatus = "MASTERED"
                            mPresenter?.f(mCourseRole, courseId, "MASTERED")
                            with(mViewBinding) {
                                sketchGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_007bff))
                                sketchUnGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                tvTotalCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                tvTotalLabel.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                            }
                        }
                        R.id.sketch_unGotCount -> {
                            courseStatus = "NO_MASTER"
                            mPresenter?.f(mCourseRole, courseId, "NO_MASTER")
                            with(mViewBinding) {
                                sketchGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                sketchUnGotCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_007bff))
                                tvTotalCount.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                                tvTotalLabel.setTextColor(this@CuoTiBenActivity.colorOf(R.color.color_0C0C0C))
                            }
                        }
                    }
                }
            )
        }
    }

    override fun showEntity(entity: CuoTiBenEntity) {
        // The same weakLedgeList backs both the list adapter and the tag adapter built just below.
        mAdapter.setNewData(entity.weakLedgeList)
        // A fresh tag adapter is built for every result. In tag mode the tag view receives it at
        // once, otherwise the next time tag mode is entered.
        tagAdapter = TextTagsAdapter(entity.weakLedgeList, courseId)
        if (tagMode) mViewBinding.tagView.adapter = tagAdapter
        with(mViewBinding) {
            // Example: total 10, gotCount 6 and unGotCount 4 give the ring a maximum of 10 and a
            // progress of 4, set without animation, so it shows the unmastered share. The total
            // text then reads "10".
            sketchGotCount.setProgressValue(entity.gotCount)
            sketchUnGotCount.setProgressValue(entity.unGotCount)
            tvTotalCount.text = String.format("%d", entity.total)
            qmuiProgress.apply {
                setMaxValue(entity.total)
                setProgress(entity.unGotCount, false)
            }
        }
    }
}

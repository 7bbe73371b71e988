/*
 * Loads a list of knowledge points for the session's task, role and course through the presenter,
 * then lets the user choose points for a practice or selection flow. showKnowledge fills the main
 * list, the horizontal hot list and the side letter bar. Clicks on either list toggle a point's
 * select flag and record its id in selectedIds. The confirm button filters allKnowledge by name
 * into shownList and the adapter. In practice mode a row click starts practice at once; otherwise
 * the top-right button posts a KnowledgePointEvent and finishes.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityKnowledgeChoiceBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.KnowledgePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.KnowledgeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.KnowledgeHotAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SpecialPracticeActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.gavin.com.library.StickyDecoration
import com.gavin.com.library.listener.GroupListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import app.di.DaggerAppComponent
import app.classroom.contract.KnowledgeView
import event.KnowledgePointEvent

import java.util.Locale

/**
 * 初始化数据[initData]
 * 给view赋值[setupView]
 * 显示知识点[showKnowledge]
 */
class KnowledgeChoiceActivity : BaseMvpActivity<KnowledgePresenter>(), KnowledgeView {

    /**
     * Read once when the activity is built, so onRetry and initData send the same session values.
     */
    private val courseId = UserSession.getInstance().getCourseId()

    /**
     * Both key and value are the knowledge id, so putting the same id twice leaves one entry.
     */
    private var selectedIds = SparseIntArray()        //当前选中知识点列表

    private val courseRole = UserSession.getInstance().getCourseRole()


    private val taskId = UserSession.getInstance().getTaskId()


    /**
     * 老师所有的知识点
     * */
    private val allKnowledge = arrayListOf<TeacherKnowledgeEntity.LedgeListBean>()


    /**
     * 1 专项练习
     * */
    private val practiceFlag by ExtraDelegate("all_id", 0)



    private val hotAdapter by lazy { KnowledgeHotAdapter() }



    private val adapter by lazy { KnowledgeAdapter() }


    /**
     * 当前列表
     * */
    private var shownList = arrayListOf<TeacherKnowledgeEntity.LedgeListBean>()


    /**
     * Reloads with the same three ids that initData uses.
     */
    override fun onRetry() {
        super.onRetry()
        presenter.loadKnowledgeTree(taskId, courseRole, courseId)
    }


    /**
     * shownList and the adapter get the same ledgeList, so group names line up with rows.
     * allKnowledge keeps the full list that search filters from.
     */
    override fun showKnowledge(date: TeacherKnowledgeEntity) {
        // shownList, allKnowledge and the adapter are appended to or replaced with the same
        // ledgeList.
        shownList.addAll(date.ledgeList)

        adapter.setNewData(date.ledgeList)

        allKnowledge.addAll(date.ledgeList)

        // The hot list has its own source, hostLedgeList; its selections reach selectedIds but not
        // the main list's rows.
        hotAdapter.setNewData(date.hostLedgeList)

        // The letter bar gets the same rows as the adapter, so each letter maps to an adapter
        // position.
        mViewBinding.mSideIndexbar.setSourceDatas(date.ledgeList)


    }


    /**
     *@param curLedge   当前知识点,为null则为点击顶部右侧按钮
     * */
    private fun startPractice(curLedge: TeacherKnowledgeEntity.LedgeListBean?) {
        // The selected ids are copied into an IntArray on the main thread. The event then carries
        // a snapshot, not the live selectedIds.
        val ids = IntArray(selectedIds.size()) { index -> selectedIds.valueAt(index) }
        // init builds the event and result receives it as its receiver, which is why the event is
        // taken from this.
        runInBackground(
                mCompositeDisposable,
                init = {
                    KnowledgePointEvent(ids, curLedge)
                },
                result = {
                    val event = this
                    if (practiceFlag == 1) {
                        // entity is non-null here because the null call comes only from the
                        // top-right button, which setupView adds only when practiceFlag is below
                        // 1.
                        YzPullEvent.event("exercise_special", event.entity!!.name, courseId)
                        val intent = Intent(this@KnowledgeChoiceActivity, SpecialPracticeActivity::class.java)
                        intent.putExtra("type", 1)
                        intent.putExtra("course_name", "专项练习")
                        // The practice screen gets the clicked point's id only; the collected ids
                        // are not passed on this path.
                        intent.putExtra("know_ledge_id", event.entity.id)
                        startActivity(intent)
                    } else {
                        // The event carries both the id snapshot and curLedge back under this key
                        // before the screen closes.
                        postEvent(event, "know_ledge_id")
                        finish()
                    }

                }

        )
    }


    /**
     * 热门菜单点击事件
     * */
    private val onHotItemChildClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    -> Unit = { _, _, position ->
        hotAdapter.getItem(position)!!.apply {
            // setData replaces the row at position so the adapter redraws its new select state.
            select = !select
            hotAdapter.setData(position, this)

            if (select) {
                // The same id may also be selected from the main list. Put keeps it once, and
                // delete clears it only when the main list does not show it selected.
                selectedIds.put(this.id, this.id)
            } else if (allKnowledge.none { it.id == this.id && it.select }) {
                selectedIds.delete(this.id)
            }

        }
    }

    /**
     * 列表item点击事件
     * */
    private val onKnowledgeItemClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    -> Unit = { _, _, position ->

        if (practiceFlag == 1) {
            // In practice mode a click starts practice with that row and does not toggle its
            // selection.
            startPractice(adapter.getItem(position))
        } else {
            adapter.getItem(position)!!.run {
                // Unlike the hot list, unselecting here deletes the id even if the hot list still
                // shows it selected.
                select = !select
                adapter.setData(position, this)

                if (this.select) {
                    selectedIds.put(this.id, this.id)
                } else {
                    selectedIds.delete(this.id)
                }

            }
        }

    }


    override fun initData() {
        // Uses the same three session values as onRetry.
        presenter.loadKnowledgeTree(taskId, courseRole, courseId)
    }

    override fun initViews() {
        // Builds the component and injects this activity, which is how the presenter used by
        // initData and onRetry is supplied.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectKnowledgeChoiceActivity(this)

    }

    private val mViewBinding: ActivityKnowledgeChoiceBinding by viewBinding(ActivityKnowledgeChoiceBinding::bind)

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_135)

        // practiceFlag defaults to 0 from the "all_id" extra; only values below 1 get the
        // top-right button and the hot section, so practice mode has neither.
        if (practiceFlag < 1) {
            topBar.addRightTextButton(getString(R.string.text_97), 0)
                    .apply {
                        setTextColor(getResColor(R.color.black))
                        throttleClicks(viewClickObservable(this)) { startPractice(null) }
                    }

            mViewBinding.tvHotKnowledge.setVisibleOrGone(true)

            mViewBinding.mRecyclerBotKnowledge.setVisibleOrGone(true)

        }


        mViewBinding.mRecyclerBotKnowledge
                .apply {
                    setupRecyclerView(
                            hotAdapter,
                            {},
                            { _, _ -> },
                            false
                    )
                    // Set after setupRecyclerView, so this horizontal manager is the one the hot
                    // list ends up with.
                    layoutManager = LinearLayoutManager(this@KnowledgeChoiceActivity, LinearLayoutManager.HORIZONTAL, false)
                }

        // One manager is shared by the main list and the letter bar, letting the bar move the list
        // it indexes.
        val layoutManager = LinearLayoutManager(this)

        /**
         * 这个分类的回调
         * */
        val groupListener = object : GroupListener {
            override fun getGroupName(position: Int): String? {
                // Group names come from shownList, which must hold the same rows, in the same
                // order, as the adapter. Positions past its end get no header.
                return if (shownList.size > position) {
                    // firstWord of the row is the header text for that position.
                    shownList[position].firstWord
                } else
                    null
            }
        }

        /***
         * 处理吸附效果
         */
        val decoration = StickyDecoration.Builder
                .init(groupListener)
                .setGroupBackground(ContextCompat.getColor(this, R.color.color_F5F5F5))
                .setGroupHeight(QMUIDisplayHelper.dp2px(this, 35))
                .setGroupTextColor(ContextCompat.getColor(this, R.color.color_999999))
                .setGroupTextSize(QMUIDisplayHelper.sp2px(this, 18))
                .setTextSideMargin(QMUIDisplayHelper.dp2px(this, 15))
                .setDivideColor(ContextCompat.getColor(this, R.color.underline))
                .setDivideHeight(1)
                .build()


        mViewBinding.mRecyclerKnowledgeList
                .apply {
                    setupRecyclerView(
                            this@KnowledgeChoiceActivity.adapter,
                            {},
                            { _, _ -> },
                            false
                    )
                    this.layoutManager = layoutManager
                    this.addItemDecoration(decoration)
                }


        // The shared emptyView appears when a load or a search leaves the adapter with no rows.
        adapter.emptyView = emptyView


        // The bar shows the touched letter on btnChar while the user drags.
        mViewBinding.mSideIndexbar
                .setPreviewButton(mViewBinding.btnChar)
        mViewBinding.mSideIndexbar.setLayoutManager(layoutManager)

        // Hot rows react to child-view clicks, while main rows react to whole-item clicks.
        hotAdapter.setOnItemChildClickListener(onHotItemChildClick)

        adapter.setOnItemClickListener(onKnowledgeItemClick)

        throttleClicks(viewClickObservable(mViewBinding.btnConfirm)) {
            // Nothing to search before showKnowledge has run or when it delivered no rows.
            if (allKnowledge.isEmpty()) return@throttleClicks

            // The query is read and trimmed once, before the filter runs, so later typing does not
            // change this search.
            val query = mViewBinding.editSearch.text.toString().trim()

            // An empty query yields allKnowledge unfiltered; result then refills shownList before
            // the adapter and letter bar, keeping group names aligned with rows.
            runInBackground(
                    mCompositeDisposable,
                    init = {
                        // 按名称过滤知识点,不区分大小写
                        if (query.isNotEmpty()) {

                            // Both sides are lowercased with Locale.ROOT, so a query "Frac"
                            // becomes "frac" and matches a name "Fractions" lowercased to
                            // "fractions".
                            arrayListOf<TeacherKnowledgeEntity.LedgeListBean>()
                                    .apply {
                                        allKnowledge.indices
                                                .forEach { index ->
                                                    if (allKnowledge[index].name
                                                                    .lowercase(Locale.ROOT)
                                                                    .contains(query.lowercase(Locale.ROOT))
                                                    ) {
                                                        // Matches keep their order from allKnowledge, so
                                                        // letter groups stay in the original sequence.
                                                        add(allKnowledge[index])
                                                    }

                                                }
                                    }


                        } else allKnowledge

                    },
                    result = {
                        shownList.clear()
                        shownList.addAll(this)
                        adapter.setNewData(this)
                        mViewBinding.mSideIndexbar.setSourceDatas(this)
                    }
            )


        }
    }


    override fun getSelectedPositions(): SparseIntArray {
        // Ids passed in under "know_ledge_id" are merged into selectedIds on every call; a
        // repeated id stays one entry, and a missing extra adds nothing.
        intent.getIntArrayExtra("know_ledge_id")
                ?.forEach {
                    selectedIds.put(it, it)
                }
        // Returns the live array, so later clicks change what the caller holds.
        return selectedIds
    }

    /**
     * The layout must contain every view that mViewBinding binds through
     * ActivityKnowledgeChoiceBinding::bind.
     */
    override fun getLayoutResId() = R.layout.activity_knowledge_choice

}

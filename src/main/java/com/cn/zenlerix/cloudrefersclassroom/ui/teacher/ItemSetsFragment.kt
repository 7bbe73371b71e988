/*
 * Lists a course's questions page by page so a teacher can pick them into an exam paper, filtered
 * by question type, difficulty and knowledge points, and keeps a running tally of the picked
 * questions on a floating cart view. Type and difficulty filters share one selector panel.
 * Choosing an item resets paging to page 1 and asks the presenter for that page. Knowledge point
 * ids arrive back from KnowledgeChoiceActivity through a LiveEventBus event. Toggling a row's add
 * button, or receiving a "refresh" event, goes through updateSelectionStats, which keeps the
 * per-type counters and the selectedIds/selectedPositions maps in step and redraws the cart
 * labels. Preview posts the whole selection as a QuestionSetData before opening
 * ShiJuanYuLanActivity, and resetStatus clears all of it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ZhiShiDianHeNanDuXuanZeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityShitizujuanBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionListPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ShiTiZuJuanAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ZhiShiDianHeNanDuXuanZeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import com.cn.zenlerix.cloudrefersclassroom.widget.SelectTab
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import app.classroom.contract.PracticeListView
import app.di.DaggerAppComponent
import event.KnowledgePointEvent
import event.QuestionSetData
import event.RefreshEvent2
import kotlin.math.abs
import kotlin.math.sqrt

class ItemSetsFragment : BaseMvpFragment<QuestionListPresenter2>(), PracticeListView, View.OnClickListener {

    companion object {
        /**
         * Stores courseId under "course_id", the same key the courseId property's ExtraDelegate
         * reads back.
         */
        fun newInstance(courseId: Int): ItemSetsFragment {
            val fragment = ItemSetsFragment()
            val bundle = Bundle()
            bundle.putInt("course_id", courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Total number of questions currently picked. It is clamped at zero on removal and drives the
     * cart's slide in/out and its count label.
     */
    private var addedCount = 0
    private var singleChoiceCount = 0
    private var multiChoiceCount = 0
    private var judgeCount = 0
    private var shortAnswerCount = 0
    private var fillBlankCount = 0
    /**
     * Ids of the chosen filter items, sent as type and level with every page request. 0 is the id
     * of the "全部" entry in both filter lists, so the initial request is unfiltered.
     */
    private var questionTypeId = 0
    private var difficultyId = 0
    /**
     * Stays null until a "know_ledge_id" event arrives. It is passed to every page request and
     * handed to KnowledgeChoiceActivity when that tab is tapped.
     */
    private var knowledgePointIds: IntArray? = null
    /**
     * 1-based page index. Every filter change resets it to 1; load-more pre-increments it.
     */
    private var page = 1

    private val courseId: Int by ExtraDelegate("course_id", 0)
    private val questionAdapter by lazy { ShiTiZuJuanAdapter() }

    private val listAdapterUtils by lazy { AdapterUtil<ShiTiListEntity>() }

    // 题型筛选面板标识
    private val typeTabId: Int = 1118546

    // 难度筛选面板标识
    private val difficultyTabId: Int = 1118547

    /**
     * Index into the list from buildTypeItems of the last chosen type, or -1 if none. It is used
     * to mark that item as selected when the panel is rebuilt.
     */
    private var typePosition: Int = -1

    /**
     * Same as typePosition, but for the list from buildDifficultyItems.
     */
    private var difficultyPosition: Int = -1

    /**
     * Output buffer for PathMeasure.getPosTan, holding x at index 0 and y at index 1. Every
     * animation frame writes into this same array.
     */
    private val tmpPosition = FloatArray(2)

    private val selectorAdapter by lazy { ZhiShiDianHeNanDuXuanZeAdapter() }

    //记录选中的题目ID
    private val selectedIds = SparseIntArray()

    //记录选中的题目在列表中的位置
    private val selectedPositions = SparseIntArray()

    /**
     * The binding is taken from the view whose id is R.id.mQMUIRelativaLayout inside this
     * fragment's layout.
     */
    private val binding: ActivityShitizujuanBinding by viewBinding(
        ActivityShitizujuanBinding::bind,
        R.id.mQMUIRelativaLayout
    )

    /**
     * Read once when the fragment is constructed and sent unchanged with every page request.
     */
    private var courseRole: String = UserSession.getInstance().courseRole

    // 执行抛物线动画
    private fun animateAddToCart(tvAdd: TextView) {
        // The flying dot is a 20dp image added to mRelativeLayout only for the flight;
        // onAnimationEnd removes it again.
        val redPoint = ImageView(activity)
        redPoint.setImageResource(R.drawable.shape_shitizujuan_red_point)
        val lp = ViewGroup.LayoutParams(QMUIDisplayHelper.dp2px(activity, 20), QMUIDisplayHelper.dp2px(activity, 20))
        redPoint.layoutParams = lp
        binding.mRelativeLayout.addView(redPoint)
        val parentCoordinate = IntArray(2)
        binding.mRelativeLayout.getLocationInWindow(parentCoordinate)
        val startCoordinate = IntArray(2)
        tvAdd.getLocationInWindow(startCoordinate)
        val endCoordinate = IntArray(2)
        binding.mShoppingCardView.relative_bottom.getLocationInWindow(endCoordinate)
        // Both ends are converted from window coordinates to coordinates relative to
        // binding.mRelativeLayout, because the dot is added there and positioned by translation from that
        // layout's origin.
        val startX = startCoordinate[0] - parentCoordinate[0]
        val startY = startCoordinate[1] - parentCoordinate[1]
        // The end point is the cart's relative_bottom position plus a fixed horizontal offset of
        // 86.5, which makes endX a Float.
        val endX = endCoordinate[0] - parentCoordinate[0] + 86.5f
        val endY = endCoordinate[1] - parentCoordinate[1]

        val path = Path()
        path.moveTo(startX.toFloat(), startY.toFloat())
        // The control point sits at the midpoint x and at the start y. The dot therefore leaves
        // level with the add button and bends toward the cart end point.
        path.quadTo(
            (startX + endX) / 2,
            startY.toFloat(),
            endX.toFloat(),
            endY.toFloat()
        )
        val pathMeasure = PathMeasure(path, false)
        // Animated values run from 0 to the arc length, so each value is a distance along the path
        // that moveRedPoint can turn into a point.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)

        val xDistance = abs(startX - endX)
        val yDistance = abs(startY - endY)
        // Duration scales with the straight-line distance. For example, dx 300 and dy 400 give 500
        // px, and 500 * 0.3 gives 150 ms.
        val distance = sqrt((xDistance * xDistance + yDistance * yDistance).toDouble())
        valueAnimator.duration = (distance * 0.3).toInt().toLong()
        valueAnimator.start()
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
            moveRedPoint(pathMeasure, this@ItemSetsFragment, redPoint, animation)
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // addedCount was already incremented before the flight began, so the count label
            // catches up with the new total once the dot lands.
            override fun onAnimationEnd(animation: Animator) {
                binding.mRelativeLayout.removeView(redPoint)
                binding.mShoppingCardView.getmTvShiTiShu().text = String.format("%d", addedCount)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * 移动
     */
    private fun moveRedPoint(
        pathMeasure: PathMeasure,
        fragment: ItemSetsFragment,
        redPoint: ImageView,
        animation: ValueAnimator,
    ) {
        // getPosTan fills tmpPosition with the point at this distance along the path. Setting that
        // point as the translation moves the dot along the parent-relative coordinates the path
        // was built from.
        val value = animation.animatedValue as Float // 在PathMeasure上获取对应点的坐标
        pathMeasure.getPosTan(value, fragment.tmpPosition, null)
        redPoint.translationX = fragment.tmpPosition[0]
        redPoint.translationY = fragment.tmpPosition[1]

    }

    /**
     * 显示或隐藏题型选择和难度选择面板
     */
    private fun setPanelsVisible(show: Boolean) {
        // The panel list and the dimming background are always shown or hidden together. Tapping
        // viewBg hides both again through onClick.
        if (show) {
            binding.mRecyclerType.visibility = View.VISIBLE
            binding.viewBg.visibility = View.VISIBLE
        } else {
            binding.mRecyclerType.visibility = View.GONE
            binding.viewBg.visibility = View.GONE
        }
    }

    /**
     * 创建难度
     */
    private fun buildDifficultyItems(): List<ZhiShiDianHeNanDuXuanZeEntity> {
        // Item ids 0–4 become difficultyId when chosen. The list is rebuilt on each open, so at
        // most the one entry at difficultyPosition is marked; for example, 2 marks "初级".
        val list = mutableListOf<ZhiShiDianHeNanDuXuanZeEntity>()
        list.add(ZhiShiDianHeNanDuXuanZeEntity("全部", 0))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("新手", 1))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("初级", 2))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("中级", 3))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("高级", 4))
        if (difficultyPosition != -1) {
            val data = list[difficultyPosition]
            data.select = true
            list[difficultyPosition] = data
        }
        return list
    }

    /**
     * 创建题型
     */
    private fun buildTypeItems(): List<ZhiShiDianHeNanDuXuanZeEntity> {
        // Ids 1–5 match the type codes counted in updateSelectionStats: 1 single choice, 2
        // multiple choice, 3 true/false, 4 fill-in-the-blank, 5 short answer. Id 0 means all
        // types.
        val list = mutableListOf<ZhiShiDianHeNanDuXuanZeEntity>()
        list.add(ZhiShiDianHeNanDuXuanZeEntity("全部", 0))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("单选题", 1))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("多选题", 2))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("判断题", 3))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("填空题", 4))
        list.add(ZhiShiDianHeNanDuXuanZeEntity("简答题", 5))
        if (typePosition != -1) {
            val data = list[typePosition]
            data.select = true
            list[typePosition] = data
        }
        return list
    }

    private fun bindListeners() {
        binding.viewBg.setOnClickListener(this)

        binding.mLinearTop.setmOnClickListener(object : SelectTab.OnTabActionListener {
            override fun onClick(v: View?) {
                // The type and difficulty tabs open the shared selector panel. The knowledge-point
                // tab opens KnowledgeChoiceActivity with the current ids, and its result comes
                // back through the "know_ledge_id" event below.
                when (v!!.id) {
                    R.id.tv_tixing -> {
                        showSelectorPopup(typeTabId)
                    }
                    R.id.tv_nandu -> {
                        showSelectorPopup(difficultyTabId)
                    }
                    R.id.tv_zhishidian -> {
                        //选取知识点
                        val intent = Intent(activity, KnowledgeChoiceActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        intent.putExtra("know_ledge_id", knowledgePointIds)
                        startActivity(intent)
                    }
                }
            }

            // Cancelling only hides the panel; no filter changes and nothing is reloaded.
            override fun cancel() {
                setPanelsVisible(false)

            }
        })

        // btn_item_preview is nullable here, so the preview listener is attached only when that
        // view exists.
        binding.mShoppingCardView.btn_item_preview?.setOnClickListener(this)

        //使用LiveEventBus来监听事件数据，当有数据发过来的时候就会回调onChanged函数
        LiveEventBus.get("refresh", RefreshEvent2::class.java).observe(this, Observer<RefreshEvent2> { event ->
            if (questionAdapter.data.isNotEmpty()) {
                binding.mShoppingCardView.clearAnimation()
                if (event!!.isAdd) {
                    // Unlike the row button, this path shows the cart by setting its visibility
                    // directly, with no slide or flying dot.
                    addedCount++
                    updateSelectionStats(event.isAdd, event.type, event.questionId, event.position)
                    binding.mShoppingCardView.visibility = View.VISIBLE
                } else {
                    addedCount--
                    if (addedCount <= 0) {
                        addedCount = 0
                    }
                    updateSelectionStats(event.isAdd, event.type, event.questionId, event.position)

                    // Hiding the cart depends on selectedIds being empty, not on addedCount.
                    if (selectedIds.size() <= 0) {
                        binding.mShoppingCardView.visibility = View.GONE
                    }
                }
                // event.position is used as an index into the adapter's current list. That row's
                // flag is set to event.isAdd and redrawn through setData.
                val data = questionAdapter.getItem(event.position)
                data!!.addZuJuan = event.isAdd
                questionAdapter.setData(event.position, data)
            }
        })


        //选中知识点
        LiveEventBus.get("know_ledge_id", KnowledgePointEvent::class.java)
            .observe(this, Observer<KnowledgePointEvent> { event ->
                knowledgePointIds = event!!.knowledgeIds
                page = 1

                presenter.loadQuestionPage(
                    courseId = courseId,
                    type = questionTypeId,
                    level = difficultyId,
                    ledgeIds = knowledgePointIds,
                    pageIndex = page,
                    courseRole = courseRole,
                    status = RxSchedulers.LoadingStatus.PAGE_LOADING,
                    isLoading = false
                )
            })


    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The guard stops getItem from being called when the list has no data.
        if (questionAdapter.data.isEmpty()) {
            return
        }
        val data = questionAdapter.getItem(position)
        when (view.id) {
            R.id.rootView -> {

                // Opens the detail screen with the question id, its type description, its current
                // added flag and its list position.
                val intent = Intent(activity, ShiTiDetailActivity::class.java)
                intent.putExtra("question_id", data!!.questionId)
                intent.putExtra("title", data.typeDesc)
                intent.putExtra("addZuJuan", data.addZuJuan)
                intent.putExtra("position", position)
                startActivity(intent)
            }

            R.id.tv_add_remove -> {
                // The branch reads the flag before it is flipped. Removal decrements and slides
                // the cart out when the count reaches 0; adding increments, slides the cart in on
                // the first pick and flies a dot from this row's button.
                if (data!!.addZuJuan) {
                    addedCount--
                    if (addedCount <= 0) {
                        addedCount = 0
                        QMUIViewHelper.slideOut(
                            binding.mShoppingCardView, 1000,
                            null, true, QMUIDirection.RIGHT_TO_LEFT
                        )
                    }
                } else {
                    addedCount++
                    if (addedCount == 1) {
                        QMUIViewHelper.slideIn(
                            binding.mShoppingCardView, 1000,
                            null, true, QMUIDirection.LEFT_TO_RIGHT
                        )
                    }

                    val tvAdd =
                        questionAdapter.getViewByPosition(binding.mRecyclerZuJuan, position, R.id.tv_add_remove)

                    animateAddToCart(tvAdd as TextView)
                }

                // Flipping the flag before updateSelectionStats means it receives the new state.
                // For example, a row that was not added arrives as true and is counted and
                // recorded.
                data.addZuJuan = !data.addZuJuan

                //1单选题、2多选题、3判断题、4填空题、5简答题

                updateSelectionStats(data.addZuJuan, data.type, data.questionId, position)

                questionAdapter.setData(position, data)
            }
        }
    }

    /**
     * 筛选数据
     * @param selectorType Int typeTabId 或 difficultyTabId
     */
    private fun showSelectorPopup(selectorType: Int) {
        setPanelsVisible(true)
        // Paging restarts on selection, not when the panel opens. The item listener is replaced
        // on every open so it captures the current selectorType.
        if (selectorType == typeTabId) {
            // A selectorType that matches neither id leaves the panel showing its previous items.
            selectorAdapter.setNewData(buildTypeItems())
        } else if (selectorType == difficultyTabId) {
            selectorAdapter.setNewData(buildDifficultyItems())
        }
        binding.mRecyclerType.adapter = selectorAdapter
        selectorAdapter.setOnItemClickListener { adapter, view, position ->
            onSelectorItemClick(selectorType, adapter, view, position)
        }
    }


    /**
     * 问题处理
     * @param selectorType Int 面板类型
     * @param adapter BaseQuickAdapter<*, *> 面板
     * @param view View 面板代表的view
     * @param position Int 面板下面的item
     */
    private fun onSelectorItemClick(
        selectorType: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The panel closes and the page resets before anything else, even if the method returns
        // early below.
        setPanelsVisible(false)
        page = 1

        val data = selectorAdapter.getItem(position)
        if (selectorType == typeTabId) {
            questionTypeId = data!!.id
            typePosition = position
            // Without the tab's textView, the new filter id and position are stored, but
            // clearSelectedTabs and the reload are skipped.
            if (binding.mLinearTop.textView == null) {
                return
            }
            // Choosing "全部" restores the tab's default label from a string resource instead of
            // showing the item name.
            if (data.name == "全部") {
                binding.mLinearTop.textView.text = getString(R.string.text_107)
            } else {
                binding.mLinearTop.textView.text = data.name
            }
        } else if (selectorType == difficultyTabId) {
            difficultyId = data!!.id
            difficultyPosition = position
            if (binding.mLinearTop.textView == null) {
                return
            }
            if (data.name == "全部") {
                binding.mLinearTop.textView.text = getString(R.string.text_108)
            } else {
                binding.mLinearTop.textView.text = data.name
            }

        }

        // Tab highlights are cleared, then page 1 is requested with every current filter and
        // PAGE_LOADING.
        binding.mLinearTop.clearSelectedTabs()
        presenter.loadQuestionPage(
            courseId = courseId,
            type = questionTypeId,
            level = difficultyId,
            ledgeIds = knowledgePointIds,
            pageIndex = page,
            courseRole = courseRole,
            status = RxSchedulers.LoadingStatus.PAGE_LOADING,
            isLoading = true
        )
    }


    override fun getLayoutResId() = R.layout.activity_shitizujuan

    override fun initViews() {
        // Builds a new app component with a fresh NetworkModule on each call and injects this
        // fragment through it.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectItemSetsFragment(this)
    }

    override fun initListeners() {

        // The question list is set up with empty item and click callbacks; row clicks are handled
        // by the child-click listener below.
        binding.mRecyclerZuJuan.setupRecyclerView(questionAdapter, {}, { _, _ -> })

        // Load-more pre-increments page, so the first load-more asks for page 2 with the same
        // filters and the LOADING_MORE status.
        questionAdapter.setupLoadMore(requireContext(), binding.mRecyclerZuJuan) {
            presenter.loadQuestionPage(
                courseId = courseId,
                type = questionTypeId,
                level = difficultyId,
                ledgeIds = knowledgePointIds,
                pageIndex = ++page,
                courseRole = courseRole,
                status = RxSchedulers.LoadingStatus.LOADING_MORE,
                isLoading = false
            )
        }
        //设置加载更多样式
        questionAdapter.setLoadMoreView(CustomLoadMoreView())

        // Child clicks on rootView and tv_add_remove are both routed through onItemChildClick.
        questionAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        bindListeners()
    }

    override fun loadData() {
        // The first request uses whatever filters are set. Initially these are type 0, level 0,
        // null knowledge ids and page 1.
        presenter.loadQuestionPage(
            courseId = courseId,
            type = questionTypeId,
            level = difficultyId,
            ledgeIds = knowledgePointIds,
            pageIndex = page,
            courseRole = courseRole,
            status = RxSchedulers.LoadingStatus.PAGE_LOADING,
            isLoading = false
        )

    }

    override fun showPracticeList(date: BaseSecondEntity<ShiTiListEntity>) {

        // Each page result is handed to listAdapterUtils together with the question adapter.
        listAdapterUtils.bind(questionAdapter, date)
    }

    /**
     * 清除已选记录，回复到未选择状态
     */
    fun resetStatus() {
        // All per-type counters, the total and both selection maps go back to zero or empty,
        // matching a list in which no row is marked as added.
        singleChoiceCount = 0
        judgeCount = 0
        multiChoiceCount = 0
        shortAnswerCount = 0
        fillBlankCount = 0
        addedCount = 0
        selectedIds.clear()
        selectedPositions.clear()
        // The cart slides out regardless of its current state. The listener's callbacks do
        // nothing.
        QMUIViewHelper.slideOut(
            binding.mShoppingCardView, 1000,
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            }, true, QMUIDirection.RIGHT_TO_LEFT
        )

        // Flags are cleared on the main thread on the adapter's own list, and the list is then
        // handed back through setNewData to redraw.
        runInBackground(mCompositeDisposable, {
            questionAdapter.data
        }) {
            indices.forEach {
                this[it].addZuJuan = false
            }
            questionAdapter.setNewData(this)

        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Tapping the dim background hides the panel and resets the top tab selection.
            R.id.view_bg -> {
                setPanelsVisible(false)
                binding.mLinearTop.resetSelection()
            }

            R.id.btn_item_preview -> {
                // Preview needs at least one picked question; otherwise a toast is shown and
                // nothing is posted.
                if (selectedIds.size() <= 0) {
                    ToastUtils.showShort("请先选择试题加入！")
                    return
                }
                val selectedId = IntArray(selectedIds.size())
                // SparseIntArray keeps its keys in ascending order, and this loop reads them
                // backwards, so the ids come out in descending order. For example, picks 3, 12 and
                // 7 give [12, 7, 3].
                for (i in selectedIds.size() - 1 downTo 0) {
                    selectedId[selectedIds.size() - 1 - i] = selectedIds.valueAt(i)
                }
                // The event is posted under "savePosition" before the preview activity starts. Its
                // counts are ordered single, multi, true/false, short answer, fill-in-the-blank,
                // which differs from the type-code order.
                postEvent(
                    QuestionSetData(
                        singleChoiceCount,
                        multiChoiceCount,
                        judgeCount,
                        shortAnswerCount,
                        fillBlankCount,
                        selectedPositions,
                        selectedId
                    ), "savePosition"
                )
                val intent = Intent(activity, ShiJuanYuLanActivity::class.java)
                intent.putExtra("course_id", courseId)
                startActivity(intent)
            }
        }

    }

    private fun updateSelectionStats(selected: Boolean, type: Int, id: Int, position: Int) {
        //1单选题、2多选题、3判断题、4填空题、5简答题
        if (selected) {
            when (type) {
                1 -> {
                    singleChoiceCount++
                }
                2 -> {
                    multiChoiceCount++
                }
                3 -> {
                    judgeCount++
                }
                4 -> {
                    fillBlankCount++
                }
                5 -> {
                    shortAnswerCount++
                }
                else -> {}
            }
            // Both maps are keyed by question id, and selectedIds stores the id as its own value.
            // Adding the same id twice keeps one map entry while the type counter still rises
            // twice.
            selectedIds.put(id, id)
            selectedPositions.put(id, position)
        } else {
            // Each decrement is clamped at zero, so removing a question that was never counted
            // cannot make a counter negative.
            when (type) {
                1 -> {
                    singleChoiceCount--
                    if (singleChoiceCount <= 0) {
                        singleChoiceCount = 0
                    }
                }
                2 -> {
                    multiChoiceCount--
                    if (multiChoiceCount <= 0) {
                        multiChoiceCount = 0
                    }
                }
                3 -> {
                    judgeCount--
                    if (judgeCount <= 0) {
                        judgeCount = 0
                    }
                }
                4 -> {
                    fillBlankCount--
                    if (fillBlankCount <= 0) {
                        fillBlankCount = 0
                    }
                }
                5 -> {
                    shortAnswerCount--
                    if (shortAnswerCount <= 0) {
                        shortAnswerCount = 0
                    }
                }
                else -> {}
            }
            selectedIds.delete(id)
            selectedPositions.delete(id)
        }
        // The labels redrawn here are single choice, multiple choice, fill-in-the-blank, the total
        // sentence and the count badge; the true/false and short-answer counters are not shown
        // here.
        binding.mShoppingCardView.tv_danxuan.text =
            String.format(getString(R.string.text_110) + ":%d", singleChoiceCount)
        binding.mShoppingCardView.tv_duoxuan.text =
            String.format(getString(R.string.text_117) + ":%d", multiChoiceCount)
        binding.mShoppingCardView.tv_tiankong.text =
            String.format(getString(R.string.text_118) + ":%d", fillBlankCount)
        binding.mShoppingCardView.tv_total.text =
            String.format("已添加%d题到组卷中", addedCount)
        binding.mShoppingCardView.getmTvShiTiShu().text = String.format("%d", addedCount)
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出时清除已保存的组卷数据
        if (selectedIds.size() > 0) {
            MmkvStore.remove("question_save_data")
        }
    }

    override fun onStart() {
        super.onStart()
        // With no knowledge points chosen, the knowledge-point tab is returned to its inactive
        // look each time the fragment starts.
        if (knowledgePointIds != null && knowledgePointIds!!.isNotEmpty()) {
            //选过知识点了，不用再恢复
        } else {
            binding.mLinearTop.setKnowledgePointInactive()
        }

    }

    /**
     * Returns the live selectedIds map itself, keyed and valued by question id.
     */
    override fun getAnswerStates(): SparseIntArray = selectedIds

}

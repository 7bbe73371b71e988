/*
 * Shows one course catalogue resource at a time, with a side drawer listing the catalogue,
 * previous/next buttons, and note and question dialogs in the top bar. `catalogBehavior` holds the
 * active content behavior, reached through `getBehavior()`, which renders into `rtlContent`. Every
 * switch of resource runs through `loadSourceData`: it saves progress on the outgoing item,
 * switches and re-attaches the behavior, requests evaluation data for the new node and rebuilds
 * the drawer list. `currentIndex`, `currentEntity` and `entityList` hold the position state that
 * this switching reads and updates. Lifecycle callbacks, activity results and configuration
 * changes are forwarded to whichever behavior is active.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import model.CatalogueNode
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySourcesShowBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutSourcesRightViewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.SourceNoteDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.SourceQuestionDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SourcesShowPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.LevelOneItem
import com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog.QuickCatalogBehavior
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.QuickCatalogAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AfterClassUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.EvalQuestionView
import java.lang.ref.WeakReference
import me.jessyan.autosize.internal.CancelAdapt
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisible

class SourcesShowActivity : BaseMvpActivity<SourcesShowPresenter>(), CancelAdapt, EvalQuestionView {
    private val viewBinding by viewBinding(ActivitySourcesShowBinding::bind)
    private val rightViewBinding by viewBinding<LayoutSourcesRightViewBinding>(CreateMethod.INFLATE)
    /**
     * The adapter starts with an empty list, and its rows are filled later by `setNewData`.
     * `courseRole` is read when the adapter is first accessed.
     */
    private val quickAdapter by lazy {
        val entities = mutableListOf<MultiItemEntity>()
        QuickCatalogAdapter(entities, courseRole)
    }
    /**
     * Being lazy, it takes the values of `courseId`, `courseRole` and `mCompositeDisposable` at
     * its first access. The weak reference is dereferenced at once, so the behavior receives the
     * activity itself.
     */
    private val catalogBehavior: QuickCatalogBehavior by lazy {
        QuickCatalogBehavior(WeakReference<AppCompatActivity>(this).get()!!, courseId, courseRole, mCompositeDisposable, this)
    }
    /**
     * Set in `loadSourceData` before `switchCatalog`, so while the drawer items are toggled it
     * holds the outgoing node.
     */
    private var currentEntity: CatalogueNode? = null
    /**
     * Flat list of catalogue nodes, filled once in `initData`. Previous/next find neighbours here
     * by list index, not by drawer position.
     */
    private val entityList: MutableList<CatalogueNode> = arrayListOf()
    /**
     * Position of the open row in `quickAdapter.data`. Used to write progress onto the outgoing
     * row and to mark which row was last opened.
     */
    private var currentIndex = 0
    private var courseId = UserSession.getInstance().getCourseId()
    private var sourcesName: String? = null
    /**
     * Icon key read from the launching intent and passed to `switchCatalog` to choose the first
     * behavior.
     */
    private val iconSink by ExtraDelegate("iconSink", "")
    /**
     * Passed as the last argument of every `requestCatalog` call.
     */
    private val sourceFlag = UserSession.getInstance().getStudyType()
    private val afterClassUtil by lazy { AfterClassUtil() }
    //获取认证角色
    private var courseRole: String = UserSession.getInstance().getCourseRole()
    private var isMissionCourse = UserSession.getInstance().isMissionCourse()

    override fun getLayoutResId(): Int = R.layout.activity_sources_show

    @SuppressLint("WrongConstant")
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        topBarLayout.removeAllLeftViews()
        topBarLayout.addRightView(rightViewBinding.root, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            this.addRule(RelativeLayout.CENTER_VERTICAL)
        })
        topBarLayout.setTitle(catalogBehavior.getBehavior().getNodeData().name).setTextColor(ContextCompat.getColor(this, R.color.black))
        topBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        topBarLayout.addLeftImageButton(R.mipmap.icon_black_back, 0).setOnClickListener { onBackButtonClick(it) }

        // The behavior reports whether the selected item is a catalogue resource. The question
        // button then follows that flag, and the note button also requires the STUDENT role.
        catalogBehavior.setSelectVideoListener { isCatalogResource ->
            rightViewBinding.noteButton.setVisibleOrGone(isCatalogResource && courseRole == "STUDENT")
            rightViewBinding.questionAnswerButton.setVisibleOrGone(isCatalogResource)
        }
        // Picks the first behavior from the intent icon. Then it reloads, attaches to `rtlContent`
        // and calls `onCreate`, the same attach-then-create order that `loadSourceData` uses.
        catalogBehavior.switchCatalog(iconSink, null)
        catalogBehavior.getBehavior().apply {
            reload()
            attachToLayout(viewBinding.rtlContent)
            onCreate()
        }
        with(viewBinding) {
            // All five views share one throttled handler, which dispatches on the clicked view's
            // id.
            throttleClicks(
                multipleViewClicks(
                    tvUp,
                    tvNext,
                    rightViewBinding.drawerButton,
                    rightViewBinding.noteButton,
                    rightViewBinding.questionAnswerButton
                )
            ) {
                when (it.id) {
                    R.id.iv_drawer -> {
                        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                            mDrawerLayout.closeDrawer(Gravity.END)
                        } else {
                            mDrawerLayout.openDrawer(Gravity.END)
                        }
                    }

                    // Moves one back in `entityList`. For example, a node at index 0 gives -1,
                    // which `openAdjacentSource` rejects with a toast. The slide panel is closed
                    // in either case.
                    R.id.tv_up -> openAdjacentSource { entityList.indexOf(it) - 1 }.also {
                        mSourceNextOrMenu.startClose()
                    }

                    // Moves one forward. The last node, at index size-1, gives size, which is out
                    // of range.
                    R.id.tv_next -> openAdjacentSource { entityList.indexOf(it) + 1 }.also {
                        mSourceNextOrMenu.startClose()
                    }

                    // The note dialog gets the active node's id, the course id and the node's
                    // name.
                    R.id.iv_note -> {
                        val nodeId = catalogBehavior.getBehavior().getNodeData().id
                        SourceNoteDialog.newInstance(
                            nodeId,
                            courseId,
                            catalogBehavior.getBehavior().run { getNodeData().name })
                            .show(supportFragmentManager, "SourceNoteDialog")
                    }

                    R.id.iv_question_answer -> {
                        SourceQuestionDialog.newInstance(
                            catalogBehavior.getBehavior().getNodeData().id,
                            courseId
                        ).show(supportFragmentManager, "SourceQuestionDialog")
                    }
                }
            }
            mSourceNextOrMenu.prepareSlide()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initData() {
        sourcesName = intent.getStringExtra("sources_name")
        viewBinding.mRecyclerQuickCatalog.setupRecyclerView(
            quickAdapter,
            { _ ->

            },
            { _, _ ->

            }
        )
        val catalogue = catalogBehavior.getBehavior()
        // Taken as the node's row in the drawer; the range check in `loadSourceData` guards its
        // later use.
        currentIndex = catalogue.getNodeData().position
        //初始化请求评价数据
        loadEvalData(
            catalogue.getEvalEntities(),
            catalogue.getNodeData().id,
            catalogue.getNodeData().recordId,
        )
        entityList.addAll(catalogBehavior.getBehavior().getNodes())
        // Flags the row at the node's position as last opened (1) and every other row 0. The
        // updated list is then handed to the adapter.
        runInBackground(mCompositeDisposable, init = {
            val items = catalogBehavior.getBehavior().getItems()
            for (i in items.indices) {
                val entity = items[i]
                if (entity is LevelOneItem) {
                    entity.uploadIsLastOpen(if (i == catalogBehavior.getBehavior().getNodeData().position) 1 else 0)
                }
            }
            catalogBehavior.getBehavior().getItems()
        }, result = {
            quickAdapter.setNewData(this)
        })
        topBarLayout.setTitle(catalogue.getNodeData().name)
        // Type 7 nodes also request passage content from the presenter, which shows loading and
        // failure states through the given callbacks.
        if (catalogue.getNodeData().type == 7) {
            presenter.requestPassage(
                catalogue.getNodeData().name, catalogue.getNodeData().resourceId,
                catalogue.getNodeData().isPublic, { showLoading() }, { onLoadFailed() })
        }
        // Once the behavior reports it is prepared, the slide panel is scheduled to open after the
        // given delay.
        catalogue.configure(prepared = {
            viewBinding.mSourceNextOrMenu.scheduleOpen(3000)
        })
        // A drawer tap first shows catalogue content and closes the drawer.
        quickAdapter.setNodeClickListener {
            showCatalogContent()
            viewBinding.mDrawerLayout.closeDrawer(GravityCompat.END)
            // Type 6 nodes are quoted resources. They are handed to `afterClassUtil` and never
            // switch the active behavior here.
            if (it.type == 6) {
                //引用资源
                afterClassUtil.requestQuoteData(
                    it.resourceId,
                    it.isPublic,
                    it.id, courseRole, it, this, mCompositeDisposable, { showLoading() }, { onLoadFailed() })
                return@setNodeClickListener
            }
            // Tapping the row that is already open does nothing. Passing 1 skips the
            // expand/collapse block in `loadSourceData`, so `currentIndex` becomes `it.position`
            // unchanged.
            if (it.position != currentIndex) {
                loadSourceData(it, 1)
            }
        }
        // The top bar shows only in portrait; `onConfigurationChanged` keeps the same rule.
        topBarLayout.setVisibleOrGone(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    @Synchronized
    private fun loadSourceData(entity: CatalogueNode, scrollViewPosition: Int = 0) {
        //更改标题
        topBarLayout.setTitle(entity.name)
        val catalogue = catalogBehavior.getBehavior()
        // Runs the outgoing behavior's confirm step with `false` and an empty block, then
        // `prepare` is called before the state is read.
        catalogue.runWithConfirm(false) { }
        catalogue.prepare()
        // Saves the outgoing behavior's progress onto its drawer row. For example, `currentIndex`
        // 5 with 3 rows fails the check and nothing is written.
        if (currentIndex in 0 until quickAdapter.data.size) {
            val baseNode = quickAdapter.data[currentIndex] as LevelOneItem
            baseNode.uploadProgress(catalogBehavior.getBehavior().getProgress())
            quickAdapter.setData(currentIndex, baseNode)
        }
        // Provisional value. With scrollViewPosition 0 the toggling below replaces it with the
        // adapter position it finds.
        currentIndex = entity.position
        // Read before `switchCatalog`, so this is the outgoing node. Its progress is copied into
        // the `entityList` entry with the same id.
        currentEntity = catalogBehavior.getBehavior().getNodeData()
        entityList.firstOrNull {
            it.id == currentEntity?.id
        }?.setProgress(catalogBehavior.getBehavior().getProgress())
        // Switches to the new node's behavior, then attaches, creates it and requests its
        // evaluation data, mirroring `setupView` and `initData`.
        catalogBehavior.switchCatalog(entity.icon, entity)
        val catalog = catalogBehavior.getBehavior()
        catalog.attachToLayout(viewBinding.rtlContent)
        catalog.onCreate()
        loadEvalData(
            catalog.getEvalEntities(),
            catalog.getNodeData().id,
            catalog.getNodeData().recordId
        )
        run {
            val items = mutableListOf<MultiItemEntity>()
            // Drawer toggling runs only for previous/next (0). Each `findAndToggleItem` call
            // re-reads the adapter, so later indices reflect earlier expands and collapses.
            if (scrollViewPosition == 0) {
                // Example: old node A under P1, new node B under P2. This collapses A, then P1,
                // then expands P2.
                if (currentEntity == null || currentEntity!!.parentId != entity.parentId) {
                    findAndToggleItem(items, false) {
                        it == currentEntity?.id
                    }
                    findAndToggleItem(items, false) {
                        it == currentEntity?.parentId
                    }
                    findAndToggleItem(items, true) {
                        it == entity.parentId
                    }
                }
                if (currentEntity == null || currentEntity!!.oneParentId != entity.oneParentId) {
                    // The old branch is collapsed here only when its `oneParentId` differs from
                    // its `parentId`.
                    if (currentEntity?.oneParentId != currentEntity?.parentId) {

                        findAndToggleItem(items, false) {
                            it == currentEntity?.id
                        }
                        findAndToggleItem(items, false) {
                            it == currentEntity?.oneParentId
                        }
                    }
                    findAndToggleItem(items, true) {
                        it == entity.oneParentId
                    }
                }
                // Expands the new node's own row, and its index becomes both `currentIndex` and
                // `entity.position`. If no row matches, it is -1 and no row is marked as last
                // opened below.
                currentIndex = findAndToggleItem(items, true) {
                    it == entity.id
                }
                entity.position = currentIndex
            }
            // Rebuilt from the adapter whatever the value of `scrollViewPosition`, so the
            // last-open flags always follow `currentIndex`.
            items.clear()
            items.addAll(quickAdapter.data)
            for (i in items.indices) {
                val item = items[i]
                (item as LevelOneItem).uploadIsLastOpen(if (i == currentIndex) 1 else 0)
            }
            items
        }.run {
            // The same list goes back into the behavior and the adapter, and the drawer scrolls to
            // the open row.
            catalogBehavior.getBehavior().setItems(this)
            quickAdapter.setNewData(this)
            viewBinding.mRecyclerQuickCatalog.scrollToPosition(currentIndex)
        }
        when (entity.type) {
            7 -> {
                presenter.requestPassage(
                    entity.name, entity.resourceId,
                    entity.isPublic, { showLoading() }, { onLoadFailed() })
            }
        }
    }

    override fun initViews() {
        // Injects this activity's dependencies, including the presenter, through a component built
        // with a new `NetworkModule`.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectSourcesShowActivity(this)
    }

    /**
     * 开始加载评价及网络请求
     * @param evalEntities List<EvalEntity>
     */
    private fun loadEvalData(
        evalEntities: List<EvalEntity>,
        nodeId: Int,
        evalType: Int
    ) {
        // Only the first `EvalEntity` supplies the two `unNeed` flags; an empty list sends 0 for
        // both. Callers pass the node's `recordId` as `evalType`.
        if (evalEntities.isNotEmpty()) {
            val eval = evalEntities[0]
            presenter?.requestCatalog(
                nodeId,
                isMissionCourse,
                eval.unNeedEvalCourse,
                eval.unNeedEvalTeach,
                courseRole,
                evalType,
                courseId,
                sourceFlag
            )
        } else {
            presenter?.requestCatalog(
                nodeId,
                isMissionCourse,
                0,
                0,
                courseRole,
                evalType,
                courseId,
                sourceFlag
            )
        }
    }

    /**
     * 切换课程目录项展开/闭合
     * @return Int 找到的位置，未找到返回 -1
     */
    private fun findAndToggleItem(
        items: MutableList<MultiItemEntity>,
        isOpen: Boolean,
        matches: (nodeId: Int) -> Boolean,
    ): Int {
        // The caller's list is cleared and refilled from the adapter on every call. The search
        // stops at the first matching `LevelOneItem`, and rows of other types are skipped.
        items.clear()
        items.addAll(quickAdapter.data)
        var index = -1
        for (i in items.indices) {
            val item = items[i]
            if (item is LevelOneItem) {
                if (isOpen && matches(item.entity.id)) {
                    index = i
                    quickAdapter.expand(i)
                    break
                } else if (!isOpen && matches(item.entity.id)) {
                    index = i
                    // A collapsed row also loses its last-open flag.
                    item.uploadIsLastOpen(0)
                    quickAdapter.collapse(i)
                    break
                }
            }
        }
        // -1 when no LevelOneItem matches. No item is toggled then.
        return index
    }

    /**
     * 展示网页内容
     * @param html String
     */
    fun showHtmlContent(html: String, title: String) {
        // Hides the catalogue content and shows the web view, loading the HTML with no base URL
        // and setting the given title. `showCatalogContent` reverses this.
        viewBinding.rtlContent.setGone()
        viewBinding.webContent.setVisible(true)
        viewBinding.webContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        topBarLayout.setTitle(title)

    }

    /**
     * 展示评价成功
     * @param entity EvalEntity
     * @param position Int
     */
    override fun showEval(entity: EvalEntity, position: Int) {
        // Passes the evaluation result and its position to the active behavior.
        catalogBehavior.getBehavior().updateEvalEntity(entity, position)
    }

    override fun showQuestionPage(questionData: BaseSecondEntity<QuestionEntiy>) {

    }

    /**
     * 显示使用目录显示内容
     */
    fun showCatalogContent() {
        viewBinding.rtlContent.setVisible(true)
        viewBinding.webContent.setGone()
    }

    /**
     * 切换到相邻的资源
     */
    private fun openAdjacentSource(newIndexOf: (CatalogueNode) -> Int) {
        // The current node is located in `entityList` by the active behavior's node id, not by
        // `currentIndex`. Each failure (empty list, node not found, index out of range) shows the
        // same toast, and success loads with 0 so the drawer follows.
        showCatalogContent()
        if (entityList.isNotEmpty()) {
            val current = entityList.firstOrNull {
                it.id == catalogBehavior.getBehavior().getNodeData().id
            }
            current?.let {
                val newIndex = newIndexOf(it)
                if (newIndex in 0 until entityList.size) {
                    loadSourceData(entityList[newIndex], 0)
                } else {
                    ToastUtils.showShort("没有可以学习的资源了")
                }
            } ?: run {
                ToastUtils.showShort("没有可以学习的资源了")
            }
        } else {
            ToastUtils.showShort("没有可以学习的资源了")
        }
    }

    private fun onBackButtonClick(view: View) {
        // Finishing is the block handed to the behavior's `runWithConfirm`. Whether and when it
        // runs is up to that method.
        catalogBehavior.getBehavior().runWithConfirm {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded after the base class handles them, so the active behavior can
        // react to screens it launched.
        catalogBehavior.getBehavior().onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // System back goes through the same `runWithConfirm` gate as the toolbar button.
        catalogBehavior.getBehavior().runWithConfirm {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        topBarLayout.setVisibleOrGone(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        // The top bar follows orientation before the behavior handles the change.
        catalogBehavior.getBehavior().onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The remaining lifecycle calls are forwarded to whichever behavior is active at that
        // moment.
        catalogBehavior.getBehavior().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        catalogBehavior.getBehavior().onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // A restart calls `prepare`, the same call `loadSourceData` makes before switching.
        catalogBehavior.getBehavior().prepare()
    }

    override fun onResume() {
        super.onResume()
        catalogBehavior.getBehavior().onResume()
    }

    override fun onStop() {
        super.onStop()
        catalogBehavior.getBehavior().onStop()
    }
}

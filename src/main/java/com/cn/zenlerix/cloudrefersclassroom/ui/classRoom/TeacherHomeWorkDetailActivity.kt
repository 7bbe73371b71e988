/*
 * Shows one homework's detail screen. It asks HomeWorkPresenter4 for the detail using values read
 * from the launching extras. The resulting HomeWorkTeacherDetailEntity fills a file/media list and
 * a tabbed view pager. showHomeWorkDetail stores status and detailEntity, which the top-bar popup
 * and the list footer toggle read later. cacheDir is lateinit and is assigned in setupView, so a
 * detail request made before setupView runs would throw. FilesArrangementManageUtil shares the
 * list adapter and handles item clicks, downloads and video playback; the lifecycle callbacks
 * forward to it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WorkDataStatEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherHomeWorkDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter4
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherHomeWorkDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FilesArrangementManageUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.backgroundViewRadius
import com.cn.zenlerix.cloudrefersclassroom.utilts.createBackgroundDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.logMessage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.TriangleEdgeTreatment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.classroom.contract.HomeWorkView2
import app.di.DaggerAppComponent
import java.io.File

/**
 * Presenter results arrive through the HomeWorkView2 callbacks; the presenter is injected by the
 * Dagger component in initViews.
 */
class TeacherHomeWorkDetailActivity : BaseMvpActivity<HomeWorkPresenter4>(), HomeWorkView2 {

    /**
     * The four delegated values go unchanged into every requestHomeWorkDetail call; schoolWorkId
     * is also the id sent when deleting or changing status.
     */
    private val classType: String by ExtraDelegate("course_data", "")

    private val schoolWorkId: Int by ExtraDelegate("all_id", 0)

    private val redPointNum: Int by ExtraDelegate("reply_id", 0)

    private val type: String by ExtraDelegate("type", "");

    /**
     * Read once when the activity is constructed. It is compared with "TEACHER" to decide menu
     * visibility and is passed to every presenter call.
     */
    private val courseRole = UserSession.getInstance().courseRole

    private val viewBinding: ActivityTeacherHomeWorkDetailBinding by viewBinding(ActivityTeacherHomeWorkDetailBinding::bind)


    /**
     * Taken from the first dataList item. It picks the popup's status action: DOING offers
     * TERMINAL, PENDING offers DOING, and any other value hides that action.
     */
    private var status: String? = ""

    /**
     * Starts empty. The same instance is handed to the manager, so the list and file handling work
     * on the same rows.
     */
    private val adapter: TeacherHomeWorkDetailAdapter by lazy {
        TeacherHomeWorkDetailAdapter(ArrayList())
    }

    private val manager: FilesArrangementManageUtil by lazy {
        FilesArrangementManageUtil(this, adapter)
    }

    /**
     * Stays null until setupView adds the button. A detail that arrives earlier skips the
     * visibility change because of the safe call.
     */
    private var moreButton: QMUIAlphaImageButton? = null

    /**
     * Holds the last delivered detail. While it is null, a footer click only flips the tag and the
     * autoplay flag.
     */
    private var detailEntity: HomeWorkTeacherDetailEntity? = null

    private lateinit var cacheDir: File
    /**
     * Re-sends the same page-loading detail request with the same arguments.
     */
    override fun onRetry() {
        initData()
    }

    /**
     * An empty result triggers the identical detail request again.
     */
    override fun showHomeWorkEmpty() {
        logMessage("", "TeacherHomeWorkFragment")
        presenter?.requestHomeWorkDetail(
            type,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            redPointNum,
            courseRole,
            classType,
            schoolWorkId,
            cacheDir
        )
    }

    override fun initData() {
        presenter?.requestHomeWorkDetail(
            type,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            redPointNum,
            courseRole,
            classType,
            schoolWorkId,
            cacheDir
        )

    }

    override fun initViews() {
        DaggerAppComponent.create().injectTeacherHomeWorkDetailActivity(this)
    }

    /**
     * The message is neither used nor shown; an error closes the screen.
     */
    override fun showHomeWorkError(msg: String) {
        logMessage("", "TeacherHomeWorkFragment")
        finish()
    }

    override fun showHomeWorkTip(msg: String) {

    }

    override fun showHomeWorkList(data: BaseSecondEntity<HomeWorkListEntity>) {

    }

    override fun showHomeWorkDetail(entity: HomeWorkTeacherDetailEntity) {
        if (!entity.dataList.isNullOrEmpty()) {
            // Only the first item is read. An empty or null list skips the status read, so status
            // keeps its previous value.
            val schoolwork = entity.dataList[0].schoolwork
            status = schoolwork?.status
            // Only non-teachers lose the menu once the homework is terminated
            when (courseRole) {
                "TEACHER" -> {
                }
                else -> {
                    moreButton?.setVisibleOrGone(status != "TERMINAL")
                }
            }
        }
        // Always loads the full dataList, whatever the footer's current tag is.
        adapter.setNewData(entity.dataList)
        viewBinding.mVpHomeWork.adapter = HomePagerAdapter(
            supportFragmentManager, entity.fragments, entity.fragmentTile
        )
        with(viewBinding) {
            // The limit equals the tab count, so every fragment stays alive. For example, 3 titles
            // give a limit of 3.
            mVpHomeWork.offscreenPageLimit = entity.fragmentTile.size
            qmuiTab.setupWithViewPager(mVpHomeWork, true)
        }
        // Stored so the footer toggle can switch between shrinkList and dataList later.
        detailEntity = entity;
    }

    private val arrowImage: ImageView by lazy {
        ImageView(this).apply {
            setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    /**
     * The tag "open" means the full list is showing and the arrow points up. The frame is 30dp
     * tall with the arrow centred.
     */
    private val footerView: FrameLayout by lazy {
        FrameLayout(this).apply {
            tag = "open"
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            params.height =
                this@TeacherHomeWorkDetailActivity.dp2px(30)
            addView(arrowImage, params)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_home_work_detail
    }

    /**
     * The steps run in this order: top-bar button, cache folder, list, tabs, footer, adapter
     * listeners, and manager.init last.
     */
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("作业详情")
        val button = topBar.addRightImageButton(R.mipmap.icon_more, 0)
        button.viewClickObservable().throttleClicks {
            // The screen width is passed as the popup's x position.
            showPopupWindow(it, QMUIDisplayHelper.getScreenWidth(this))
        }
        moreButton = button

        // getExternalFilesDir can return null, for example when shared storage is unavailable; the
        // !! then throws here.
        cacheDir = File(getExternalFilesDir("acmeedu")!!.absolutePath)
        FileUtils.createDir(cacheDir)
        with(viewBinding) {
            mRecyclerDetail.setupRecyclerView(
                adapter, { }, { _, _ -> }
            )
            with(qmuiTab) {
                setIndicator(
                    QMUITabIndicator(
                        ContextCompat.getDrawable(
                            this@TeacherHomeWorkDetailActivity, R.drawable.course_indicator
                        )!!, false, true, R.attr.course_detail_indictor_color
                    )
                )
                updateParentTabBuilder { styleTab(this@TeacherHomeWorkDetailActivity, it) }
            }
        }
        adapter.addFooterView(footerView)
        with(adapter) {
            setEntityListener {
                manager.handleItemClick(it)
            }
            // Dragging maps seek progress to a player position through toPosition. Playback pauses
            // while the thumb is held and plays again on release.
            seekTo {
                onProgressChanged { progress, _ ->
                    manager.getPlayerManager().seekTo(manager.getPlayerManager().toPosition(progress))
                }
                onStartTrackingTouch { _, _ ->
                    manager.getPlayerManager().pause()
                }
                onStopTrackingTouch { _, _ ->
                    manager.getPlayerManager().play()
                }
            }
            // The file is downloaded into cacheDir, and the row position is passed along with it.
            setFileListener { position, filesEntity ->
                manager.download(filesEntity, cacheDir, position)
            }
        }
        // The footer toggles between the shrunk list and the full list
        footerView.viewClickObservable().throttleClicks {
            // Collapsing shows shrinkList and turns autoplay off. Expanding restores dataList,
            // turns autoplay on, stops the player and detaches the video view from its parent.
            if (it.tag == "open") {
                it.tag = "close"
                detailEntity?.apply {
                    adapter.setNewData(shrinkList)
                    arrowImage.setImageResource(R.mipmap.icon_arrow_down_one)
                }
                manager.setAutoPlay(false)
            } else {
                it.tag = "open"
                detailEntity?.apply {
                    adapter.setNewData(dataList)
                    arrowImage.setImageResource(R.mipmap.icon_arrow_up)
                }
                manager.setAutoPlay(true)
                manager.stopPlayer()
                manager.removeFromParent(manager.getVideoView())
            }
        }
        manager.init()

    }

    /**
     * Selected tabs use color_222222 and unselected tabs use color_666666.
     */
    private fun styleTab(context: Context, tab: QMUITabBuilder) {
        tab.setSelectColor(
            context.getColorCompat(R.color.color_222222)
        ).setNormalColor(
            context.getColorCompat(R.color.color_666666)
        )
    }

    /**
     * A new popup is built on every click, so its labels always reflect the current status and
     * courseRole.
     */
    private fun showPopupWindow(view: View, offset: Int) {
        val popup = CustomPopup.PopupBuilder(this).setLayoutRes(
            R.layout.popup_teacher_homework
        ).setWrapContent(true).create()
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val llHomeWork = popup.findView(R.id.ll_homework)
        // The background has a 10dp triangle on the top edge, shifted by -32dp along that edge so
        // it points toward the button.
        val drawable = createBackgroundDrawable(this) {
            backgroundViewRadius(20).setTopEdge(
                OffsetEdgeTreatment(
                    TriangleEdgeTreatment(
                        dp2px(10).toFloat(), false
                    ), -dp2px(32).toFloat()
                )
            ).build()
        }
        drawable.fillColor = getColorStateList2(R.color.white)
        drawable.setPaintStyle(Paint.Style.FILL)
        drawable.elevation = dp2px(10).toFloat()
        drawable.setShadowColor(getColorCompat(R.color.color_999999))
        llHomeWork.background = drawable
        val delete = popup.findView(R.id.tv_popup_delete)
        // Only teachers see delete. Confirming calls deleteSchoolWork with the same id and
        // role.
        delete.setVisibleOrGone(courseRole == "TEACHER")
        delete.viewClickObservable().throttleClicks {
            CommonDialog.CommonDialogBuilder().setMessage("该操作不可逆,是否确认删除?")
                .setConfirmListener {
                    presenter?.deleteSchoolWork(schoolWorkId, courseRole)
                }.show(supportFragmentManager)
        }
        val popupText = popup.findView(R.id.tv_popup_text) as TextView
        // The tag holds the status to switch to
        when (status) {
            "DOING" -> {
                popupText.text = "结束"
                popupText.tag = "TERMINAL"
            }
            "PENDING" -> {
                popupText.text = "进行中"
                popupText.tag = "DOING"
            }
            else -> {
                popupText.visibility = View.GONE
            }
        }
        // The tag is sent as the new status. Nothing changes status locally, so it keeps the old
        // value until a later detail delivery replaces it.
        popupText.viewClickObservable().throttleClicks {
            presenter?.updateSchoolworkStatus(schoolWorkId, popupText.tag.toString(), courseRole)
            popup.dismiss()
        }
        popup.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)
        // The popup's top is the button's window y plus dp2px(25), which places it
        // just under the top bar button.
        popup.showAtLocation(view, Gravity.NO_GRAVITY, offset, location[1] + dp2px(25))
    }


    override fun onBackPressed() {
        // When the video view consumes the back press, the activity stays open.
        if (manager.getVideoView().onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager's player resources after the activity's own teardown.
        manager.release2()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the manager's playback whenever the screen leaves the foreground.
        manager.pause2()
    }

    override fun onResume() {
        super.onResume()
        // Only the video view is resumed here, not the manager as a whole.
        manager.getVideoView().resume()
    }

    override fun showWorkStat(entity: WorkDataStatEntity) {
    }

    override fun showCommitScore(list: StudentCommitScoreSecondEntity) {
    }
}

/*
 * Shows the helper teachers of the task whose id is read from the user session, and lets the user
 * add, edit, remove or review each one. setupView wires the title bar, the two header buttons, the
 * empty view and a row click that opens a small action popup. The presenter reports back through
 * the view interface: showHelperTeachers replaces the adapter data, and showHelperMessage reloads
 * the list. Every presenter call uses ?., so a call made while the presenter is null does nothing.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHeplerTeacherListBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutHelperTeacherRightBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.MyTaskNoClassEmptyBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.SettingRoleAssistantDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TeacherAssistantPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HelperTeacherListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.jeremyliao.liveeventbus.LiveEventBus

import app.classroom.contract.HelperTeacherView
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemEntityStream

class HelperTeacherListActivity : BaseMvpActivity<TeacherAssistantPresenter>(),
    HelperTeacherView {
    private val mViewBinding by viewBinding(ActivityHeplerTeacherListBinding::bind)
    private val mAdapter by lazy { HelperTeacherListAdapter() }
    private val mEmptyTaskViewBinding by viewBinding<MyTaskNoClassEmptyBinding>(CreateMethod.INFLATE)
    private val mRightView by viewBinding<LayoutHelperTeacherRightBinding>(CreateMethod.INFLATE)
    /**
     * Read once when the activity is constructed, so every reload and the initial load query the
     * same task even if the session value changes later.
     */
    private val taskId = UserSession.getInstance().getTaskId()

    override fun getLayoutResId() = R.layout.activity_hepler_teacher_list

    /**
     * Retry simply repeats the initial load.
     */
    override fun onRetry() {
        initData()
    }

    override fun initData() {
        presenter?.showTeacherList(taskId)
    }

    override fun initViews() {
        DaggerAppComponent.create().injectHelperTeacherListActivity(this)
    }

    /**
     * The message text is ignored; any message from the presenter triggers a fresh list request.
     */
    override fun showHelperMessage(msg: String) {
        presenter?.showTeacherList(taskId)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        mViewBinding.run {
            topView.setTitle("助教列表")
            topView.leftImageButton.viewClickObservable().subscribeClicks {
                finish()
            }
            topView.addRightView(mRightView.root)
            recyclerList.adapter = mAdapter
            mRightView.run {
                // Both header buttons share one click stream and are told apart by view id.
                arrayOf<View>(addTeacherButton, settingAuthorityButton).multipleViewClicks()
                    .subscribeClicks {
                        when (it.id) {
                            //添加助教
                            R.id.ib_add_teacher -> {
                                startActivity(Intent(this@HelperTeacherListActivity, AddTeacherActivity::class.java))
                            }
                            //设置权限
                            R.id.ib_setting_authority -> {
                                // Opens the operate-record screen without the "all_id" extra,
                                // unlike the popup's record action, which passes the row's userId.
                                startActivity(Intent(this@HelperTeacherListActivity,
                                    HelperTeacherOperateRecordActivity::class.java))

                            }
                        }
                    }
            }
            // Any String posted under AddTeacherActivity's simple name reloads the list. Observing
            // with this activity as lifecycle owner ties the subscription to the activity's
            // lifecycle.
            LiveEventBus.get(AddTeacherActivity::class.java.simpleName, String::class.java)
                .observe(this@HelperTeacherListActivity) {
                    initData()
                }
            mAdapter.quickEntityStream()
                .subscribeClicks {
                    // Each row click anchors the popup to the clicked view and passes that row's
                    // entity to it.
                    showPopupWindow(it.view!!, it.entity!!)
                }
            // The adapter shows this view in place of rows when its data is empty, so an empty
            // server list shows the add-teacher prompt instead of a blank screen.
            mAdapter.emptyView = mEmptyTaskViewBinding.root
            mEmptyTaskViewBinding.run {
                tvContent.text = "本课程未设置助教"
                btnAddClass.text = "添加助教"
                btnAddClass.viewClickObservable().subscribeClicks {
                    startActivity(Intent(this@HelperTeacherListActivity, AddTeacherActivity::class.java))
                }
            }
        }

    }

    override fun showHelperTeachers(entity: List<HelperTeacherListEntity>) {
        // Replaces the whole list rather than merging, so items removed on the server disappear on
        // reload.
        mAdapter.setNewData(entity)
    }

    /**
     * Part of the shared view interface; this screen does not use roll-call data.
     */
    override fun showRollCall(entity: BaseSecondEntity<ChouRenEntity>, filterList: List<ChouRenEntity>) {
        //不生效
    }

    /**
     * Always returns a new empty set, since this screen has no selection.
     */
    override fun getSelected(): MutableSet<ChouRenEntity> {
        return mutableSetOf()
    }

    override fun showOperateRecords(entity: BaseSecondEntity<HelperTeacherOperateRecordEntity>) {
    }

    private var popupWindow: CustomPopup? = null
    /**
     * Builds a new popup on every call and overwrites the field, so only the latest popup can be
     * dismissed through it.
     */
    private fun showPopupWindow(v: View, entity: HelperTeacherListEntity) {
        popupWindow = CustomPopup.PopupBuilder(this)
            .setLayoutRes(R.layout.layout_popupwindow_helper_teaacher)
            .setWidth(dp2px(75))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setElevation(dp2px(10).toFloat())
            .create()
        val mRecycler = popupWindow?.findView(R.id.mRecyclerSecret) as RecyclerView
        mRecycler.layoutManager = LinearLayoutManager(this)
        // These labels are also the action keys matched in the when below; renaming a label
        // without changing its branch leaves that item doing nothing.
        val adapter = PopupOperateAdapter(mutableListOf("编辑", "移除", "记录"))
        adapter.itemEntityStream()
            .subscribeClicks {
                // Dismissed first, so the popup closes before any dialog or new screen appears.
                popupWindow?.dismiss()
                when (it.entity) {
                    "移除" -> {
                        CommonDialog.CommonDialogBuilder()
                            .setTitle("移除教师")
                            .setMessage("确认移除该教师")
                            .setConfirmListener {
                                // Removal and power updates use entity.id, while the record action
                                // uses entity.userId.
                                presenter?.removeHelperTeacher(entity.id)
                            }
                            .show(supportFragmentManager)
                    }
                    "编辑" -> {
                        // The dialog is seeded with the row's current assistant value.
                        val dialog = SettingRoleAssistantDialog.newInstance(entity.assistant)
                        dialog.show(supportFragmentManager, "SettingRoleAssistantDialog")
                        // Edited powers are sent as a mutable copy of the list the dialog returns.
                        dialog.setClickCallback {
                            presenter?.updateHelperPowers(entity.id, it.toMutableList())
                        }
                    }
                    "记录" -> {
                        val intent = Intent(this@HelperTeacherListActivity, HelperTeacherOperateRecordActivity::class.java)
                        intent.putExtra("all_id", entity.userId)
                        startActivity(intent)
                    }
                }
            }
        mRecycler.adapter = adapter
        // getLocationInWindow fills this array as [x, y] of the anchor view.
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location) //获取在当前窗口内的绝对坐标
        popupWindow?.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)
        // The popup is placed from the clicked view's window coordinates: x is shifted left by
        // dp2px(10) and y down by dp2px(25).
        popupWindow?.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - dp2px(10),
            location[1] + dp2px(25))
    }

    /**
     * Binds each action label into the row's tv_operate text view and does nothing else.
     */
    private inner class PopupOperateAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_operate_one, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.getView<TextView>(R.id.tv_operate).text = item
        }

    }

}

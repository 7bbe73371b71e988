/*
 * A centered confirmation dialog that lists the members chosen for removal, shows how many there
 * are, and on confirm sends their ids with classId to the removeStudents request. Members must be
 * set through setMembers before initView runs, because the ids are collected there, while classId
 * is read only when confirm is clicked. A loading tip shows while the request runs, and a response
 * code of 200 closes the dialog and hands the members to the callback.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogRemoveStudentBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.RemoveMemberAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * 显示移除成员
 */
class RemoveMemberDialog : BaseDialog() {
    private val mAdapter by lazy { RemoveMemberAdapter() }
    private val mViewBinding by viewBinding<DialogRemoveStudentBinding>(CreateMethod.INFLATE)

    /**
     * Defaults to a no-op, so without setMClick a successful removal only closes the dialog.
     */
    private var mClick: (List<UserInfoEntity>) -> Unit = {}
    val members = mutableListOf<UserInfoEntity>()

    /**
     * Replaces the contents in place, so the adapter is later given this same list instance.
     */
    fun setMembers(list: List<UserInfoEntity>) {
        this.members.clear()
        this.members.addAll(list)
    }

    /**
     * Stays 0 unless the caller sets it before confirming.
     */
    var classId: Int = 0


    override fun initView(dialog: Dialog?) {

        // Snapshot taken when initView runs, so members added afterwards are not sent.
        val ids = mutableListOf<Int>()
        members.forEach {
            ids.add(it.id)
        }

        mViewBinding.tvRemoveMember.text = buildString {
            append("确定要移除下列选中的")
            append(members.size)
            append("个成员吗？")

        }

        mViewBinding.recyclerMember.run {
            setupRecyclerView(mAdapter, {}, { position, view -> })
        }

        mAdapter.setNewData(this.members)

        mViewBinding.btnCancel.run {

            viewClickObservable()
                .throttleClicks {
                    dismissAllowingStateLoss()
                }

        }

        mViewBinding.btnSure.run {
            viewClickObservable()
                .throttleClicks {
                    // With no members the request is never sent and only the toast appears.
                    if (ids.isEmpty()) {
                        ToastUtils.showShort("移除的学生不能为空")
                        return@throttleClicks
                    }
                    // For example, classId 5 and members with ids 3 and 7 give classId=5 and
                    // uids=[3, 7].
                    val param = mapOf("classId" to classId, "uids" to ids)
                    ApiClient.getInstance().retrofit
                        .removeStudents(param)
                        .subscribeWithTransform(
                            {
                                // show the loading dialog while the request is running
                                doOnSubscribe {
                                    mLoadingDialog.show()
                                }.doOnComplete {
                                    mLoadingDialog.dismiss()
                                }.doOnError {
                                    mLoadingDialog.dismiss()
                                }
                            }, {
                                // Any other code leaves the dialog open without calling the
                                // callback, and the error handler does nothing.
                                if (code == 200) {
                                    dismissAllowingStateLoss()
                                    // Runs after dismissal and receives the full member list, not
                                    // just the ids.
                                    mClick(members)
                                }
                            }, {})
                }
        }
    }

    /**
     * Lazy, so requireContext is first called when the request subscribes, after the dialog is
     * attached.
     */
    private val mLoadingDialog by lazy {
        QMUITipDialog.Builder(
            requireContext()
        )
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
    }

    /**
     * Together with the width, this fixes the dialog at 270 by 332 dp.
     */
    override fun getDialogHeight(): Int {
        return requireContext().dp2px(332)
    }

    override fun getDialogWidth(): Int {
        return requireContext().dp2px(270)
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Returns this so it can be chained after newInstance().
     */
    fun setMClick(init: (List<UserInfoEntity>) -> Unit): RemoveMemberDialog {
        mClick = init
        return this
    }

    companion object {
        fun newInstance() = RemoveMemberDialog().apply {
            arguments = Bundle()
        }
    }
}

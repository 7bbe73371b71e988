/*
 * Shows a centered dialog where the user ticks any of five fixed assistant role codes and confirms
 * the choice. The comma-separated argument sets two things: it fills selectedRoles, and it decides
 * which checkboxes start ticked through buildAssistants. Each checkbox click flips its
 * AssistantEntity and adds or removes that code in selectedRoles. Confirming with at least one
 * role hands that list to the callback from setClickCallback, so the callback should be set before
 * the dialog is shown.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AssistantEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSettingRoleAssistantBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class SettingRoleAssistantDialog : BaseDialog() {

    private val mViewBinding by viewBinding(DialogSettingRoleAssistantBinding::class.java, CreateMethod.INFLATE)
    private val mAdapter by lazy { AssistantAdapter() }

    /**
     * Reads the "all_id" argument written by newInstance and falls back to an empty string when it
     * is absent.
     */
    private val mAssistant by ExtraDelegate("all_id", "")
    /**
     * Codes are appended in the order they are first ticked, after any codes parsed from the
     * argument.
     */
    private val selectedRoles = mutableListOf<String>() // 存储选中的角色名称集合
    private var mClick: (List<String>) -> Unit = {}
    //角色标签名称
    private val roleLabels = mapOf(
        "PREPARE" to "备课",
        "SCHOOLWORK" to "作业",
        "EXAM" to "考核",
        "NOTICE" to "通知",
        "TEACH" to "授课"
    )


    override fun getGravity() = Gravity.CENTER

    override fun getDialogWidth() = requireContext().dp2px(300)

    override fun initView(dialog: Dialog?) {
        mViewBinding.run {
            if (mAssistant.isNotEmpty()) {
                // Splits on commas and strips every whitespace character, so "PREPARE, EXAM"
                // becomes ["PREPARE", "EXAM"].
                val roles = mAssistant.split(",").toList().map { it.replace("\\s".toRegex(), "") }
                selectedRoles.addAll(roles)
            }
            // The empty lambdas give the list no item-click or child-click handling, so toggling
            // is left to each CheckBox's own listener.
            recyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })
            mAdapter.setNewData(buildAssistants())
            multipleViewClicks(btnCancel, btnSure).throttleClicks {
                when (it.id) {
                    R.id.btn_cancel -> dismissAllowingStateLoss()
                    // With nothing selected, a toast is shown and the dialog stays open.
                    R.id.btn_sure -> if (selectedRoles.isEmpty()) {
                        ToastUtils.showShort("请选择权限")
                    } else {
                        dismissAllowingStateLoss()
                        // The callback receives selectedRoles itself, the same list object the
                        // dialog keeps editing.
                        mClick.invoke(selectedRoles)
                    }
                }
            }
        }
    }

    /**
     * Returns the dialog so the call can be chained, e.g. newInstance("EXAM").setClickCallback {
     * ... }.
     */
    fun setClickCallback(init: (List<String>) -> Unit): SettingRoleAssistantDialog {
        this.mClick = init
        return this
    }


    override fun createContentView(): View = mViewBinding.root


    private inner class AssistantAdapter : BaseQuickAdapter<AssistantEntity, BaseViewHolder>(R.layout.recycler_role_assistant) {
        override fun convert(helper: BaseViewHolder, item: AssistantEntity) {
            helper.getView<CheckBox>(R.id.cb_assistant).apply {
                isChecked = item.select
                // Looks up the display label by role code, and a code missing from roleLabels
                // leaves the text null.
                text = roleLabels[item.name]
                // Keeps item.select and selectedRoles in step, and remove drops only the first
                // matching entry.
                setOnClickListener {
                    item.select = !item.select
                    if (item.select) {
                        selectedRoles.add(item.name)
                    } else {
                        selectedRoles.remove(item.name)
                    }
                }
            }
        }
    }

    /**
     * Uses a substring test on the raw argument, so "PREPARE,EXAM" starts PREPARE and EXAM ticked
     * and the other three unticked.
     */
    private fun buildAssistants() = mutableListOf<AssistantEntity>().apply {
        add(AssistantEntity("PREPARE", mAssistant.contains("PREPARE")))
        add(AssistantEntity("SCHOOLWORK", mAssistant.contains("SCHOOLWORK")))
        add(AssistantEntity("EXAM", mAssistant.contains("EXAM")))
        add(AssistantEntity("NOTICE", mAssistant.contains("NOTICE")))
        add(AssistantEntity("TEACH", mAssistant.contains("TEACH")))
    }

    companion object {
        fun newInstance(assistant: String = ""): SettingRoleAssistantDialog {
            val bundle = Bundle()
            // The "all_id" key must match the ExtraDelegate key; an empty string preselects
            // nothing.
            bundle.putString("all_id", assistant)
            return SettingRoleAssistantDialog().apply { arguments = bundle }
        }
    }


}

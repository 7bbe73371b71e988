/*
 * Shows a centered countdown dialog that cannot be closed by an outside touch. It reads the class
 * ids, the sign id and the start time from its arguments in initView. When the countdown ends, it
 * dismisses itself and opens TeacherResultActvity for the current signId. Reset calls releaseSign
 * again, stores the returned id and restarts the countdown at 120. Cancel stops the countdown.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogCountdownBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherResultActvity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform

/**
 * description 倒计时dialog
 */

class CountDownDialog : BaseDialog(), View.OnClickListener {
    private val binding: DialogCountdownBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Null until initView copies it from the "classId" argument; reset sends it as classIds.
     */
    private var classIds: IntArray? = null

    private var courseId: Int = 0

    /**
     * Replaced on each successful reset, so the result screen opens the latest id.
     */
    private var signId = 0

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
        binding.btnCancel.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
        classIds = requireArguments().getIntArray("classId")
        courseId = requireArguments().getInt("courseId")
        signId = requireArguments().getInt("signId")
        // getInt returns 0 when "startTime" is missing.
        val startTime = requireArguments().getInt("startTime")
        binding.countdown.start(startTime)
        binding.countdown.setEndListener { onCountdownEnd() }

    }

    /**
     * Passes signId under "all_id" with status 1 to the result activity.
     */
    private fun onCountdownEnd() {
        dismissAllowingStateLoss()
        val intent =
            Intent(context, TeacherResultActvity::class.java)
        intent.putExtra("all_id", signId)
        intent.putExtra("status", 1)
        startActivity(intent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_reset -> {
                val map = LinkedHashMap<String, Any>()
                // courseRole and courseId come from UserSession, not from the dialog arguments.
                map["courseRole"] = UserSession.getInstance().courseRole
                map["courseId"] = UserSession.getInstance().courseId
                map["classIds"] = classIds!!
                map["tRecordId"] = 0
                map["deviceType"] = "ANDROID"
                val observable = ApiClient.getInstance().retrofit.releaseSign(map)
                subscribeWithTransform(observable, { it },
                        {
                            // it.data is the new id from the response; the countdown then restarts
                            // from 120.
                            signId = it.data
                            binding.countdown.start(120)
                        },
                    {
                        // A failed reset is only printed, and the current countdown keeps running.
                        it.printStackTrace()
                    })
            }
            R.id.btn_cancel -> {
                binding.countdown.stop()
            }
            else -> {}
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    companion object Factory

}

/*
 * Shows a centered grading dialog that sends either a pass with a score or a reject with a comment
 * for one submission. newInstance packs the ids and flags into the arguments, and the
 * ExtraDelegate properties read them back under the same keys. The commit button runs the checks,
 * builds the request map and calls correctSchoolWork. A loading tip stays up while the request
 * runs. On code 200 the checkbox state is saved, one of the two listeners is called, an event is
 * sent and the dialog closes.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogCorrectScoreBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sendEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * 批阅弹窗dialog
 *
 */
class CorrectScoreDialog : BaseDialog() {

    /**
     * Inflated by the delegate; createContentView hands its root to BaseDialog as the dialog
     * content.
     */
    private val binding: DialogCorrectScoreBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * The caller sets these before commit. autoNextListener gets the response msg when the
     * checkbox was ticked at commit time, and finishListener is called otherwise.
     */
    var autoNextListener: ((String) -> Unit)? = null
    var finishListener: ((Unit) -> Unit)? = null

    /**
     * Key "all_id" is written by newInstance from schoolworkId; it falls back to 0 when absent.
     */
    private val schoolworkId: Int by ExtraDelegate("all_id", 0)
    private val courseRole by ExtraDelegate("courseRole", "TEACHER")
    /**
     * Read once from MmkvStore and written back after a successful commit, so the next dialog
     * opens with the last choice.
     */
    private val auto: Boolean by lazy { MmkvStore.getBool("autoNextScore") }
    /**
     * Lazy so requireContext is only reached once the dialog is attached and first shows the tip.
     */
    private val loadingDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("批阅中...").create()
    }


    override fun getGravity(): Int = Gravity.CENTER
    override fun createContentView(): View {
        return binding.root
    }

    override fun getDialogWidth(): Int {
        return requireContext().dp2px(325)
    }

    /**
     * Key "dev_id" carries the submitId passed to newInstance.
     */
    private val submitId: Int by ExtraDelegate("dev_id", 0)

    /**
     * Comes from the "visibility" argument. When true the dialog rejects: the score is hidden, a
     * comment is required and the status is REJECT.
     */
    private val rejectOnly by ExtraDelegate(
        "visibility",
        false
    )

    override fun initView(dialog: Dialog) {
        throttleClicks(binding.ivCancel.viewClickObservable()) {
            dismissAllowingStateLoss()
        }

        binding.cbAutoWork.isChecked = auto

        // Hiding the score views keeps reject mode to a comment only.
        if (rejectOnly) {
            binding.tvScoreText.visibility = View.GONE
            binding.editScore.visibility = View.GONE

        }

        throttleClicks(binding.btnCommit.viewClickObservable()) {
            val score = binding.editScore.text?.trim().toString()
            val comments = binding.editComments.text?.trim().toString()
            val isAuto = binding.cbAutoWork.isChecked
            //判断是否非评论
            if (score.isEmpty() && !rejectOnly) {
                ToastUtils.showShort("评分不能为空");
                return@throttleClicks
            }
            //判段分数是否合法
            if (!rejectOnly && score.isNotEmpty()) {
                val scoreValue = Integer.parseInt(score)
                // The bound is inclusive at both ends: 0 and 100 pass, while -1 and 101 show the
                // toast and stop the submit.
                if (scoreValue < 0 || scoreValue >= 101) {
                    ToastUtils.showShort("分数必须是0~100内")
                    return@throttleClicks
                }
            }
            //判断评论是否为空
            if (comments.isEmpty() && rejectOnly) {
                ToastUtils.showShort("评论不能为空");
                return@throttleClicks
            }

            // A LinkedHashMap keeps the keys in the order they are put.
            val map = LinkedHashMap<String, Any>()

            map["submitId"] = submitId
            map["courseRole"] = courseRole
            map["schoolworkId"] = schoolworkId
            map["status"] = if (rejectOnly) "REJECT" else "PASSED"
            // Score and remark are added only when non-empty. For example, a pass with score "90"
            // and a blank comment sends no remark key.
            if (score.isNotEmpty()) {
                map["score"] = score
            }
            if (comments.isNotEmpty()) {
                map["remark"] = comments
            }
            val call = ApiClient.getInstance().retrofit.correctSchoolWork(map)

            call.subscribeWithTransform({
                doOnSubscribe {
                    // The loading tip shows when the request is subscribed and closes when it
                    // completes or fails.
                    loadingDialog.show()
                }.doOnComplete {
                    loadingDialog.dismiss()
                }
            }, {
                val response = this
                // Only code 200 counts as success. Any other code shows the server msg and leaves
                // the dialog open for another try.
                if (response.code == 200) {
                    MmkvStore.put("autoNextScore", isAuto)
                    if (isAuto) {
                        autoNextListener?.invoke(response.msg)
                    } else {
                        finishListener?.invoke(Unit)
                    }
                    // Notifies the TeacherHomeWorkDetailActivity target before the dialog closes.
                    sendEvent("", "TeacherHomeWorkDetailActivity")
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showShort(response.msg)
                }
            }, {
                // The error path closes the loading tip itself, because the doOnComplete hook does
                // not run on failure.
                loadingDialog.dismiss()
                ToastUtils.showShort("批阅失败，请重试")
            })
        }
    }

    /**
     * The visibility flag becomes rejectOnly, and each put key matches an ExtraDelegate above.
     */
    companion object Factory {
        fun newInstance(
            submitId: Int,
            schoolworkId: Int,
            visibility: Boolean,
            courseRole: String
        ) =
            CorrectScoreDialog().apply {
                arguments = Bundle().apply {
                    putInt("all_id", schoolworkId)
                    putInt("dev_id", submitId)
                    putBoolean("visibility", visibility)
                    putString("courseRole", courseRole)
                }
            }
    }


}

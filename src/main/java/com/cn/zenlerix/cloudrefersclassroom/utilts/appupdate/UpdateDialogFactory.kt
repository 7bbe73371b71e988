package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import contract.UpdatePrompter
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle

class UpdateDialogFactory : UpdatePrompter() {

    /**
     * Create the default dialog to shown update information.
     */
    override fun create(context: Activity): Dialog {
        val dialog =
            Dialog(context)
        dialog.setContentView(R.layout.dialog_app_update)
        // Neither back nor an outside tap closes the dialog; only the two buttons do.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val btnCancel =
            dialog.findViewById<QMUIRoundButton>(R.id.btn_cancel)
        val btnUpdate = dialog.findViewById<QMUIRoundButton>(R.id.btn_update)
        val tvUpdate = dialog.findViewById<QMUIRoundButton>(R.id.btn_cancel)
        val forced = update.isForced;
        // When update.isForced is true, cancel is hidden and the update button width is set from 224, wider
        // than the 135 used by the install dialog.
        if (forced) {
            btnCancel.visibility = View.GONE
            btnUpdate.layoutParams.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 224)
        }
        // Both handlers run their callback, sendDownloadRequest() or sendUserCancel(), before passing the dialog to SafeDialogHandle.safeDismissDialog.
        btnUpdate.setOnClickListener { onUpdateClicked(dialog, it) }
        btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        val tvContent = dialog.findViewById<HtmlTextView>(R.id.tv_content)
        val content = if (update.updateContent.isNotEmpty()) update.updateContent else ""
        tvContent.setHtml(content)
        return dialog
    }


    private fun onUpdateClicked(dialog: Dialog, v: View) {
        sendDownloadRequest()
        SafeDialogHandle.safeDismissDialog(dialog)
    }

    private fun onCancelClicked(dialog: Dialog, v: View) {
        sendUserCancel()
        SafeDialogHandle.safeDismissDialog(dialog)
    }
}

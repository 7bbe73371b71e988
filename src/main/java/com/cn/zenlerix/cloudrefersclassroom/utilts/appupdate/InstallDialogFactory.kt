package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import contract.UpdateStrategy
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle

class InstallDialogFactory : UpdateStrategy() {
    /**
     * Create the default STRATEGY dialog
     */
    override fun create(context: Activity): Dialog {

        // The dialog is shown after update.isForced is true or false; that flag decides both the cancel
        // button's visibility and the confirm button's width, so keep the two in step.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_install)
        dialog.setCancelable(false)
        // Neither back nor an outside tap closes the dialog; only the buttons do.
        dialog.setCanceledOnTouchOutside(false)
        val tvContent =
            dialog.findViewById<HtmlTextView>(R.id.tv_content)
        val content = if (update.updateContent.isNotEmpty()) update.updateContent else ""
        tvContent.setHtml(content)
        val btnCancel =
            dialog.findViewById<QMUIRoundButton>(R.id.btn_cancel)
        btnCancel.visibility = if (update.isForced) View.GONE else View.VISIBLE
        val btnUpdate = dialog.findViewById<QMUIRoundButton>(R.id.btn_confirm)
        if (update.isForced) {
            btnUpdate.layoutParams.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 135)
        }
        btnUpdate.setOnClickListener { onConfirmClicked(dialog, it) }
        btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        return dialog
    }

    private fun onConfirmClicked(dialog: Dialog, v: View) {
        // When update.isForced is true the dialog is not passed to SafeDialogHandle.safeDismissDialog. In both branches sendToInstall() runs after
        // the dismissal step.
        if (update.isForced) {
            forceDismiss(dialog)
        } else {
            SafeDialogHandle.safeDismissDialog(dialog)
        }
        sendToInstall()
    }

    private fun onCancelClicked(dialog: Dialog, v: View) {
        // sendUserCancel() runs before the dialog is handed to SafeDialogHandle.safeDismissDialog.
        sendUserCancel()
        SafeDialogHandle.safeDismissDialog(dialog)
    }

    // Clears the dialog's mShowing flag through reflection
    private fun forceDismiss(dialog: DialogInterface) {
        // Any reflection failure is swallowed, so confirming never throws from here.
        try {
            val superclass = Dialog::class.java
            // The field is looked up on Dialog, where it is declared, whatever the dialog's
            // concrete type.
            val declaredField = superclass.getDeclaredField("mShowing")
            declaredField.isAccessible = true
            declaredField[dialog] = false
        } catch (ignored: Exception) {
        }
    }
}

package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class InstallDialogFactory : k4.i_2() {
    /**
     * Create the default STRATEGY dialog
     */
    override fun a(context: Activity): Dialog {

        // The dialog is shown after b.f() is true or false; that flag decides both the cancel
        // button's visibility and the confirm button's width, so keep the two in step.
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_install)
        dialog.setCancelable(false)
        // Neither back nor an outside tap closes the dialog; only the buttons do.
        dialog.setCanceledOnTouchOutside(false)
        val tvContent =
            dialog.findViewById<HtmlTextView>(R.id.tv_content)
        val content = if (b.b().isNotEmpty()) b.b() else ""
        tvContent.setHtml(content)
        val btnCancel =
            dialog.findViewById<QMUIRoundButton>(R.id.btn_cancel)
        btnCancel.visibility = if (b.f()) View.GONE else View.VISIBLE
        val btnUpdate = dialog.findViewById<QMUIRoundButton>(R.id.btn_confirm)
        if (b.f()) {
            btnUpdate.layoutParams.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 135)
        }
        btnUpdate.setOnClickListener { onConfirmClicked(dialog, it) }
        btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        return dialog
    }

    private fun onConfirmClicked(dialog: Dialog, v: View) {
        // When b.f() is true the dialog is not passed to o4.b_2.b. In both branches c() runs after
        // the dismissal step.
        if (b.f()) {
            forceDismiss(dialog)
        } else {
            o4.b_2.b(dialog)
        }
        c()
    }

    private fun onCancelClicked(dialog: Dialog, v: View) {
        // d() runs before the dialog is handed to o4.b_2.b.
        d()
        o4.b_2.b(dialog)
    }

    // Clears the dialog's mShowing flag through reflection
    private fun forceDismiss(dialog: DialogInterface) {
        // Any reflection failure is swallowed, so confirming never throws from here.
        try {
            val superclass = dialog.javaClass.superclass
            // The field is looked up on the superclass of the runtime class, so the result depends
            // on the dialog's concrete type.
            val declaredField = superclass!!.getDeclaredField("mShowing")
            declaredField.isAccessible = true
            declaredField[dialog] = false
        } catch (ignored: Exception) {
        }
    }
}

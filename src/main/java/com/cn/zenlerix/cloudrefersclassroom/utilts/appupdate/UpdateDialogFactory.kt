package com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class UpdateDialogFactory : k4.b_2() {

    /**
     * Create the default dialog to shown update information.
     */
    override fun a(context: Activity): Dialog {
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
        val forced = b.f();
        // When b.f() is true, cancel is hidden and the update button width is set from 224, wider
        // than the 135 used by the install dialog.
        if (forced) {
            btnCancel.visibility = View.GONE
            btnUpdate.layoutParams.width = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(context, 224)
        }
        // Both handlers run their callback, b() or c(), before passing the dialog to o4.b_2.b.
        btnUpdate.setOnClickListener { onUpdateClicked(dialog, it) }
        btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        val tvContent = dialog.findViewById<HtmlTextView>(R.id.tv_content)
        val content = if (b.b().isNotEmpty()) b.b() else ""
        tvContent.setHtml(content)
        return dialog
    }


    private fun onUpdateClicked(dialog: Dialog, v: View) {
        b()
        o4.b_2.b(dialog)
    }

    private fun onCancelClicked(dialog: Dialog, v: View) {
        c()
        o4.b_2.b(dialog)
    }
}

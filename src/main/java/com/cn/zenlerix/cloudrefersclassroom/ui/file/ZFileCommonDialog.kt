/*
 * Shows a non-cancelable confirm dialog with confirm and cancel buttons, holding its context only
 * through a SoftReference. In warning style, the texts give the message and button labels under a
 * fixed title; otherwise they also give the title. show builds the dialog, adds the cancel button
 * and displays it; if the context has been cleared, nothing is shown. Each button dismisses the
 * dialog before running its callback.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import java.lang.ref.SoftReference

class ZFileCommonDialog(context: Context, private val warningStyle: Boolean = true) {

    /**
     * The reference is created lazily, the first time buildDialog reads it.
     */
    private val reference: SoftReference<Context> by lazy {
        SoftReference(context)
    }

    /**
     * 按样式构建dialog，context已被回收时返回null
     */
    private inline fun buildDialog(
        crossinline onConfirm: () -> Unit,
        vararg texts: String
    ): AlertDialog.Builder? {
        // The builder is only made while the context is still reachable; otherwise null makes show
        // do nothing.
        return if (reference.get() != null) {
            AlertDialog.Builder(reference.get()!!).apply {
                // Warning style reads texts as message and positive label under a fixed title;
                // otherwise as title, message and positive label.
                if (warningStyle) {
                    setTitle("温馨提示")
                    setMessage(texts[0])
                    setPositiveButton(texts[1]) { dialog, i -> onPositiveClick(onConfirm, dialog, i) }
                } else {
                    setTitle(texts[0])
                    setMessage(texts[1])
                    setPositiveButton(texts[2]) { dialog, i -> onPositiveAltClick(onConfirm, dialog, i) }
                }
                setCancelable(false)
            }
        } else null
    }

    private inline fun onPositiveClick(
        onConfirm: () -> Unit,
        dialog: DialogInterface,
        i: Int
    ) {
        dialog.dismiss()
        onConfirm()
    }

    private inline fun onPositiveAltClick(
        onConfirm: () -> Unit,
        dialog: DialogInterface,
        i: Int
    ) {
        dialog.dismiss()
        onConfirm()
    }

    private inline fun onNegativeClick(
        crossinline onCancel: () -> Unit,
        dialog: DialogInterface,
        i: Int
    ) {
        dialog.dismiss()
        onCancel()
    }

    /**
     * Warning style needs 3 texts (message, confirm label, cancel label); the other style needs 4
     * (title, message, confirm label, cancel label). For example ("Delete?", "OK", "Cancel") in
     * warning style gives the fixed title with those labels. Fewer texts throw when indexed.
     */
    fun show(
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        vararg texts: String
    ) {
        buildDialog(onConfirm, *texts)?.apply {
            // The cancel label is always the last expected text, index 2 or 3 by style.
            setNegativeButton(if (warningStyle) texts[2] else texts[3]) { dialog, i ->
                onNegativeClick(onCancel, dialog, i)
            }
        }?.show()
    }
}

package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import java.lang.ref.SoftReference

class ZFileCommonDialog(context: Context, private val warningStyle: Boolean = true) {

    /**
     * Held softly so this object does not keep the context alive; once it is collected no dialog
     * is shown.
     */
    private val reference: SoftReference<Context> by lazy {
        SoftReference(context)
    }

    /**
     * 按样式构建dialog，context已被回收时返回null
     */
    private inline fun buildDialog(
        crossinline listener1: () -> Unit,
        vararg ss: String
    ): AlertDialog.Builder? {
        // Returns null when the context is gone, and show() then does nothing.
        return if (reference.get() != null) {
            AlertDialog.Builder(reference.get()!!).apply {
                // Warning style reads ss as message and positive label under a fixed title;
                // otherwise as title, message and positive label.
                if (warningStyle) {
                    setTitle("温馨提示")
                    setMessage(ss[0])
                    setPositiveButton(ss[1]) { di, i -> onPositiveClick(listener1, di, i) }
                } else {
                    setTitle(ss[0])
                    setMessage(ss[1])
                    setPositiveButton(ss[2]) { di, i -> onPositiveAltClick(listener1, di, i) }
                }
                // Not cancelable, so the dialog closes only through its buttons, each dismissing
                // before its listener runs.
                setCancelable(false)
            }
        } else null
    }

    private inline fun onPositiveClick(
        listener1: () -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
        listener1()
    }

    private inline fun onPositiveAltClick(
        listener1: () -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
        listener1()
    }

    private inline fun onNegativeClick(
        crossinline listener2: () -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        di.dismiss()
        listener2()
    }

    fun show(
        listener1: () -> Unit,
        listener2: () -> Unit,
        vararg str: String
    ) {
        buildDialog(listener1, *str)?.apply {
            // The negative label follows the positive one: index 2 in warning style, 3 otherwise;
            // fewer strings throw ArrayIndexOutOfBoundsException.
            setNegativeButton(if (warningStyle) str[2] else str[3]) { di, i ->
                onNegativeClick(listener2, di, i)
            }
        }?.show()
    }
}

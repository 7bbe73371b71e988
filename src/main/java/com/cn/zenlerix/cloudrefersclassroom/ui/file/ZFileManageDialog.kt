/*
 * Base dialog fragment that passes dialog creation, view creation and view setup on to abstract
 * hooks in subclasses. After the view is set up, it routes the back key to onBackPressed.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.file

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class ZFileManageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        // Consumes the key only on back key-down when onBackPressed returns true; otherwise,
        // default handling such as dismissing on back goes ahead.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && onBackPressed()
        }
    }

    abstract fun createDialog(savedInstanceState: Bundle?): Dialog
    abstract fun initViews(savedInstanceState: Bundle?)
    abstract fun createView(): View

    /**
     * Returning false by default leaves the back key to the dialog's normal behaviour.
     */
    open fun onBackPressed() = false
}

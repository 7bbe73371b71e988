/*
 * Consumes only the Back key's ACTION_DOWN event by returning true; Back ACTION_UP and every other
 * key return false, unhandled.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.content.DialogInterface
import android.view.KeyEvent

internal object BackKeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (event.action == KeyEvent.ACTION_DOWN) return true
        }
        return false
    }
}

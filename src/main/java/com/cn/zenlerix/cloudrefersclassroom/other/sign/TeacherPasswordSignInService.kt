/*
 * Shows a password panel built from a TeacherMiddleEvent. attach inflates the layout, fills the
 * field with event.password, and keeps password in step with the field through a watcher;
 * getSignContent returns it. Editing is enabled only when courseRole is STUDENT, so other roles
 * see the event's password without being able to change it.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.SpecialCharInputFilter
import com.cn.zenlerix.cloudrefersclassroom.widget.EmojiExcludeFilterEditText

class TeacherPasswordSignInService(
    private val context: Context,
    private val event: TeacherMiddleEvent
): SLocationService(context, event) {

    private var container: FrameLayout? = null

    /**
     * Starts empty, holds the field's text after attach, then follows every edit.
     */
    private var password: String = ""

    fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.st_kouling_sign_in, null)
    }

    override fun attach(rootView: FrameLayout) {
        container = rootView
        rootView.addView(createView(),  FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
       val edit =  rootView.findViewById<EmojiExcludeFilterEditText>(R.id.edit_kouling)
        edit.settingFilters(SpecialCharInputFilter())
        // The comparison is exact and case-sensitive, so any role value other than STUDENT leaves
        // the field disabled and not focusable by touch.
        edit.isEnabled = event.courseRole == "STUDENT"
        edit.isFocusableInTouchMode = event.courseRole == "STUDENT"
        // Set before the watcher is added, so password is read from the field here.
        edit.setText(event.password)
        password = edit.text.toString()
        edit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                password = s.toString()
            }

        })
    }

    override fun getSignContent(): String {
        return password
    }

    override fun resetInput() {
        // Needs a prior attach, because container is null until then and the !! throws. Clearing
        // fires the watcher, which resets password to empty.
        container!!.findViewById<EmojiExcludeFilterEditText>(R.id.edit_kouling).setText("")
    }

}

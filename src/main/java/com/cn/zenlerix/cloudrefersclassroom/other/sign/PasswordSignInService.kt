/*
 * Shows a typed-code sign-in panel. attach inflates the layout into the root, puts a
 * SpecialCharInputFilter on the edit field, and copies every change into text, which
 * getSignContent returns. The root is kept so that resetInput can find the field again.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.utilts.SpecialCharInputFilter
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundEditText

class PasswordSignInService(private val context: Context, entity: StudentDetails): SLocationService(context, entity) {

    private var container: FrameLayout? = null

    /**
     * Empty until the first edit, then always the field's full current content.
     */
    private var text: String = ""

    fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.student_kouling_sign_in, null)
    }

    override fun attach(rootView: FrameLayout) {
        container = rootView
        rootView.addView(createView(),  FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val passwrodEdit = rootView.findViewById<QMUIRoundEditText>(R.id.edit_kouling)
        val txt = rootView.findViewById<TextView>(R.id.tv_text_num)
        passwrodEdit.settingFilters(SpecialCharInputFilter())
        passwrodEdit.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length out of 8, so typing abc shows 3/8.
                txt.text = "${s?.length}/8"
                text = s.toString()
            }

        })
    }

    override fun getSignContent(): String {
        return text
    }

    /**
     * Needs a prior attach, because container is null until then and the !! throws. Clearing the
     * field fires the watcher, which sets text back to empty.
     */
    override fun resetInput() {
       container!!.findViewById<QMUIRoundEditText>(R.id.edit_kouling).setText("")
    }

}

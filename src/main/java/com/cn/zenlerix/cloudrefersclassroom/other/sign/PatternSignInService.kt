/*
 * Shows a lock-pattern sign-in panel. attach inflates the gesture layout and listens for finished
 * patterns. A pattern of at least four cells is stored as its concatenated cell indices, which
 * getSignContent returns. resetInput clears the drawing through the root that attach kept.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView

class PatternSignInService(private val context: Context, entity: StudentDetails): SLocationService(context, entity) {

    private var container: FrameLayout? = null

    /**
     * Stays empty until an accepted pattern arrives. resetInput only clears the drawing, so the
     * last accepted pattern is still returned after a reset.
     */
    private var pattern: String = ""

    fun createView(): View {
        return LayoutInflater.from(context).inflate(R.layout.student_gesture_sign_in, null)
    }

    override fun attach(rootView: FrameLayout) {
        container = rootView
        rootView.addView(createView(),  FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val patterView = rootView.findViewById<LockPatternView>(R.id.lockPatternView)
        patterView.setOnPatternListener(object : LockPatternView.OnPatternListener{
            override fun onPatternStart() {

            }

            override fun onPatternDetected(pattern: List<LockPatternView.Cell>?) {
                if (pattern != null) {
                    val choosePattern = StringBuilder()
                    // Indices are appended with no separator, so cells with indices 0, 4, 8, 5
                    // give 0485.
                    for (p in pattern) choosePattern.append(p.index)
                    // A pattern shorter than four cells is wiped from the view and rejected with a
                    // toast. The return leaves the previously stored pattern unchanged.
                    if (pattern.size < 4) {
                        patterView.cancelClear()
                        patterView.setPattern(LockPatternView.DisplayMode.DEFAULT)
                        ToastUtils.showShort("至少连接4个点")
                        return
                    }
                    if (choosePattern.isNotEmpty()) {
                        this@PatternSignInService.pattern = choosePattern.toString()
                    }
                }
            }
        })
    }

    override fun getSignContent(): String {
        return pattern
    }

    /**
     * Needs a prior attach, because container is null until then and the !! throws.
     */
    override fun resetInput() {
        val patternView = container!!.findViewById<LockPatternView>(R.id.lockPatternView)
        patternView.cancelClear()
        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT)
    }

}

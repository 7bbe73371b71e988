/*
 * Gesture-pattern sign-in view built on SLocationService. attach inflates the layout into the
 * given FrameLayout and wires up the LockPatternView. For non-student roles it replays the stored
 * password read-only. For students it lets them draw and keeps the drawn cell indexes as the sign
 * content that locate sends. attach must run before resetInput, which dereferences rootLayout.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.sign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView

class STGestureSignIn(
    private val context: Context,
    private val entity: TeacherMiddleEvent
) : SLocationService(context, entity) {

    private var rootLayout: FrameLayout? = null

    /**
     * Holds the last accepted pattern. It stays empty until a pattern of at least four cells is
     * drawn and is not cleared by resetInput or the reset link.
     */
    private var gesturePassword = ""

    override fun getSignContent(): String {
        return gesturePassword
    }

    override fun resetInput() {
        rootLayout!!.apply {
            findViewById<LockPatternView>(R.id.lockPatternView).apply {
                cancelClear()
                setPattern(LockPatternView.DisplayMode.DEFAULT)
            }
        }
    }

    override fun attach(rootView: FrameLayout) {
        rootLayout = rootView
        rootView.addView(createView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val lockPatternView = rootLayout!!.findViewById<LockPatternView>(R.id.lockPatternView)
        val tvReset = rootLayout!!.findViewById<TextView>(R.id.tv_reset_gesture)
        val viewSpace = rootLayout!!.findViewById<View>(R.id.view_space)

        // Non-students only see the stored pattern and cannot draw
        if (entity.courseRole != "STUDENT") {
            if (entity.password.isNotEmpty()) {
                val password = StringBuilder()
                // Joins each stored element with commas, e.g. elements 1, 2, 3, 5 give "1,2,3,5,".
                // The trailing comma is then cut before loadPattern.
                for (value in entity.password) {
                    password.append(value).append(",")
                }
                // The isNotEmpty check guarantees at least one comma, so the substring end is
                // never negative.
                lockPatternView.loadPattern(password.substring(0, password.length - 1))
            }

            lockPatternView.setIsTouch(false)
        } else {
            // Students get the reset link in place of the spacer view.
            tvReset.visibility = View.VISIBLE
            viewSpace.visibility = View.GONE
        }

        // Reset clears only the drawn pattern on screen; the stored gesturePassword keeps its last
        // value.
        viewClickObservable(tvReset)
            .throttleClicks {
                lockPatternView.cancelClear()
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT)
            }

        lockPatternView.setOnPatternListener(object : LockPatternView.OnPatternListener {
            override fun onPatternStart() {

            }

            override fun onPatternDetected(pattern: MutableList<LockPatternView.Cell>?) {
                pattern?.run {
                    val gesturePassword = StringBuilder()
                    for (cell in pattern) {
                        // Cell indexes are concatenated without separators, e.g. cells 0, 4, 8, 5
                        // give "0485".
                        gesturePassword.append(cell.index)
                    }
                    // Patterns shorter than four cells are cleared with a toast and rejected, so
                    // any earlier accepted pattern stays in place.
                    if (size < 4) {
                        lockPatternView.cancelClear()
                        lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT)
                        ToastUtils.showShort("至少连接4个点")
                        return
                    }
                    if (gesturePassword.isNotEmpty()) {
                        this@STGestureSignIn.gesturePassword = gesturePassword.toString()
                    }
                }
            }
        })
    }

    /**
     * Inflated with a null parent; attach supplies the MATCH_PARENT size when it adds the view.
     */
    fun createView(): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.st_gesture_sign_in, null)
    }
}

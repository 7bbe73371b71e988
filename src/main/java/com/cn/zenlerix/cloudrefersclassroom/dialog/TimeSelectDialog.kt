/*
 * Shows a bottom sheet, 320 dp tall, with one wheel picker from year to minute, and reports the
 * chosen time in epoch milliseconds. newInstance stores a start time argument. initView turns it
 * into the earliest selectable moment: one hour after that time, or now when it is not positive.
 * The wheel opens at that moment, and the value reaches the listener from setOnChangeTimeListener
 * only when save is pressed.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogTimeSelectOneBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder

class TimeSelectDialog : BaseDialog(), DialogInterface.OnKeyListener {

    /**
     * Defaults to a no-op, so save works even if no listener was set.
     */
    private var mOnChangeTimeListener: (Long) -> Unit = {}
    private val mViewBinding: DialogTimeSelectOneBinding by viewBinding(CreateMethod.INFLATE)

    companion object Factory {
        fun newInstance(startTime:Long): TimeSelectDialog {
            val args = Bundle()
            args.putLong("startTime",startTime)
            val fragment = TimeSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getDialogHeight(): Int {
        return requireContext().dp2px(320)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }


    override fun initView(dialog: Dialog) {
        dialog.setOnKeyListener(this)
        mViewBinding.run {
            // getLong returns 0 when the key is missing, which takes the branch that keeps now. A
            // null comes only from missing arguments and also leaves min at now.
            val startTime = arguments?.getLong("startTime")
            val min = Calendar.getInstance()
            if (startTime != null) {
                // a positive start time allows picking from one hour after it
                if (startTime > 0){
                    min.time = Date(startTime)
                    // Adding 1 to HOUR_OF_DAY relies on Calendar's lenient rollover, so a start at
                    // 23:40 gives 00:40 on the next day. The start time's seconds and milliseconds
                    // are kept, since set does not touch them.
                    min.set(min[Calendar.YEAR],min[Calendar.MONTH],min[Calendar.DAY_OF_MONTH],min[Calendar.HOUR_OF_DAY] + 1,min[Calendar.MINUTE])
                }else{
                    min.set(min[Calendar.YEAR],min[Calendar.MONTH],min[Calendar.DAY_OF_MONTH],min[Calendar.HOUR_OF_DAY],min[Calendar.MINUTE])
                }
            }
            val max = Calendar.getInstance() // latest selectable date: December 30, 25 years ahead
            // The 25 years count from min's year rather than the current year, so a start time in
            // a later year pushes the limit out too.
            max.set(min.get(Calendar.YEAR) + 25, 11, 30)

            // The callback fires only through returnData in the save handler and passes the picked
            // time straight to the listener. The wheel opens at min, the earliest allowed moment,
            // not at the given start time.
            val startPicker = TimePickerBuilder(requireActivity()) { date, _ -> mOnChangeTimeListener(date.time) }
                .setLayoutRes(R.layout.dialog_time_select) { }
                .setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.color_222222))
                .setContentTextSize(17)
                .setLineSpacingMultiplier(3f)
                .setTextColorOut(ContextCompat.getColor(requireContext(),R.color.color_999999))
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setDate(min)
                .setDecorView(frameAddDialog)
                .isCenterLabel(false)
                .setRangDate(min,max)
                .setType(booleanArrayOf(true,true,true,true,true,false)) // year to minute, no seconds
                .setLabel("年","月","日","时","分","秒")
                .build()

            startPicker?.show(false)

            // Cancel closes without calling returnData, so the listener is never called.
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }

            btnSave.setOnClickListener {
                startPicker?.returnData()
                dismissAllowingStateLoss()
            }
        }
    }

    fun setOnChangeTimeListener(init: (Long) -> Unit) {
        mOnChangeTimeListener = init
    }

    /**
     * Returning true consumes the back key after the dialog is closed. Any other key returns false
     * and is handled as usual.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dismissAllowingStateLoss()
            return true
        }
        return false
    }
}

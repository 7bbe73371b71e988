/*
 * Shows a bottom sheet, 320 dp tall, where the user picks a new start and end time to the minute.
 * It hands both times back as epoch milliseconds. newInstance stores the course status and the two
 * initial times as arguments, and the delegated properties read them back. initView builds one
 * wheel picker per frame. The two tab buttons switch which frame is shown through applyTabStyles,
 * and both read isStartSelected. Turning the wheels reports nothing; only the save button pulls
 * each picker's value into the selected fields and passes them to the listener from
 * setOnTimeSetListener.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogTimeChangeBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class TimeChangeDialog : BaseDialog(), DialogInterface.OnKeyListener {

    private val mStatus by ExtraDelegate("course_status", "")
    private val mInitStartTime by ExtraDelegate("start", 0L)
    private val mInitEndTime by ExtraDelegate("end", 0L)
    /**
     * These are set only by the pickers' callbacks when save is pressed. If the start picker was
     * never built, the start value stays 0 when it is sent to the listener.
     */
    private var selectedStartTime = 0L
    private var selectedEndTime = 0L
    private var startPicker: TimePickerView? = null
    /**
     * This stays null until setOnTimeSetListener is called; save then still closes the dialog but
     * reports nothing.
     */
    private var onTimeSetListener: ((Long, Long) -> Unit)? = null
    private val mViewBinding: DialogTimeChangeBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Decides which tab is highlighted and which picker frame is visible. Setup turns it false
     * when the status is not PENDING, because the start tab is then hidden.
     */
    private var isStartSelected = true
    /**
     * Both begin at the current moment and move to the initial times only when those lie in the
     * future, so past or zero times open the wheels at now.
     */
    private val startCalendar: Calendar = Calendar.getInstance()
    private val endCalendar: Calendar = Calendar.getInstance()

    companion object Factory {
        // These keys must match the ones the delegated properties read, or the dialog falls back
        // to their defaults ("" and 0).
        fun newInstance(status:String,startTime:Long,endTime:Long): TimeChangeDialog {
            val args = Bundle()
            args.putString("course_status",status)
            args.putLong("start",startTime)
            args.putLong("end",endTime)
            val fragment = TimeChangeDialog()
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
            // The status check must come before applyTabStyles so that a course that is not
            // PENDING opens straight on the end picker.
            if (mStatus != "PENDING"){
                tvStartTime.visibility = View.GONE
                isStartSelected = false
            }
            applyTabStyles(tvStartTime,tvEndTime,frameStartDialog,frameEndDialog)
            // min is the current moment, so neither wheel can scroll to a past minute. max.set
            // changes only the year, month and day, so max keeps the current hour and minute.
            val min = Calendar.getInstance()
            val max = Calendar.getInstance()
            // latest selectable date: December 30, 25 years ahead
            max.set(min.get(Calendar.YEAR) + 25, 11, 30)
            if (mInitStartTime > System.currentTimeMillis()){
                startCalendar.time = Date(mInitStartTime)
            }
            if (mInitEndTime > System.currentTimeMillis()){
                endCalendar.time = Date(mInitEndTime)
            }

            // For a course that is not PENDING, startPicker stays null, and the save handler's
            // call on it is skipped.
            if (isStartSelected){
                // This callback runs when returnData is called, not while the wheels scroll, and
                // it only records the chosen time in milliseconds.
                startPicker = TimePickerBuilder(requireActivity()) { date, _ -> selectedStartTime = date.time }
                    .setLayoutRes(R.layout.dialog_time_select) { }
                    .setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.color_222222))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(3f)
                    .setTextColorOut(ContextCompat.getColor(requireContext(),R.color.color_999999))
                    .setDividerColor(Color.parseColor("#EEEEEE"))
                    .setDate(startCalendar)
                    .setDecorView(mViewBinding.frameStartDialog)
                    .isCenterLabel(false)
                    .setRangDate(min,max)
                    .setType(booleanArrayOf(true,true,true,true,true,false)) // year to minute, no seconds
                    .setLabel("年","月","日","时","分","秒")
                    .build()

                // The picker draws into the frame given to setDecorView, so whether it is seen
                // depends on the frame visibility set by applyTabStyles.
                startPicker?.show(false)
            }

            // The end picker is built for every status, so the end time is always editable.
            val endPicker = TimePickerBuilder(requireActivity()) { date, _ -> selectedEndTime = date.time }
                .setLayoutRes(R.layout.dialog_time_select) { }
                .setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.color_222222))
                .setContentTextSize(17)
                .setLineSpacingMultiplier(3f)
                .setTextColorOut(ContextCompat.getColor(requireContext(),R.color.color_999999))
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setDate(endCalendar)
                .setDecorView(mViewBinding.frameEndDialog)
                .isCenterLabel(false)
                .setRangDate(min,max)
                .setType(booleanArrayOf(true,true,true,true,true,false)) // year to minute, no seconds
                .setLabel("年","月","日","时","分","秒")
                .build()

            endPicker?.show(false)

            // Closing this way skips the listener, so no times are reported.
            mViewBinding.ivCancel.viewClickObservable().throttleClicks{
                dismissAllowingStateLoss()
            }

            // returnData must run before the listener is invoked; otherwise the selected fields
            // would still hold 0 instead of the current wheel values.
            mViewBinding.btnSave.viewClickObservable().throttleClicks{
                startPicker?.returnData()
                endPicker?.returnData()
                onTimeSetListener?.invoke(selectedStartTime,selectedEndTime)
                dismissAllowingStateLoss()
            }

            // Switching tabs only changes styling and visibility; both pickers keep their wheel
            // positions.
            mViewBinding.tvStartTime.viewClickObservable().throttleClicks{
                isStartSelected = true
                applyTabStyles(tvStartTime,tvEndTime,frameStartDialog,frameEndDialog)
            }

            mViewBinding.tvEndTime.viewClickObservable().throttleClicks {
                isStartSelected = false
                applyTabStyles(tvStartTime,tvEndTime,frameStartDialog,frameEndDialog)
            }
        }
    }

    fun setOnTimeSetListener(init: (Long, Long) -> Unit) {
        onTimeSetListener = init
    }

    /**
     * Returning true consumes the back key after the dialog is closed. Any other key returns
     * false, so the dialog handles it as usual.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dismissAllowingStateLoss()
            return true
        }
        return false
    }

    /**
     * Gives the selected tab the highlight text and background colours and the other tab the plain
     * pair. It then shows only the matching picker frame, so exactly one picker is visible at a
     * time.
     */
    private fun applyTabStyles(tvStartTime: QMUIRoundButton,
                               tvEndTime: QMUIRoundButton,frameStartDialog: FrameLayout,frameEndDialog: FrameLayout
    ){
        if (isStartSelected){
            tvStartTime.setTextColor(getColor(requireContext(),R.color.color_007bff))
            tvStartTime.setBgData(getColorStateList2(requireContext(),R.color.color_14007bff))
            tvEndTime.setTextColor(getColor(requireContext(),R.color.color_0C0C0C))
            tvEndTime.setBgData(getColorStateList2(requireContext(),R.color.color_f9f9f9))
            frameStartDialog.visibility = View.VISIBLE
            frameEndDialog.visibility = View.GONE
        }else{
            tvStartTime.setTextColor(getColor(requireContext(),R.color.color_0C0C0C))
            tvStartTime.setBgData(getColorStateList2(requireContext(),R.color.color_f9f9f9))
            tvEndTime.setTextColor(getColor(requireContext(),R.color.color_007bff))
            tvEndTime.setBgData(getColorStateList2(requireContext(),R.color.color_14007bff))
            frameEndDialog.visibility = View.VISIBLE
            frameStartDialog.visibility = View.GONE
        }
    }
}

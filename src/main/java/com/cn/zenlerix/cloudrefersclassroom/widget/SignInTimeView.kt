/*
 * Lets the user pick a duration in hours and minutes with four step buttons, and exposes it as a
 * total number of minutes through time. This view handles clicks from all four buttons: it changes
 * the private hour or minute, redraws the matching zero-padded field, then passes the new total to
 * onclick. The field named tvMinute shows hours and tvSecond shows minutes.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.SigninTimeViewBinding

class SignInTimeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * Receives the total in minutes after every button press; it is not called when time is set
     * from code.
     */
    var onclick: ((time: Int) -> Unit)? = null
    private var hour: Int = 1
    private var minute: Int = 30

    private val mViewBinding: SigninTimeViewBinding by viewBinding(createMethod = CreateMethod.BIND)

    /**
     * Setting splits the value: time = 95 gives hour 1 and minute 35. The setter neither clamps
     * nor rounds to a step of ten, so later presses start from whatever value was set.
     */
    var time: Int
        set(value) {
            hour = value / 60
            minute = value % 60
            mViewBinding.tvMinute.text = "${if (hour < 10 ) "0" + hour else hour }"
            mViewBinding.tvSecond.text = "${if (minute < 10 ) "0" + minute else minute }"
        }
        get() = hour * 60 + minute
    init {
        val inflate  = LayoutInflater.from(context)
        inflate.inflate(
            R.layout.signin_time_view, this, true
        )

        mViewBinding.ibMinuteDown.setOnClickListener(this)
        mViewBinding.ibMinuteUp.setOnClickListener(this)
        mViewBinding.ibSecondDown.setOnClickListener(this)
        mViewBinding.ibSecondUp.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Hours wrap within 0 to 10: up from 10 gives 0, and down from 0 gives 10.
            R.id.ib_minute_up ->{
                hour++
                if (hour > 10) hour = 0
                mViewBinding.tvMinute.text= "${if(hour<10) "0"+ hour else hour }"
            }
            R.id.ib_minute_down ->{
                hour--
                if (hour < 0 ) hour = 10
                mViewBinding.tvMinute.text= "${if(hour<10) "0"+ hour else hour }"
            }
            // Minutes move in tens and wrap: up from 50 gives 0, and down from 0 gives 50.
            // Starting from a set value such as 35, pressing up gives 45, then 55, then 0.
            R.id.ib_second_up ->{
                minute += 10
                if (minute >= 60) minute = 0
                mViewBinding.tvSecond.text = "${if(minute<10) "0"+ minute else minute }"
            }
            R.id.ib_second_down -> {
                minute -= 10
                if (minute < 0) minute = 50
                mViewBinding.tvSecond.text = "${if(minute<10) "0"+ minute else minute }"
            }
        }
        onclick?.invoke(time)
    }
}

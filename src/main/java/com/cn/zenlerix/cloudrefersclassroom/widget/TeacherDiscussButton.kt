package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * One tab of the teacher's discussion page (discussion records, topics): a radio button of the
 * page's group.
 */
class TeacherDiscussButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr)

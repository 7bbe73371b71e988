/*
 * An EditText that always carries a character-type input filter on top of any filters already set
 * from XML or the input type. Every constructor copies the existing filters into a list, then adds
 * the new one and assigns the combined array back.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.cn.zenlerix.cloudrefersclassroom.utilts.CharTypeInputFilter

/**
 * 描述：表情过滤设置
 */
open class EmojiExcludeFilterEditText : AppCompatEditText {
    //过滤器
    private val list = mutableListOf<InputFilter>()

    constructor(context: Context) : super(context) {
        initFilters()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFilters()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFilters()
    }

    /**
     * Copying the current filters first keeps limits such as a maximum length from being dropped
     * when the filter array is replaced.
     */
    private fun initFilters() {
        /***记录一下在xml或者系统中通过InputType属性给editText添加的过滤器***/
        if (filters.isNotEmpty())
            for (filter in filters) {
                list.add(filter)
            }
        settingFilters(CharTypeInputFilter())
    }

    /**
     * 追加过滤器并重新设置
     * @param filter Array<out InputFilter>
     */
    fun settingFilters(vararg filter: InputFilter) {
        if (filter.isNotEmpty())
            for (inputFilter in filter)
                list.add(inputFilter)
        filters = list.toTypedArray()
    }

}

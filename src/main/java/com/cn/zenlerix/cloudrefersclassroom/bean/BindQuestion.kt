/*
 * Holds one question's data and tells a multi-type list adapter which layout to use through
 * itemType, computed from questionType on every read, so changing questionType is the only way to
 * change the row type.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every parameter has a default, so an instance can be built with no arguments; the var fields can
 * change after creation.
 */
data class BindQuestion(
    val difficulty: Int = 0,
    val id: Int = 0,
    var optionList: MutableList<OptionsBean>? = mutableListOf(),
    val answerList: List<String>? = mutableListOf(),
    val questionType: Int = 0,
    val title: String = "",
    var answer: String = "",
    val teaching: String? = "",
    var doDetail: DoDetail? = DoDetail(),
    var closeRightAnswer : Boolean = false,
    var closeShiTiFenXi : Boolean = false,
    var closeZhiShiDian : Boolean = false,
    var stuAnswer:String="",
    var show:Boolean=false,
    val score: Int = 0,
    var studentShortAnswerQuesion: String = "",
    //这个是程序填空的答案
    var codeAnswer: String = ""
): MultiItemEntity {

    /**
     * questionType 1 to 3 gives 1, 4 gives 2, 5 gives 3; any other value, such as the default 0,
     * falls back to 1.
     */
    override val itemType:  Int
            get() {
                return  when(questionType) {
                    //选择题
                    1,2,3 -> {
                        1
                    }
                    //填空题 程序填空题
                    4 -> {
                        2
                    }
                    //简答题
                    5 -> {
                        3
                    }
                    else -> {
                        1
                    }
                }
            }


}

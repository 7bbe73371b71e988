package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One cell of an answer sheet: the question's 1-based number and whether it is answered, and,
 * for submitting, the question, its type and the answer (option ids, short-answer text, or the
 * content of each blank of a fill-in question).
 */
@Parcelize
data class AnswerCardDialogEntity(
    var number: Int,
    var isSelect: Boolean,
    var answerState: Int = 0,
    var quesionId: Int = 0,
    var type: Int = 0,
    var answer: String = "",
    var fillAnswer: MutableList<FillAnswerBean> = mutableListOf()
) : Parcelable {

    @Parcelize
    data class FillAnswerBean(var optionId: Int, var content: String) : Parcelable
}

/*
 * Holds one student's answer to one question, with the question text, a correctness flag, question
 * type, homework id, score and option texts, as a value that can be placed in a Parcel.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoDetail(val answer : String = "", /* 学生答案 */
                    val content: String = "", /* 题目 */
                    val isTrue: Int = 0 ,   /* 判对 */
                    val questionType: Int = 0, /* 题型 */
                    val schoolworkResId: Int = 0,  /* 作业id */
                    val score : Int = 0 ,   /* 分数 */
                    val answerList: MutableList<String>? = mutableListOf() /* key : A value : 文字 */
): Parcelable

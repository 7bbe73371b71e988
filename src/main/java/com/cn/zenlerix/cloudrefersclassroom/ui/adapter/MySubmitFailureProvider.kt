package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

/**
 * A submission the teacher sent back (row type 8): the student's answer for the next submission,
 * edited as the answer row of a first submission, starting from what he sent before.
 */
class MySubmitFailureProvider : MyAnswerProvider() {
    override fun viewType(): Int = 8
}

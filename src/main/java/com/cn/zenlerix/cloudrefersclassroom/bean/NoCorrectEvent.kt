/*
 * Carries one reassignable list of AnsweredStuEntity items.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class NoCorrectEvent(
    var noMarkingList : List<AnsweredStuEntity>
)

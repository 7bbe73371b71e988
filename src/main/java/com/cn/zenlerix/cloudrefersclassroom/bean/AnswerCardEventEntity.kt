package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 答题卡事件实体类
 */
data class AnswerCardEventEntity(
    var details: AnswerCardEntity,
    var dialogData: ArrayList<AnswerCardRecyclerData>
)

/*
 * Pairs a record id with answer entries whose ids default to zero and content to empty.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

class PracticeCommitEntity(
    var recordId: Int,
    var submitContents: List<SubmitContentsEntity>
) {
    class SubmitContentsEntity {
        var hqId: Int = 0
        var questionId: Int = 0
        var content: String = ""
    }
}

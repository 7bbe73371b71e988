package event

import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity

/**
 * Posted on "know_ledge_id" by KnowledgeChoiceActivity: the ids of the picked knowledge points and
 * the point that was tapped (null when the picking was confirmed from the top bar).
 */
class KnowledgePointEvent(val knowledgeIds: IntArray, val entity: TeacherKnowledgeEntity.LedgeListBean?)

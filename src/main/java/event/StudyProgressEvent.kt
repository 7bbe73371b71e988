package event

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Posted on "manual_cpmpute_study_progress" when the study time of a resource has been counted:
 * the resource's new progress, the catalogue rows that show it and the resource id.
 */
class StudyProgressEvent(val progress: Float, val items: List<MultiItemEntity>, val id: Int)

package event

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity

/**
 * Posted sticky on "course_data" before a screen that pages through what the opener already holds:
 * the collected questions with the one tapped and whether the last page is loaded
 * (CollectListActivity → CollectDetailActivity), or the entries of an unpublished attachment
 * homework (AfterClassUtil → StudentAfterClassWorkActivity).
 */
class CourseDataEvent(
    val list: List<BaseQuestionBean> = emptyList(),
    val position: Int = 0,
    val isLastPage: Boolean = false,
    private val commitList: List<HomeWorkStudentCommitEntity> = emptyList()
) {
    constructor(commitList: List<HomeWorkStudentCommitEntity>) : this(emptyList(), 0, false, commitList)

    fun getCommitList(): List<HomeWorkStudentCommitEntity> = commitList
}

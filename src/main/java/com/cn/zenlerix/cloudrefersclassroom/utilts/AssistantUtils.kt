/*
 * Builds menu items for a course screen: tab entries chosen from a list of assistant permission
 * keys, and practice entries chosen by the user's course role. The tab items for each key are
 * built once when the singleton is created and reused on every call. buildItemList starts from the
 * ANSWER items, adds the items for each known key in the input, and sorts the result by type.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SpecialPracticeSelectEntity

class AssistantUtils private constructor(){

    companion object {
        private val instance by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            AssistantUtils()
        }

        fun get(): AssistantUtils{
            return instance
        }
    }

    /**
     * Filled only in init. buildItemList returns a new list each time, but it holds these same
     * item objects.
     */
    private val tabItemsByType = mutableMapOf<String, MutableList<ClassViewPagerEntiy>>()


    init {
        populateTabs()
    }

    private fun populateTabs() {
        tabItemsByType["PREPARE"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.course_icon_discuss, "讨论", 179))
        }

        tabItemsByType["TEACH"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.icon_sign, "签到", 177))
            add(ClassViewPagerEntiy(R.mipmap.course_icon_discuss, "讨论", 179))
            add(ClassViewPagerEntiy(R.mipmap.course_icon_activity, "更多", 183))
        }

        tabItemsByType["NOTICE"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.course_icon_notice, "通知", 182))
        }

        tabItemsByType["SCHOOLWORK"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.icon_course_homework, "作业", 174))
        }

        tabItemsByType["EXAM"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.course_icon_assess, "考核", 171))
            add(ClassViewPagerEntiy(R.mipmap.icon_item_bank, "题库", 172))
        }
        tabItemsByType["ANSWER"] = mutableListOf<ClassViewPagerEntiy>().apply {
            add(ClassViewPagerEntiy(R.mipmap.course_icon_question, "问答", 176))
        }
    }



    fun buildItemList(assistantList: List<String>) : MutableList<ClassViewPagerEntiy>{
        val keys = mutableListOf("PREPARE", "TEACH")
        // With ["PREPARE", "TEACH"] this is true, so PREPARE is skipped and its discussion item,
        // type 179, appears once rather than twice.
        val tabsTogether = assistantList.containsAll(keys)

        val result = mutableListOf<ClassViewPagerEntiy>().apply {
            // The ANSWER item is added whatever the input, so even an empty list yields one entry.
            addAll(tabItemsByType["ANSWER"]!!)

            for (i in assistantList.indices){
                // TEACH already contains the PREPARE items
                if(tabsTogether && assistantList[i] == "PREPARE"){
                    continue
                }
                // Unknown keys are ignored. A key given twice, or ANSWER given again, adds its
                // items again.
                tabItemsByType[assistantList[i]]?.let { addAll(it) }
            }
        }
        if (result.size > 1){
            // Ascending by type. For example, ["EXAM", "TEACH"] yields types 171, 172, 176, 177,
            // 179, 183.
            result.sortWith(Comparator { o1, o2 -> compareValues(o1.type, o2.type) })
        }
        return result
    }

    /**
     * A student gets the notes entry only when study type is 0 (not self-study). Any other role,
     * null included, gets the teacher list without the assistant entry.
     */
    fun getSpecialPracticeItems(): List<SpecialPracticeSelectEntity>{
        val result = mutableListOf<SpecialPracticeSelectEntity>()
      // The role is read from the session on every call and matched as an exact string, so
      // "teacher" in lower case falls into the else branch.
      when(UserSession.getInstance().getCourseRole()){
            "TEACHER" -> {
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_switch_people, "选人回答", "The candidates answer"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_issue_record, "随堂测", "In-class test"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_course_resource, "课程附件", "Courses in attachment"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_helper_teacher, "助教", "Teaching assistant"))
            }
            "STUDENT" -> {
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_record, "随堂测记录", "Test list in class"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_course_resource, "课程附件", "Courses in attachment"))
              if (UserSession.getInstance().getStudyType() == 0){
                  result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_course_note, "笔记", "Notes"))
              }
            }
            else -> {
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_switch_people, "选人回答", "The candidates answer"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_issue_record, "随堂测", "In-class test"))
                result.add(SpecialPracticeSelectEntity(R.mipmap.icon_activity_course_resource, "课程附件", "Courses in attachment"))
            }
        }

        return result
    }

}

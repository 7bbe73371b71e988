package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.row
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tapText
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J31–J34: homework from the course home's 作业, as the teacher publishes and grades it and the student does it. */
@RunWith(RobolectricTestRunner::class)
class HomeworkJobsTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The teacher's homework screen, after publishing one homework named [name] to the seeded class. */
    private fun publish(name: String): FragmentActivity {
        val homework = function(courseHome("teacher"), "作业")
        homework.root.tapText("发布作业")
        val issue = next(homework)
        issue.root.tap("btn_issue_work")
        toast("作业名称不能为空")
        issue.root.type("edit_student_home_work_name", name).type("edit_homeWork_require", "完成第一章课后练习")
        issue.root.tap("btn_issue_work")
        toast("班级不能为空")
        issue.root.tap("tv_choice_class")
        pickClass()
        issue.root.tap("btn_issue_work")
        toast("发布成功")
        return homework
    }

    @Test
    fun j31TheTeacherPublishesHomework() {
        val homework = publish("第一次作业")
        until("homework listed") { homework.root.withText("第一次作业") != null }
    }

    @Test
    fun j32TheTeacherFiltersHomeworkByStatusAndEndsItByChangingItsTime() {
        var homework = publish("第二次作业")
        val doing = homework.page("vp_home_work", 2)
        until("listed as 进行中") { doing.withText("第二次作业") != null }
        assertNull(homework.page("vp_home_work", 1).withText("第二次作业"))
        val row = doing.find<RecyclerView>("mRecyclerList").row(0)
        assertEquals("", row.find<TextView>("tv_time_end").text.toString())
        row.performLongClick()
        settle()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_save")
        until("end time shown") { doing.find<RecyclerView>("mRecyclerList").row(0).find<TextView>("tv_time_end").text.isNotEmpty() }
        homework = function(courseHome("teacher"), "作业")
        homework.root.find<ViewPager>("vp_home_work").currentItem = 3
        settle()
        until("listed as 已结束") { homework.page("vp_home_work", 3).withText("第二次作业") != null }
    }
}

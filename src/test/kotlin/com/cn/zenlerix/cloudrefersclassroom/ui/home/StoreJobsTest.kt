package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.app.Activity
import backend.ClassroomServer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Browse, classify and search the store, a public course, buying it, its order; from tab 0. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoreJobsTest {

    @get:Rule
    val test = TestName()

    @Before
    fun start() {
        if (test.methodName == "checkAnOrderAndAskForARefund") seedABoughtCourse()
        if (test.methodName == "buyACourseAndTheUnpaidOrderShowsUnpaid") seedAnActivityPrice()
        AccountKit.start()
        System.clearProperty("classroom.seed")
    }

    @After
    fun finish() = AccountKit.finish()

    private fun View.items(id: String) = (find<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    private fun View.text(id: String) = find<TextView>(id).text.toString()

    /** The view of a fragment that a tab holds among its own pages. */
    private fun Activity.child(name: String): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((this as FragmentActivity).supportFragmentManager).first { it.javaClass.simpleName == name }.requireView()
    }

    /** Taps the first view shown with this text (tabs and segments have no id). */
    private fun View.pressText(text: String) {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        (hits.firstOrNull { it.isShown } ?: hits.first()).press()
    }

    /** The row at position once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        until("row $position laid out") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The main screen on tab 0, the store (logged in, the main screen starts on another tab). */
    private fun store(): Pair<Activity, View> {
        val main = open("MainActivity")
        main.root.find<RecyclerView>("mRecyclerItem").row(0).press()
        return main to main.page("HomeFragment")
    }

    /** The search screen from the home tab, with the result list once the search word has gone out. */
    private fun search(word: String): Activity {
        val (main, home) = store()
        val search = next(main.also { home.tap("tv_seacher") }, "ui.home.CourseSearcherActivity")
        search.root.type("edit_search", word).tap("edit_search")
        return search
    }

    /** The public page of the paid course 网店运营实务, opened from its search result. */
    private fun paidCourse(): Activity {
        val search = search("网店")
        until("found") { search.root.items("mRecyclerCourseSeacher").size == 1 }
        search.root.find<RecyclerView>("mRecyclerCourseSeacher").row(0).press()
        return next(search, "ui.home.HomeCourseDetailActivity")
    }

    @Test
    fun browseClassifyAndSearchTheStore() {
        val (main, home) = store()
        until("majors listed") { home.items("recycler_home").size == 2 }
        // the hot majors are those marked hot, each with the students who study its courses
        until("hot majors") { home.items("mRecyclerHotSpecialty").size == 2 }
        assertEquals("2", home.find<RecyclerView>("mRecyclerHotSpecialty").row(0).text("btn_study_num"))
        home.find<RecyclerView>("mRecyclerHotSpecialty").row(0).press()
        val major = next(main, "ui.home.CourseMoreActivity")
        until("the major's courses listed") { major.root.items("mRecyclerCourseSubClass").size == 2 }
        // the classification, from the major's page, from 查看全部 and from the bar's icon
        fun classified(classify: Activity) {
            until("categories listed") { classify.root.items("mRecyclerSpecialName").size == 2 }
            // the subject pane lists the first category's majors, then those of the category tapped
            until("its majors") { classify.root.items("mRecyclerSpecialContent").map { (it as SecondSpecialEntity).name } == listOf("软件技术") }
            classify.root.find<RecyclerView>("mRecyclerSpecialName").row(1).press()
            until("the other's majors") { classify.root.items("mRecyclerSpecialContent").map { (it as SecondSpecialEntity).name } == listOf("电子商务") }
        }
        classified(next(major.also { it.root.tap("btn_course_more_right") }, "ui.home.SpecialtyClassifyActivity"))
        AccountKit.back(main)
        classified(next(main.also { home.tap("tv_hot_specialty_more") }, "ui.home.SpecialtyClassifyActivity"))
        AccountKit.back(main)
        val classify = next(main.also { home.tap("iv_hot_specialty_more") }, "ui.home.SpecialtyClassifyActivity")
        classified(classify)
        // A major picked there lists its courses, and a course of it opens its page
        classify.root.find<RecyclerView>("mRecyclerSpecialContent").row(0).press()
        val picked = next(classify, "ui.home.CourseMoreActivity")
        until("its courses listed") { picked.root.items("mRecyclerCourseSubClass").size == 1 }
        picked.root.find<RecyclerView>("mRecyclerCourseSubClass").row(0).press()
        next(picked, "ui.home.HomeCourseDetailActivity")

        // the search ignores case: "java" finds Java 程序设计
        val search = search("java")
        until("found") { search.root.items("mRecyclerCourseSeacher").size == 1 }
        // an empty box sends no search and keeps the last results
        search.root.type("edit_search", "").tap("edit_search")
        assertEquals(1, search.root.items("mRecyclerCourseSeacher").size)
        search.root.type("edit_search", "没有这门课").tap("edit_search")
        until("nothing found") { search.root.items("mRecyclerCourseSeacher").isEmpty() }
        // A free course is not sold: its page shows no price and no buy button
        search.root.type("edit_search", "java").tap("edit_search")
        until("found again") { search.root.items("mRecyclerCourseSeacher").size == 1 }
        search.root.find<RecyclerView>("mRecyclerCourseSeacher").row(0).press()
        val free = next(search, "ui.home.HomeCourseDetailActivity").root
        until("course shown") { free.text("tv_class_hour") == "32课时" }
        assertTrue(!free.find<View>("btn_buy").isShown && !free.find<View>("tv_new_price").isShown)
    }

    @Test
    fun lookAtAPublicCourse() {
        val page = paidCourse()
        val course = page.root
        until("price shown") { course.text("tv_new_price") == "¥99.0" }
        // no activity or group-buying price: no struck-through old price, no group offer
        assertTrue(course.find<View>("tv_old_price").visibility == View.GONE && course.find<View>("tv_collective_number").visibility == View.GONE)
        assertEquals(4, course.find<ViewPager>("course_vp").adapter!!.count)
        assertEquals("16课时", course.text("tv_class_hour"))
        // The top bar draws the course's name
        val drawn = ArrayList<String>()
        course.find<View>("collapsing_topbar_layout").draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 112, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: android.graphics.Paint) { drawn.add(text.subSequence(start, end).toString()) }
        })
        assertTrue(drawn.toString(), "网店运营实务" in drawn)

        // the data tab counts the course's question among its figures
        course.find<View>("scalTabLayout").pressText("数据")
        val data = page.child("CourseDetailDataFragment")
        until("figures shown") { data.items("mRecyclerBrowse").size == 3 }
        assertEquals("1", data.find<RecyclerView>("mRecyclerBrowse").row(2).text("tv_student_number"))
        // the ring chart's segment numbers look the same at each drawing (not in its centre label's style from the second on)
        val chart = data.find<View>("mArcView")
        val labels = ArrayList<Pair<Float, Int>>()
        repeat(2) {
            chart.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: android.graphics.Paint) { labels.add(paint.textSize to paint.color) }
            })
        }
        assertTrue(labels.isNotEmpty())
        assertEquals(labels.take(labels.size / 2), labels.drop(labels.size / 2))

        // swiped on from 数据 (after its tap), the tabs follow the page: 问答 is shown chosen (enlarged), 数据 no longer
        val pages = course.find<ViewPager>("course_vp")
        pages.beginFakeDrag()
        pages.fakeDragBy(-pages.width * 0.6f)
        pages.endFakeDrag()
        until("swiped to 问答") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            pages.computeScroll()
            (page as FragmentActivity).supportFragmentManager.fragments.any { it.javaClass.simpleName == "CourseDetailAnswerFragment" && it.isResumed }
        }
        fun tab(title: String) = (course.find<android.view.ViewGroup>("scalTabLayout").getChildAt(0) as android.view.ViewGroup)
            .let { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView }.first { it.text == title } }
        assertTrue(tab("问答").scaleX > tab("数据").scaleX)

        // the answer tab lists the course's question; it opens with its answers, an answer with its replies
        course.find<View>("scalTabLayout").pressText("问答")
        val answers = page.child("CourseDetailAnswerFragment")
        until("question listed") { answers.items("mRecyclerList").size == 1 }
        answers.find<RecyclerView>("mRecyclerList").row(0).press()
        val question = next(page, "ui.home.HomeQuizDetailActivity")
        val quiz = question.root
        assertEquals("选品时先看哪些数据？", quiz.text("tv_content"))
        assertEquals("全部4条回答", quiz.text("tv_topic_num"))
        until("answer listed") { quiz.items("mRecyclerList").size == 1 }
        val answer = quiz.find<RecyclerView>("mRecyclerList").row(1)
        assertEquals("先看搜索量和竞争度，再算利润。", answer.text("tv_content"))
        val more = answer.find<RecyclerView>("mRecyclerQuizDetail").row(1).find<TextView>("tv_reply_total")
        assertEquals("查看全部3条回复", more.text.toString())
        more.press()
        val reply = next(question, "ui.home.HomeReplyDetailActivity").root
        assertEquals("张老师", reply.text("tv_name"))
        assertEquals("3条回复", reply.text("tv_reply_total"))
        until("replies listed") { reply.items("mRecyclerList").size == 3 }
        assertEquals("回复@王芳：在店铺后台的数据中心。", reply.find<RecyclerView>("mRecyclerList").row(2).text("tv_content"))
    }

    /** The paid course's resources stay locked for a student who has not bought it. */
    @Test
    fun aPaidCourseIsLockedUntilBought() {
        logIn("student")
        val page = paidCourse()
        val pages = page.root.find<ViewPager>("course_vp")
        until("course pages") { pages.adapter?.count == 4 }
        page.root.find<View>("scalTabLayout").pressText("目录")
        until("catalogue page") { pages.currentItem == 1 }
        val catalogue = page.child("CourseDetailCatalogueFragment")
        until("chapter listed") { catalogue.items("mRecyclerList").size == 1 }
        catalogue.find<RecyclerView>("mRecyclerList").row(0).press()
        until("resource listed") { catalogue.items("mRecyclerList").size == 2 }
        catalogue.find<RecyclerView>("mRecyclerList").row(1).press()
        toast("暂无查看权限，请先购买")
        // the backend refuses the locked resource too, and records no study of it
        assertTrue(backend("GET", "api/course/v1/catalog/scan?nodeId=302").contains("暂无查看权限，请先购买"))
        assertTrue(backend("POST", "api/course/v1/resource/article/detail?resourceId=205").contains("暂无查看权限，请先购买"))
        assertTrue(!backend("GET", "api/course/v1/catalog/org?courseId=3").contains("\"progress\":100"))
    }

    @Test
    fun buyACourseAndTheUnpaidOrderShowsUnpaid() {
        logIn("student")
        val course = paidCourse()
        until("price shown") { course.root.text("tv_new_price") == "¥69.0" }
        val order = next(course.also { it.root.tap("btn_buy") }, "ui.home.CourseOrderActivity")
        until("order priced") { order.root.text("tv_sure_price") == "¥69.0" }
        val result = next(order.also { it.root.tap("btn_pay") }, "ui.home.OrderPayResultActivity").root
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(app.resources.getIdentifier("text_322", "string", app.packageName)), result.text("tv_pay_text"))
        assertTrue(result.find<View>("btn_again_pay").isShown)
        // the billing stand-in pays nothing: the backend keeps the order unpaid and the course is not the student's
        val orders = backend("POST", "api/order/pay/v1/payment/log/self/query")
        assertTrue(orders, orders.contains("WAIT_PAY") && !orders.contains("CAN_RETURN"))
        assertTrue(backend("GET", "api/course/v1/catalog/scan?nodeId=302").contains("暂无查看权限，请先购买"))
        // The unpaid course's row under 自选 offers no 退款
        fun mine(): Pair<Activity, View> {
            val main = logIn("student")
            main.root.find<RecyclerView>("mRecyclerItem").row(2).press()
            main.root.pressText("自选")
            val mine = main.child("MyStudyFragment")
            until("course listed") { mine.items("mRecyclerList").size == 1 }
            return main to mine.find<RecyclerView>("mRecyclerList").row(0)
        }
        mine().second.let { assertTrue(it.find<View>("tv_title").isShown && !it.find<View>("tv_refund").isShown) }
        // once the test marks it paid, its order detail (自选 → 退款) shows the price the order screen asked
        pay()
        val (main, row) = mine()
        row.find<View>("tv_refund").press()
        val detail = next(main, "ui.home.CourseOrderDetailActivity").root
        until("order shown") { detail.text("tv_order_info_num").isNotEmpty() }
        assertEquals("¥69.0", detail.text("tv_real_price"))
    }

    /** The seed with the paid course at an activity price (69 for 99), kept among the student's own courses (自选). */
    private fun seedAnActivityPrice() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("users")[0].asJsonObject.add("selectedCourses", JsonParser.parseString("[3]"))
        seed.getAsJsonArray("courses")[2].asJsonObject.addProperty("activityPrice", 69)
        System.setProperty("classroom.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }.path)
    }

    /** Marks the orders paid in the backend, as a payment would (the payment stand-in never pays). */
    private fun pay() {
        val db = ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, List<MutableMap<String, Any?>>>)
            .getValue("orders").forEach { it["status"] = "CAN_RETURN" }
    }

    /** What the backend answers this logged-in user (the app's own token) at path. */
    private fun backend(method: String, path: String): String {
        val token = MmkvStore.getParcelable("token", UserTokenEntity::class.java)!!
        val http = URL(System.getProperty("classroom.server") + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        http.setRequestProperty("Authorization", token.accessToken)
        if (method == "POST") {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write("{}".toByteArray()) }
        }
        return http.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * The backend's seed plus a course the student bought, still within its refund time: only a
     * test may make an order paid.
     */
    private fun seedABoughtCourse() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("users")[0].asJsonObject.add("selectedCourses", JsonParser.parseString("[3]"))
        seed.add("orders", JsonParser.parseString(
            "[{id: 1, uid: 1, courseId: 3, goodsId: 3, orderNo: 'NO1', status: 'CAN_RETURN', orderAmount: 99.0, " +
                "discountAmount: 0.0, finalAmount: 99.0, createAt: '2024-09-01 08:00:00', leaveTime: 86400}]"))
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("classroom.seed", file.path)
    }

    @Test
    fun checkAnOrderAndAskForARefund() {
        logIn("student")
        val main = open("MainActivity")
        main.root.find<RecyclerView>("mRecyclerItem").row(2).press()
        main.root.pressText("自选")
        val mine = main.child("MyStudyFragment")
        until("bought course listed") { mine.items("mRecyclerList").size == 1 }
        val row = mine.find<RecyclerView>("mRecyclerList").row(0)
        // The course's name heads its row, above its 退款
        assertTrue(row.find<View>("tv_title").bottom <= row.find<View>("tv_refund").top)
        row.find<View>("tv_refund").press()
        val order = next(main, "ui.home.CourseOrderDetailActivity").root
        until("order shown") { order.text("tv_order_info_num") == "NO1" }
        order.tap("btn_refund")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.type("et_refund_reason", "下单错了").tap("btn_sure")
        until("refund asked") { order.find<View>("tv_refund_text").isShown }
        assertEquals("退款中", order.text("tv_refund_text"))
        assertTrue(order.find<View>("linear_bottom").visibility == View.GONE && !order.find<View>("btn_refund").isShown)
        // Back on my courses, the course's row tells the refund asked
        AccountKit.back(main)
        until("row reads 退款中") { mine.find<RecyclerView>("mRecyclerList").row(0).text("tv_refund") == "退款中" }
    }
}

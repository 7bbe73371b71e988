package com.cn.zenlerix.cloudrefersclassroom.other

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.NotMessageBean
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import io.reactivex.rxjava3.core.Observable

/**
 * The unread counts ("red points"), one RedPoints row per position (pos) and course, kept in
 * ObjectBox so that they survive a restart and are wiped with the user's data on logout. Positions
 * seen: APP (the app badge), MINE (the "mine" tab), COURSE, SYS, NOTIFY, DISCUSS, LIKE, QUIZ,
 * TRAINING, EXAM and SCHOOLWORK.
 */
class SingleRedPoint private constructor() {

    companion object {
        @JvmField
        val instance = SingleRedPoint()

        @JvmStatic
        fun getInstance(): SingleRedPoint = instance

        /** The rows of the message centre, in the order NotifyMessageActivity opens them. */
        private val MESSAGE_TYPES = listOf(
            Triple("SYS", R.mipmap.icon_show_system_notity, "公告"),
            Triple("NOTIFY", R.mipmap.course_icon_notice, "通知"),
            Triple("DISCUSS", R.mipmap.course_icon_discuss, "讨论"),
            Triple("LIKE", R.mipmap.icon_like, "点赞"),
            Triple("QUIZ", R.mipmap.course_icon_question, "小测"),
            Triple("TRAINING", R.mipmap.course_icon_assess, "考核")
        )
    }

    private val dao get() = ObjectBoxHolder.daoSession.redPointsDao

    fun fetchRedPoints(): Observable<BaseEntity<List<RedPoints>>> =
        ApiClient.getInstance().retrofit.listRedPoints()

    fun getPoints(): MutableList<RedPoints> = dao.loadAll()

    fun getPointByType(type: String): RedPoints? = getPoints().firstOrNull { it.pos == type }

    /** Stores each point, replacing the stored one with the same position and course. */
    fun addPoints(points: List<Any>?) {
        val stored = getPoints()
        points.orEmpty().filterIsInstance<RedPoints>().forEach { point ->
            point.id = stored.firstOrNull { it.pos == point.pos && it.courseId == point.courseId }?.id
            dao.insertOrReplace(point)
        }
    }

    fun addPoint(point: RedPoints) = addPoints(listOf(point))

    /** Counts read on a list screen: each position's count drops by the number read, not below 0. */
    fun updateCounts(read: Map<String, Int>) {
        getPoints().filter { read.containsKey(it.pos) }.forEach {
            it.num = maxOf(0, it.num - read.getValue(it.pos))
            dao.update(it)
        }
    }

    fun resetTypes(vararg types: String) {
        getPoints().filter { it.pos in types }.forEach {
            it.num = 0
            dao.update(it)
        }
    }

    fun clearCounts() {
        getPoints().forEach {
            it.num = 0
            dao.update(it)
        }
    }

    /** A push message carries the new counts: mine for the "mine" tab, total for the app. */
    fun updateFromBadge(badge: Badeg?) {
        badge ?: return
        addPoints(listOf(RedPoints(null, badge.mine, "MINE", 0), RedPoints(null, badge.total, "APP", 0)))
        updateAppBadge()
    }

    /** Tells the screens that show counts to redraw them. */
    fun updateAppBadge() {
        postEvent(Badeg().apply {
            mine = getPointByType("MINE")?.num ?: 0
            total = getPointByType("APP")?.num ?: 0
        }, "refresh_red_point_data")
    }

    /** The message-centre rows; empty while no message position has a stored count. */
    fun buildNotMessageBeans(): MutableList<NotMessageBean> {
        val points = getPoints()
        if (points.none { point -> MESSAGE_TYPES.any { it.first == point.pos } }) return mutableListOf()
        return MESSAGE_TYPES.map { (type, img, name) ->
            NotMessageBean(points.filter { it.pos == type }.sumOf { it.num }, img, name)
        }.toMutableList()
    }
}

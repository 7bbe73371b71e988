package com.cn.zenlerix.cloudrefersclassroom.utilts

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Times as the screens show them and as the server sends them ("yyyy-MM-dd HH:mm:ss").
 */
object DateUtils {

    /** [millis] written with [pattern]. */
    fun format(millis: Long, pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(millis)

    /** The millis of [time] read with [pattern]; 0 when it is empty or does not match. */
    fun parse(time: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long = try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(time.orEmpty())?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}

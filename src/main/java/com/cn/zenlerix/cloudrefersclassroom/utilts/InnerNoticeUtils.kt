/*
 * Converts a link's URI path into an ordered parameter map. Path segments are read as alternating
 * key/value pairs, and a path with no slash is stored whole under the default key. A single lazily
 * created instance is shared by all callers.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import java.net.URI
import java.util.LinkedHashMap

class InnerNoticeUtils private constructor() {

    private val defaultKey = "id"

    fun parseLink(link: String?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        if (link.isNullOrEmpty()) return map

        // 去掉前缀，只留参数部分
        val path = URI.create(link).path // 例如 /classRoomId/it-02/classGroupId/test-class-01
        val params = path.replaceFirst("/", "") // classRoomId/it-02/classGroupId/test-class-01

        // 按 / 分割成 key/value
        if (params.contains("/")) {
            val keyValues = params.split("/")
            // Keys sit at even indices. A trailing key with no value is dropped, so "/a/1/b" gives
            // {a=1}.
            for (i in keyValues.indices step 2) {
                if (i + 1 < keyValues.size) {
                    map[keyValues[i]] = keyValues[i + 1]
                }
            }
        } else {
            // 没有 / 说明只有一个参数，用默认 key
            map[defaultKey] = params
        }

        return map
    }



    companion object {
        val instance: InnerNoticeUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InnerNoticeUtils()
        }
    }
}

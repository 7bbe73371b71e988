/*
 * Gathers homework content, files, parts and receiver and schoolwork ids; the content, files and
 * parts getters never return null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

class HomeWorkParams {
    var content: String? = null
    get() {
        return field ?: ""
    }
    var files: List<HomeWorkFileParams>? = null
    get() {
        // The first null read stores a new empty list, so later reads share that same instance.
        if (field == null) {
            field = mutableListOf()
        }
        return field
    }
    var parts: MutableList<String>? = null
    get() {
        if (field == null) {
            field = mutableListOf()
        }
        return field
    }
    var receiverId: Int = 0
    var schoolworkId: Int = 0
}

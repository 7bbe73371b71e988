/*
 * Mutable homework list item; most nullable text fields read back as an empty string and
 * correctScore as 0 when unset.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

class HomeWorkListEntity {
    /**
     * Reads as 0 while unset, though the property type stays nullable.
     */
    var correctScore: Int? = null
    get() {
        return field ?: 0
    }

    /**
     * No fallback getter: reads null until set, as do endTime, endTimeDesc and startTimeDesc.
     */
    var correctStatus: String? = null
    var createAt: String? = null
    get() {
        return field ?: ""
    }
    var endTime: String? = null
    var endTimeDesc: String? = null
    var id: Int = 0
    var isCommit: Int = 0
    /**
     * Assigning null is allowed, but the getter then returns an empty string rather than null.
     */
    var name: String? = null
    get() {
        return field ?: ""
    }
    var receiverNum: Int = 0
    var receiverType: String? = null
    get() {
        return field ?: ""
    }
    var receivers: String? = null
    get() {
        return field ?: ""
    }
    var redPointNum: Int = 0
    var requirement: String? = null
    get() {
        return field ?: ""
    }
    var startTime: String? = null
    get() {
        return field ?: ""
    }
    var startTimeDesc: String? = null
    var status: String? = null
    get() {
        return field ?: ""
    }
    var statusDesc: String? = null
    get() {
        return field ?: ""
    }
    var submitNum: Int = 0
    var timeDesc: String? = null
    get() {
        return field ?: ""
    }
    var type: String? = null
    get() {
        return field ?: ""
    }
}

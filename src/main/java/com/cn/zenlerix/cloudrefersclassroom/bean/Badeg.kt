package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * 徽章实体类
 */
class Badeg {
    var mine = 0 // 拥有数量
    var total = 0 // 总数
    /**
     * Reading never yields null; an unset message reads as an empty string.
     */
    var msg: String? = null // 说明
        get() = if (field == null) "" else field
}

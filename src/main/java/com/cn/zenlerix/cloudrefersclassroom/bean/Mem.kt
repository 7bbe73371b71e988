/*
 * Plain uid and classId pair; it is not a data class, so equality is by reference.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

class Mem(
    val uid: Int,
    val classId: Int
) {
    override fun toString(): String {
        return "Mem(uid=$uid, classId=$classId)"
    }
}

/*
 * Wraps a list of class sign records as one event object.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class SeacherSignEvent(
    var data:List<SignEndEntity.ClassSignListBean>
)

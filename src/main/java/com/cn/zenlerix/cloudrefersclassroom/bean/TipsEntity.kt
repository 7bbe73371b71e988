/*
 * Pairs a record id with a node id as an immutable value.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

data class TipsEntity(val recordId: Int, val nodeId: Int)

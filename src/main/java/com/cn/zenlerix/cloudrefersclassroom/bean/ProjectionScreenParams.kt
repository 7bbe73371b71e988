package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Every field is required here, unlike ProjectParam, where signId has a default.
 */
data class ProjectionScreenParams(
    var projectionId: Int,  //投屏ID
    var nodeId: Int,  //节点ID
    var operationNum: Int,  //操作ID
    var longPress: Int   //长按时为1
)

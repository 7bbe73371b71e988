package com.cn.zenlerix.cloudrefersclassroom.bean

//作业提交记录
data class PrevSubmitEntity(
    val files: MutableList<FilesEntity>? = ArrayList(), // 提交的文件列表
    var content: String? = "", // 学生提交的内容，可能为空
    val correctScore: Int = 0, // 批改得分
    val correctStatus: String? = "", // 批改状态
    val createAt: String? = "", // 创建时间
    val id: Int = 0, // 提交记录的唯一标识符
    val modifyAt: String? = "", // 最后一次修改时间
    val schoolworkId: Int = 0, // 关联的作业标识符
    val submitterId: Int = 0, // 提交作业的用户标识符
    val username: String ="", // 提交作业的用户名
    val headerImg:String ="", //头像
    val receiverName: String ="",  //接收人名称
    val correctRemark:String ="", //评语
    val correctTime:String ="" //批改时间
)

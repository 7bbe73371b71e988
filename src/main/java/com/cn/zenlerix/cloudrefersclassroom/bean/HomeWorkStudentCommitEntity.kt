/*
 * Mutable holder pairing an entry type and its schoolwork with images, a file, remark history,
 * submission state and a bound question.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

/**
 * Only type and schoolwork must be passed; every other field has an empty, zero or false default,
 * so the nullable ones start non-null.
 */
data class HomeWorkStudentCommitEntity(
    var type:Int,
    var schoolwork:SchoolworkEntity?,
    //提交内容解析
    var images:List<String>? = mutableListOf<String>(),
    //文件显示..
    var files: FilesEntity? = FilesEntity(
        0,
        "","","","",0,0,0
    ),
    //总题号
    var line:Int = 0,
    //新增历史的错误点
    var historicalRemark:List<HistoricalRemarkEntity>? = mutableListOf(),
    //用户评价历史记录
    var commit:PrevSubmitEntity? = PrevSubmitEntity(),
    //条目提交是否成功
    var submitSuccess:Boolean = false,
    var status:String = "",
    //绑定习题
    var question:BindQuestion = BindQuestion()
)

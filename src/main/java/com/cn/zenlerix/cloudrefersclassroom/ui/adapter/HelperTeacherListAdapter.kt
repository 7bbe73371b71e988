/*
 * Lists assistant teachers. Each row shows the name with a teacher or student suffix and a nested
 * list of five permission tags. Each tag gets a tick or a cross depending on whether the row's
 * assistant string contains its code. Clicks on tv_operate go to the outer adapter's child click
 * listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity

/**助教老师列表*/
class HelperTeacherListAdapter : BaseQuickAdapter<HelperTeacherListEntity, BaseViewHolder>(R.layout.recycler_helper_teacher_list){

    /**
     * Builds a new list on every call, so each row's nested adapter gets its own list. The order
     * here is the display order.
     */
    private fun  defaultOperations():ArrayList<String>{
        val operates:ArrayList<String> = ArrayList()
        operates.add("PREPARE")
        operates.add("SCHOOLWORK")
        operates.add("NOTICE")
        operates.add("EXAM")
        operates.add("TEACH")

        return  operates
    }

    override fun convert(helper: BaseViewHolder, item: HelperTeacherListEntity) {
        // Any role other than "TEACHER" gets the (学生) suffix.
        helper.setText(R.id.tv_name,"名称："+item.realName+if (item.role=="TEACHER") "(教师)" else "(学生)")
            .addOnClickListener(R.id.tv_operate)

        val mRecyclerOperate=helper.getView<RecyclerView>(R.id.mRecyclerOperate)
        mRecyclerOperate.adapter = OperateTagAdapter(data=defaultOperations(),assistantStr=item.assistant)
    }

    inner class OperateTagAdapter(data:MutableList<String>,private val assistantStr:String):BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_operate,data){

        /**
         * A code missing from this map gets null text, which leaves the tag empty.
         */
        private val operateLabels = mapOf(
            "PREPARE" to "备课",
            "SCHOOLWORK" to "作业",
            "EXAM" to "考核",
            "NOTICE" to "通知",
            "TEACH" to "授课"
        )
        override fun convert(helper: BaseViewHolder, item: String) {

            helper.getView<TextView>(R.id.tv_operate).text = operateLabels[item]
            // contains is a substring check. An assistant string such as "PREPARE,EXAM" ticks
            // PREPARE and EXAM and crosses the other three.
            val drawable =  if (assistantStr.contains(item)) {
                ContextCompat.getDrawable(helper.itemView.context,R.drawable.icon_select_tick)
            } else {
                ContextCompat.getDrawable(helper.itemView.context,R.drawable.icon_select_wrong)
            }
            helper.getView<TextView>(R.id.tv_operate).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null,null,null)
        }
    }

}

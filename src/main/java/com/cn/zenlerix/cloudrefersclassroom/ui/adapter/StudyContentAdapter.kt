/*
 * Lists study-plan courses, and each row has a collapsible nested list of its catalog nodes. The
 * row's showNode flag decides whether the node frame is shown and which arrow icon tv_unfold gets,
 * and taps on tv_unfold go to the adapter's child click listener. Tapping a node first checks that
 * it has a usable file. It then stores study parameters in the user session, posts the node as a
 * course_data event and opens SourcesShowActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SourcesShowActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import event.CourseDataTask
import model.CatalogueNode

/**
 * 学习内容
 */
class StudyContentAdapter :
    BaseQuickAdapter<StutyPlanQuestionEntity, BaseViewHolder>(R.layout.recycler_study_content) {
    /**
     * The entity is asserted non-null, and the count comes from catalogs, so 5 catalogs read 共5节.
     */
    override fun convert(helper: BaseViewHolder, entity: StutyPlanQuestionEntity?) {
        helper
            .setText(R.id.tv_title, entity!!.courseName)
            .setText(R.id.tv_course_num, "共" + entity.catalogs.size + "节")
            .setGone(R.id.mFrameNode, entity.showNode)
            .addOnClickListener(R.id.tv_unfold)
            .getView<QMUIRadiusImageView2>(R.id.iv_bg).apply {
                loadImage(entity.thumb, R.mipmap.icon_home_study_bg)
            }
        helper.getView<TextView>(R.id.tv_unfold)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (entity.showNode) ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.drawable.icon_top
                ) else ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.drawable.icon_down
                ), null
            )
        // Each bind builds a fresh node adapter and replaces the nested RecyclerView's adapter, so
        // a recycled row never keeps another course's nodes.
        val nodeAdapter = StudyContentNodeAdapter(entity.catalogs)
        helper.getView<RecyclerView>(R.id.mRecyclerNode).adapter = nodeAdapter
        nodeAdapter.setOnItemClickListener { adapter, view, position ->
            nodeAdapter.getItem(position)!!.let {
                // Copies the tapped catalog into a CatalogueNode, taking courseId from the parent
                // course rather than from the node.
                val mData = CatalogueNode(
                    it.id,
                    it.nodeId,
                    it.name,
                    it.icon,
                    it.files,
                    it.type,
                    entity.courseId,
                    it.imageRes,
                    0,
                    0
                )
                // Overwrites the id passed to the constructor, so after this line both id and
                // nodeId hold the node's nodeId.
                mData.id = it.nodeId
                val intent = Intent()
                // Android only lets startActivity run from a non-Activity Context when this flag
                // is set.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setClass(helper.itemView.context, SourcesShowActivity::class.java)
                openResource(intent, mData, helper.itemView.context)
            }
        }
    }

    /**
     * A node with no files is rejected, and a type 4 node is also rejected when its first file has
     * neither previewUrl nor body. A type 4 node whose first file has a body still passes. On
     * rejection a toast is shown and nothing is saved, posted or opened.
     */
    private fun openResource(intent: Intent, data: CatalogueNode, context: Context) {
        if (data.files.isEmpty()) {
            ToastUtils.showShort("资源文件不存在!")
            return
        } else if (data.type == 4) {
            if (data.files[0].previewUrl
                    .isEmpty() && data.files[0].body.isEmpty()
            ) {
                ToastUtils.showShort("资源文件不存在!")
                return
            }
        }
        val paramsEntity = ParamsEntity()
        paramsEntity.isMissionCourse = 0
        paramsEntity.isPublic = 1
        paramsEntity.isStudy = 1
        paramsEntity.courseId = data.courseId
        UserSession.getInstance().saveParams(paramsEntity) //交换数据
        postEvent(CourseDataTask(data, null), "course_data")
        context.startActivity(intent)
    }
}

/*
 * Supplies the tag views of a tag cloud from a list of weak knowledge points. Each tag, when
 * clicked, opens CuoTiBenListActivity for that point within courseId.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CuoTiBenEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CuoTiBenListActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.tag3dview.TagAdapter

class TextTagsAdapter(
    private val weakLedges: List<CuoTiBenEntity.WeakLedgeListBean>?,
    private val courseId:Int
) :
    TagAdapter() {
    override fun getCount(): Int {
        // weakLedges!! throws when the list is null; an empty list gives 0 tags.
        return weakLedges!!.size
    }

    override fun getView(context: Context, position: Int, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tag_item, parent, false)
        val tv_tag = view.findViewById<TextView>(R.id.tv_tag)
        // The guard keeps an empty list from being indexed; in that case the inflated view is
        // returned without text or click handling.
        if (!weakLedges.isNullOrEmpty()) {
            val weakLedgeListBean = weakLedges[position]
            tv_tag.text=weakLedgeListBean.name

            viewClickObservable(tv_tag).throttleClicks {
                // The screen receives the title "<name>练习", the courseId and the point's ledgeId.
                val intent = Intent(context, CuoTiBenListActivity::class.java)
                intent.putExtra("course_name", weakLedgeListBean.name+"练习")
                intent.putExtra("course_id", courseId)
                intent.putExtra("know_ledge_id", weakLedgeListBean.ledgeId)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the given context is
                // not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        return view
    }

    /**
     * Every tag uses the same view type, 0.
     */
    override fun getItemType(position: Int): Int {
        return 0
    }

    /**
     * Left empty, so tags get no extra per-position transform from this adapter.
     */
    override fun transformPage(view: View, position: Int, positionOffset: Float) {

    }
}

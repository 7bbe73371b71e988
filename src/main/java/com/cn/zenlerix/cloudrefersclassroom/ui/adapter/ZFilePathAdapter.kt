/*
 * Binds each path entry's title into a single-text row. insertItem only delegates to ZFileAdapter,
 * and the protected constructor passes null to the base.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileViewHolder

import zfile.PathItem

internal class ZFilePathAdapter protected constructor() : ZFileAdapter<PathItem>(null) {

    override fun insertItem(position: Int, data: PathItem) {
        super.insertItem(position, data)
    }

    override fun convert(holder: ZFileViewHolder, t: PathItem, position: Int) {
        //目录
        holder.setText(R.id.item_zfile_path_title, t.title)
    }
}

/*
 * Lists files and folders in a picker and tracks which files the user has selected. File rows show
 * a name, date, size, thumbnail and one of two box styles, while folder rows show only a name and
 * icon. Selection lives in two stores kept in step: boxMap, keyed by adapter position, drives each
 * row's checked look, and selectedItems holds the chosen beans. replaceItems rebuilds boxMap by
 * matching the new data against selectedItems. toggleSelect is the only place that adds a
 * selection; it enforces a megabyte size limit and, unless noLimit is set,
 * configuration.maxLength, then reports through both listeners.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileImageLoader
import com.cn.zenlerix.cloudrefersclassroom.ui.file.ZFileViewHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.content.ZFileBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.content.ZFileConfiguration

import zfile.AppUtils

internal class ZFileListAdapter : ZFileAdapter<ZFileBean> {


    /**
     * Receives row taps. File rows pass the thumbnail ImageView and folder rows pass the tapped
     * row view, each with the position and bean.
     */
    private var itemClickListener2: ((View?, Int, ZFileBean?) -> Unit)? = null

    /**
     * Called with the current select mode and the number of selected items.
     */
    private var selectChangeListener: ((Boolean, Int) -> Unit)? = null
    /**
     * Called with the select mode, the bean, and true when it was just selected or false when it
     * was deselected.
     */
    private var itemSelectListener: ((Boolean, ZFileBean?, Boolean) -> Unit)? = null
    private var configuration:ZFileConfiguration = AppUtils.defaultConfiguration()

    /**
     * Maps a position to its checked flag, and a missing key counts as unchecked. Keys are
     * positions, so they match selectedItems only while the order set by replaceItems holds.
     */
    private val boxMap: androidx.collection.ArrayMap<Int, Boolean> by lazy { androidx.collection.ArrayMap<Int, Boolean>() }
    private val selectedItems = ArrayList<ZFileBean?>()
    /**
     * Starts true, so the box views show from the first bind.
     */
    private var selectMode: Boolean = true
    //true:不限制选择数量 false:选择数量受 maxLength 限制
    private var noLimit: Boolean = false

    /**
     * noLimit stays false here, so the selection count is capped by configuration.maxLength.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, noLimit: Boolean) : super(context) {
        this.noLimit = noLimit
    }
    private fun bindFileItem(holder: ZFileViewHolder, bean: ZFileBean, position: Int) {

        holder.setText(R.id.item_zfile_list_file_nameTxt, bean.fileName)
        holder.setText(R.id.item_zfile_list_file_dateTxt, bean.date)
        holder.setText(R.id.item_zfile_list_file_sizeTxt, bean.size)
        holder.setBackgroundColor(R.id.item_zfile_list_file_line, AppUtils.lineColor())
        // Only the last row hides its divider.
        holder.setVisible(R.id.item_zfile_list_file_line, position < itemCount - 1)
        // box_pic shows only outside select mode, the opposite of the box views.
        holder.setVisible(R.id.item_zfile_file_box_pic,!getSelectMode())
            // boxStyle 1 uses the CheckBox and 2 the TextView box. Any other value throws when a
            // file row is bound.
            when (configuration.boxStyle) {
                1 -> {
                    holder.setVisible(R.id.item_zfile_list_file_box1, getSelectMode())
                }
                2 -> {
                    holder.setVisible(R.id.item_zfile_list_file_box2, getSelectMode())
                }
                else -> throw IllegalArgumentException("ZFileConfiguration boxStyle error")
            }

        val item1 = holder.getView<CheckBox>(R.id.item_zfile_list_file_box1)
        item1.isChecked = boxMap[position] ?: false
        // The CheckBox flips its own state on click. If toggleSelect refuses the change, it calls
        // notifyItemChanged, and the rebind restores isChecked from the unchanged boxMap.
        item1.setOnClickListener { toggleSelect(position, bean) }

        val item2 = holder.getView<TextView>(R.id.item_zfile_list_file_box2)
        item2.isSelected = boxMap[position] ?: false
        item2.setOnClickListener {
            // A TextView has no checked state, so its selected look is flipped here before
            // toggleSelect records the change.
            item2.isSelected = !(boxMap[position] ?: false)
            toggleSelect(position, bean)
        }
        val iv = holder.getView<ImageView>(R.id.item_zfile_list_file_pic)
        ZFileImageLoader.getInstance().loadImage(bean.filePath, iv)
        //点击的时候要做样式的判断
        holder.getView<FrameLayout>(R.id.item_zfile_list_file_boxLayout).setOnClickListener {
            handleItemClick(position, bean)
        }
        holder.itemView.setOnClickListener { itemClickListener2?.invoke(iv, position, bean) }
    }

    private fun bindFolderItem(holder: ZFileViewHolder, bean: ZFileBean, position: Int) {
        holder.setText(R.id.item_zfile_list_folderNameTxt, bean.fileName)
        holder.setImageDrawable(R.id.item_zfile_list_folderPic, AppUtils.folderIcon())
        holder.setBackgroundColor(R.id.item_zfile_list_folder_line, AppUtils.lineColor())
        holder.setVisible(R.id.item_zfile_list_folder_line, position < itemCount - 1)

        // The lambda parameter named iv is the tapped row view itself.
        holder.itemView.setOnClickListener { iv -> itemClickListener2?.invoke(iv, position, bean) }
    }

    private fun toggleSelect(position: Int, bean: ZFileBean) {
        // Deselecting always succeeds. Selecting is refused with a toast when the file is too
        // large or the count cap is reached, leaving boxMap unchanged.
        val last = boxMap[position] ?: false
        /**
         *  boxMap 是用来绘制此item的选择样式的
         */
        if (last) {
            selectedItems.remove(bean)
            boxMap[position] = !last
            if (selectChangeListener != null) selectChangeListener!!(selectMode, selectedItems.size)
            if (itemSelectListener != null) itemSelectListener!!(selectMode, bean, false)
        } else {
            // The size is divided by 1,048,576 and compared to maxSize in megabytes; for example,
            // 3,145,728 gives 3.0, which is refused when maxSize is 2.
            if (bean.originaSize.toDouble() / (1024 * 1024) > configuration.maxSize) {
                AppUtils.showToast(context, configuration.maxSizeStr)
                notifyItemChanged(position)
                return
            }

            if (noLimit) { // 代表无数量限制
                selectedItems.add(bean)
            } else {
                // With maxLength 9 and nine items already chosen, a tenth is refused and its row
                // is rebound unchecked.
                if (selectedItems.size >= configuration.maxLength) {
                    AppUtils.showToast(context, configuration.maxLengthStr)
                    notifyItemChanged(position)
                    return
                } else {
                    selectedItems.add(bean)
                }
            }
            boxMap[position] = !last
            if (selectChangeListener != null) selectChangeListener!!(selectMode, selectedItems.size)
            if (itemSelectListener != null) itemSelectListener!!(selectMode, bean, true)
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the adapter's
     * selection.
     */
    fun getSelectedItems(): ArrayList<ZFileBean?> {
        return selectedItems
    }

    fun getSelectMode(): Boolean {
        return selectMode
    }

    /**
     * Sends no notification, so the caller must trigger a rebind before visible rows show the
     * cleared state.
     */
    fun clearSelection() {
        selectedItems.clear()
        boxMap.clear()
    }

    fun setSelectChangeListener(listener: ((Boolean, Int) -> Unit)?) {
        selectChangeListener = listener
    }

    fun setItemClickListener(listener: ((View?, Int, ZFileBean?) -> Unit)?) {
        itemClickListener2 = listener
    }

    /**
     * @param selectMode 是否处于选择模式，关闭时清空已选项
     */
    fun setSelectMode(selectMode: Boolean) {
        // In both cases, leaving select mode clears selectedItems, unchecks every boxMap entry and
        // redraws. Entering select mode redraws all rows only when noLimit is set; otherwise only
        // the flag changes.
        if (noLimit) {
            if (selectMode) {
                notifyDataSetChanged()
            } else {
                selectedItems.clear()
                for (key in boxMap.keys) {
                    boxMap[key] = false
                }
                notifyDataSetChanged()
            }
        } else {
            if (!selectMode) {
                selectedItems.clear()
                for (key in boxMap.keys) {
                    boxMap[key] = false
                }
                notifyDataSetChanged()
            }
        }
        // The flag is set after the redraw is requested. Rows bind on a later layout pass, so they
        // see the new value.
        this.selectMode = selectMode
    }

    fun removeSelection(bean: ZFileBean?) {
        // Scans every item and keeps the last index whose bean equals the argument. If none
        // matches, nothing changes.
        var i = 0
        var rollback = -1
        while (i < items.size) {
            if (getItem(i) == bean) {
                rollback = i
            }
            i++
        }
        if (rollback != -1) {
            selectedItems.remove(bean)
            boxMap[rollback] = false
            notifyItemChanged(rollback)
        }
    }

    fun setItemSelectListener(listener: ((Boolean, ZFileBean?, Boolean) -> Unit)?) {
        itemSelectListener = listener
    }


    override fun getItemViewType(position: Int): Int {
        // Type 0 is a file row and 1 a folder row, and getLayoutId maps the types back to layouts.
        return if (getItem(position).isFile) {
            0
        } else {
            1
        }
    }

    override fun replaceItems(data: List<ZFileBean>?) {
        // Null or empty data goes through clear2 instead, so boxMap is not rebuilt on this path.
        if (data == null || data.isEmpty()) {
            this.clear2()
        } else {
            boxMap.clear()
            // Each new position is checked when its bean is in selectedItems, so choices survive a
            // data reload through bean equality.
            for (i in data.indices) {
                if (selectedItems.isEmpty()) {
                    boxMap[i] = false
                } else {
                    boxMap[i] = selectedItems.contains(data[i])
                }
            }
            super.replaceItems(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) {
            R.layout.item_zfile_list_file
        } else {
            R.layout.item_zfile_list_folder
        }
    }

    override fun convert(holder: ZFileViewHolder, t: ZFileBean, position: Int) {
        if (t.isFile) {
            bindFileItem(holder, t, position)
        } else {
            bindFolderItem(holder, t, position)
        }
    }


    fun handleItemClick(position: Int, bean: ZFileBean) {
        if (selectMode) {
            toggleSelect(position, bean)
            notifyItemChanged(position)
        } else {
            // Outside select mode, a click only turns select mode on. No item is selected, and the
            // listener gets false for this bean.
            setSelectMode(!selectMode)
            notifyDataSetChanged()
            itemSelectListener?.invoke(selectMode, bean, false)
        }
        // Reports the mode and count after either branch.
        selectChangeListener?.invoke(selectMode, selectedItems.size)
    }
}

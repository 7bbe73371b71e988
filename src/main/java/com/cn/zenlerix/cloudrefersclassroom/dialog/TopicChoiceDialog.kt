/*
 * Shows a tree of catalogue nodes in a full-height dialog anchored to the bottom of the screen,
 * and reports the node the user picks. Callers create it with newInstance, pass the list through
 * setNodes and register listeners before the dialog is shown. initView then builds the tree
 * adapter from that list and relays each adapter click to every registered listener. Tearing down
 * the view drops the listeners on both the dialog and the adapter.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogTopicChoiceBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.tree.RecyclerTreeAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import model.CatalogueNode

class TopicChoiceDialog: BaseDialog() {
    private val mViewBinding : DialogTopicChoiceBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Must be set through setNodes before initView runs, because the adapter is built from it with
     * a non-null assertion.
     */
    private var nodes : List<MultiItemEntity>? = null
    private val clickNodeListeners = ArrayList<OnNodeClickListener>()
    private var adapter: RecyclerTreeAdapter? = null

    companion object{
        fun newInstance() : TopicChoiceDialog{
            val dialog = TopicChoiceDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initView(dialog: Dialog) {
        // The dialog fills the whole height, so this spacer is sized to the status bar to keep the
        // content below it.
        mViewBinding.statusBarView.layoutParams.height = QMUIDisplayHelper.getStatusBarHeight(context)
        mViewBinding.ivCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.courseNode)
        adapter = RecyclerTreeAdapter(nodes!!)
        recyclerView.adapter = adapter
        adapter!!.addListener(object : OnNodeClickListener{
            override fun onNodeClick(node: CatalogueNode) {
                // Dismissal happens inside the loop, so if no listeners are registered, a click
                // leaves the dialog open.
                for (i in clickNodeListeners.indices){
                    clickNodeListeners[i].onNodeClick(node)
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    fun setNodes(nodes : List<MultiItemEntity>?){
        this.nodes = nodes
    }

    interface OnNodeClickListener{
        fun onNodeClick(node: CatalogueNode)
    }

    fun addClickNodeListener(onClickNodeListener: OnNodeClickListener){
        clickNodeListeners.add(onClickNodeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners do not outlive the view, so they have to be added again if it is recreated.
        clickNodeListeners.clear()
        adapter?.clearListeners()
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getThemeResId(): Int {
        return R.style.ChoiceDialogStyle
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}

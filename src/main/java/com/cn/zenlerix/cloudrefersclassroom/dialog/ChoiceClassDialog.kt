/*
 * Shows a bottom-anchored list of the teaching classes for the current course. The user can toggle
 * several classes, and on save the chosen classes are reported to a registered listener. initView
 * wires the buttons and a throttled item-click stream, then calls loadData, which fetches the
 * classes through the Retrofit API and hands them to the adapter. Toggled items are kept in
 * selectedEntities, keyed by list position, and onClick turns that state into a ClassSelectEvent
 * in the background. All Rx subscriptions share one CompositeDisposable, which is cleared when the
 * view is destroyed. setInitialText only takes effect if it is called before initView runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogChoiceClasssBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.EmptyViewBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChoiceClassAdapter
import event.ClassSelectEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ChoiceClassDialog : BaseDialog(), View.OnClickListener {
    private val viewBinding: DialogChoiceClasssBinding by viewBinding(CreateMethod.INFLATE)
    private var listener: ChoiceClassDialog.ChoiceClassListener? = null
    private val adapter: ChoiceClassAdapter by lazy { ChoiceClassAdapter() }
    /**
     * Selected classes keyed by adapter position. SparseArray iterates its keys in ascending
     * order, so the event lists classes in list order, not in tap order.
     */
    private val selectedEntities: SparseArray<ChoiceClassEntity> = SparseArray()

    private val emptyBinding: EmptyViewBinding by viewBinding(CreateMethod.INFLATE)
    private val disposables = CompositeDisposable()
    /**
     * Optional label for the save button; an empty value keeps the layout's own text.
     */
    private var initialText: String = ""

    companion object Factory {
        fun newInstance(): ChoiceClassDialog {
            val args: Bundle = Bundle()

            val fragment: ChoiceClassDialog = ChoiceClassDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun createContentView(): View {
        return viewBinding.root
    }

    override fun initView(dialog: Dialog) {
        viewBinding.apply {
            ivCancel.setOnClickListener(this@ChoiceClassDialog)
            btnSave.setOnClickListener(this@ChoiceClassDialog)
            // Overrides the layout label only when setInitialText supplied a non-empty value
            // before the view was set up.
            if (initialText.isNotEmpty()) {
                btnSave.text = initialText
            }
            adapter.setEmptyView(emptyBinding.root)
            // 支持快速连续点击过滤
            adapter
                .quickEntityStream()
                .throttleClicksWithUnit({
                    // Each accepted tap flips the item's select flag and mirrors it in
                    // selectedEntities. Selecting position 3 stores the entity under key 3, and
                    // tapping it again removes key 3.
                    it.entity!!.select = !it.entity!!.select
                    if (it.entity!!.select) {
                        selectedEntities.put(
                            it.position!!,
                            it.entity
                        )
                    } else {
                        selectedEntities.delete(it.position!!)
                    }
                    // Re-sets the item at its position so the row redraws with its new selection
                    // state.
                    adapter.setData(it.position!!, it.entity!!)

                }, 200L, TimeUnit.MILLISECONDS)
            mRecyclerClassList.adapter = adapter
            loadData()
        }
    }

    private fun loadData() {
        // Requests the classes for the session's course id and role. The transform is the
        // identity, a success replaces the adapter data, and errors go to the empty handler, so a
        // failed request leaves the list as it was.
        subscribeWithTransform(
            ApiClient.getInstance().retrofit.listTeachingClasses(
                UserSession.getInstance().courseId, UserSession.getInstance().courseRole

            ),
            { it },
            { response ->
                adapter.setNewData(response.data)
            },
            { }
        ).let { disposables.add(it) }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        // Fixed height of 395 dp, converted to pixels for the current display density.
        return requireContext().dpToPx(395)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes pending requests and background work so their callbacks cannot touch a
        // destroyed view. The composite stays usable if the view is created again.
        disposables.run {
            clear()
        }
    }

    fun setInitialText(text: String) {
        initialText = text
    }

    interface ChoiceClassListener {
        fun onSelected(event: ClassSelectEvent)
    }

    fun setListener(listener: ChoiceClassListener?) {
        this.listener = listener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> dismissAllowingStateLoss()
            R.id.btn_save -> {
                // ClickFilter drops repeated taps on save, so a burst of taps builds only one
                // event.
                if (!ClickFilter.isValidClick()) return;
                if (selectedEntities.size() > 0) {
                    disposables.runInBackground({
                        val ids = IntArray(selectedEntities.size())
                        val stringBuffer = StringBuffer()
                        val entitys = ArrayList<ChoiceClassEntity>()
                        for (i in 0 until selectedEntities.size()) {
                            ids[i] = selectedEntities.valueAt(i).id
                            stringBuffer.append(selectedEntities.valueAt(i).name)
                            stringBuffer.append("、")
                            entitys.add(selectedEntities.valueAt(i))
                        }
                        // Each name is appended with a trailing separator, which substring then
                        // removes: A and B give "A、B、", trimmed to "A、B". The check above
                        // guarantees at least one append.
                        val event =
                            ClassSelectEvent(ids, stringBuffer.substring(0, stringBuffer.length - 1))
                        event.setEntities(entitys);
                        event
                    }, {
                        // Runs once the event is built: the dialog is dismissed first, then the
                        // resulting event is passed to the listener, if one is set.
                        dismissAllowingStateLoss()
                        listener?.onSelected(this)
                    })
                } else {
                    // With nothing selected, save only shows a toast and the dialog stays open.
                    ToastUtils.showShort("请选择班级")
                }
            }

            else -> {

            }
        }
    }
}

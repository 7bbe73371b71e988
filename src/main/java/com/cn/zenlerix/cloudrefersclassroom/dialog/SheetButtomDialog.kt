/*
 * A 400dp bottom sheet listing a course's knowledge points; tapping one logs an event and opens
 * SpecialPracticeActivity for that point. newInstance stores the course id in the arguments, and
 * the caller assigns ledgeList. setupDialog builds the adapter from that list, so ledgeList must
 * be set before setupDialog runs, or the sheet shows only the empty view.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSheetButtomBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.EmptyViewBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SheetDialogAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.SpecialPracticeActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px

class SheetButtomDialog : BaseDialog(), View.OnClickListener {


    private val mViewBinding: DialogSheetButtomBinding by viewBinding(CreateMethod.INFLATE)

    private val mEmptyView: EmptyViewBinding by viewBinding(CreateMethod.INFLATE)


    private var sheetAdapter: SheetDialogAdapter? = null
    /**
     * The adapter and the click handler share this list, and item positions index straight into
     * it.
     */
    var ledgeList: List<TeacherKnowledgeEntity.LedgeListBean>? = null

    companion object {
        fun newInstance(courseId: Int): SheetButtomDialog {
            val dialog = SheetButtomDialog()
            val bundle = Bundle()
            bundle.putInt("courseId", courseId)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = dp2px(requireContext(), 400)

    override fun createContentView(): View = mViewBinding.root

    /**
     * Only the cancel text view registers this listener, so every click that reaches it closes the
     * sheet.
     */
    override fun onClick(v: View) {
        dismissAllowingStateLoss()
    }

    override fun setupDialog(dialog: Dialog) {
        val courseId = requireArguments().getInt("courseId")

        mViewBinding.apply {

            cancelTextView.setOnClickListener(this@SheetButtomDialog)

            sheetAdapter = SheetDialogAdapter(ledgeList)
            // The adapter shows this view when ledgeList is null or empty.
            sheetAdapter!!.setEmptyView(mEmptyView.root)
            recyclerSheetDialog.adapter = sheetAdapter
            // The sheet is dismissed first. The chosen item's name is then logged with the course
            // id, and the item's id is passed as know_ledge_id; type is always 1 and the title is
            // a constant string.
            sheetAdapter!!.setOnItemClickListener { adapter, view, position ->
                dismissAllowingStateLoss()
                val bean = ledgeList!![position]
                val courseName = bean.name
                YzPullEvent.event(
                    "exercise_special",
                    courseName,
                    courseId
                )
                val intent = Intent(activity, SpecialPracticeActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("course_name", "专项练习")
                intent.putExtra("course_id", courseId)
                intent.putExtra("know_ledge_id", bean.id)
                startActivity(intent)
            }

        }


    }
}

/*
 * Shows a bottom dialog with a text box and a picture grid, both set up in initView from the
 * arguments that newInstance stores. Picked images live in the images list, which the add button
 * refills and the grid redraws. On publish, the list is turned into file paths and passed with the
 * text to resultCallback.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogQuestionAnswerBinding
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ReplyAddImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.pickImages
import com.luck.picture.lib.entity.LocalMedia

/**
 * 回答问题或回复他人：文字加最多 9 张图片. "发布" hands the trimmed text and the local image paths to
 * resultCallback and closes; empty text is refused. targetName, when given, is shown as "回复@…".
 */
class QuestionAnswerDialog : BaseDialog() {

    /**
     * Set by the caller before publishing; if it is left null, publishing still closes the dialog
     * and the text is dropped.
     */
    var resultCallback: ((content: String, imgs: MutableList<String>) -> Unit)? = null

    private val binding by viewBinding<DialogQuestionAnswerBinding>(CreateMethod.INFLATE)

    private val images = mutableListOf<LocalMedia>()

    private val imageAdapter by lazy { ReplyAddImageAdapter(requireContext()) }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createContentView(): View = binding.root

    override fun initView(dialog: Dialog) {
        // A missing argument falls back to an empty name, which gives the plain answer hint.
        val targetName = requireArguments().getString("target_name", "")
        binding.etContent.hint = if (targetName.isEmpty()) "写下你的回答" else "回复@$targetName"
        binding.btnIssue.text = "发布"
        binding.ivSwitchImg.setImageResource(R.mipmap.icon_add_photo)
        binding.dialogRecyclerImg.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.dialogRecyclerImg.adapter = imageAdapter
        // The picture row starts open for an answer to the question itself (isInit) and closed for
        // a reply; the picture button toggles it.
        binding.dialogRecyclerImg.visibility = if (requireArguments().getBoolean("is_init")) View.VISIBLE else View.GONE
        binding.ivSwitchImg.setOnClickListener {
            binding.dialogRecyclerImg.visibility =
                if (binding.dialogRecyclerImg.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // The adapter is told the limit of 9, but the images list itself is not capped here.
        imageAdapter.setMaxCount(9)
        imageAdapter.setMediaList(images)
        imageAdapter.setAddClickListener {
            pickImages(null, this, images) { picked ->
                images.clear()
                // The picker's result replaces the old selection, and a null result leaves no
                // images.
                picked?.let { images.addAll(it) }
                imageAdapter.notifyDataSetChanged()
            }
        }
        binding.btnIssue.setOnClickListener {
            val content = binding.etContent.text?.toString()?.trim() ?: ""
            if (content.isEmpty()) {
                ToastUtils.showShort("内容不能为空！！")
            } else {
                // Each image sends its compressed file when one was made, and its original path
                // otherwise.
                val paths = images.map { if (it.isCompressed) it.compressPath else it.path }.toMutableList()
                resultCallback?.invoke(content, paths)
                // Closes even if the host's state is already saved, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * isInit defaults to false, so callers that omit it get the picture row hidden.
         */
        fun newInstance(targetName: String, isInit: Boolean = false): QuestionAnswerDialog {
            return QuestionAnswerDialog().apply {
                arguments = Bundle().apply {
                    putString("target_name", targetName)
                    putBoolean("is_init", isInit)
                }
            }
        }
    }
}
